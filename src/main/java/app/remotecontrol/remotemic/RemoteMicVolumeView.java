/*
 * A FrameLayout for the remote mic volume layout whose three getters return its volume control
 * view, waiting indicator and equalizer button. Each getter takes the value of a Lazy built from a
 * ViewChildLookup on this view and one child id, then casts it to the expected view type.
 */
package app.remotecontrol.remotemic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.extensions.ViewChildLookup;
import com.ixtatix.remotecontrol.presentation.remoteControl.overlay.OverlayVolumeControlView;

import g0.Lazy;

public final class RemoteMicVolumeView extends FrameLayout {
    public final Lazy controlView$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.remoteMicVolumeControlView));
    public final Lazy waitingIndicator$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.remoteMicWaitingIndicator));
    public final Lazy equalizerButton$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.equalizerButton));

    public final OverlayVolumeControlView getControlView() {
        return (OverlayVolumeControlView) this.controlView$delegate.getValue();
    }

    public final View getWaitingIndicator() {
        return (View) this.waitingIndicator$delegate.getValue();
    }

    public final ImageView getEqualizerButton() {
        return (ImageView) this.equalizerButton$delegate.getValue();
    }

    // Bits 2 and 4 of defaultMask make the attribute set and the style attribute fall back to their defaults.
    public RemoteMicVolumeView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask) {
        // With mask 6, as RemoteMicPresenter passes, 6 & 2 = 2 gives a null attribute set and 6 &
        // 4 = 4 gives style 0; with mask 0 both arguments pass through unchanged.
        super(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        c.h.a.b.e.m.m.a.b(this, R.layout.layout_remote_mic_volume_control);
    }
}
