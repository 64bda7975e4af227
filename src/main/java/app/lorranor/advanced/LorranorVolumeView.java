/*
 * FrameLayout for the lorranor volume panel that exposes four child views: the volume control, the
 * restore-defaults button, the advanced options button and the waiting indicator. Each child is
 * looked up by id through a ViewChildLookup wrapped in a delegate. Each getter casts that
 * delegate's value to its own type.
 */
package app.lorranor.advanced;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.extensions.ViewChildLookup;
import com.ixtatix.remotecontrol.presentation.remoteControl.overlay.OverlayVolumeControlView;

/**
 * Lorranor volume panel. Child views are reached through the delegates below, and their getters
 * are meant for use after construction.
 */
public final class LorranorVolumeView extends FrameLayout {
    public final g0.c_2 advancedButton$delegate;
    public final g0.c_2 controlView$delegate;
    public final g0.c_2 restoreDefaultsButton$delegate;
    public final g0.c_2 waitingIndicator$delegate;

    // Bits of defaultsMask tell which of attributeSet and defStyleAttr fall back to their defaults.
    public LorranorVolumeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Mask bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0.
        // LorranorPagePresenter passes 6, so both take defaults, while a mask of 0 keeps both
        // arguments.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        g0.j.b.g.d(context, "context");
        g0.j.b.g.d(this, "$this$bind");
        this.controlView$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.lorranorVolumeControlView));
        g0.j.b.g.d(this, "$this$bind");
        this.restoreDefaultsButton$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.restoreDefaults));
        g0.j.b.g.d(this, "$this$bind");
        this.advancedButton$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.showAdvancedLorranorOptionsImageView));
        g0.j.b.g.d(this, "$this$bind");
        this.waitingIndicator$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.lorranorWaitingIndicator));
        // The panel's layout resource is passed last, after all four delegates have been created.
        c.h.a.b.e.m.m.a.b(this, R.layout.layout_lorranor_volume_control);
    }

    public final View getAdvancedButton() {
        return (View) this.advancedButton$delegate.getValue();
    }

    public final OverlayVolumeControlView getControlView() {
        // The narrower casts here and in getRestoreDefaultsButton throw ClassCastException if the
        // layout id refers to a different widget type.
        return (OverlayVolumeControlView) this.controlView$delegate.getValue();
    }

    public final Button getRestoreDefaultsButton() {
        return (Button) this.restoreDefaultsButton$delegate.getValue();
    }

    public final View getWaitingIndicator() {
        return (View) this.waitingIndicator$delegate.getValue();
    }
}
