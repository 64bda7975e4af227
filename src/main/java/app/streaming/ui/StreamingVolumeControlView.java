/*
 * Frame layout for the streaming volume panel that finds four child views lazily by id: a waiting
 * indicator, an equalizer button, a volume control and an active device name. No child is searched
 * until its getter first reads the Lazy value. Each getter then casts the looked-up view to the
 * type its caller expects. The constructor assigns all four lookups before it calls the layout
 * helper.
 */
package app.streaming.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.extensions.ViewChildLookup;
import com.ixtatix.remotecontrol.presentation.remoteControl.overlay.OverlayVolumeControlView;
import com.ixtatix.ui.components.expansionPanel.ExpansionPanel;

import app.util.helpers.CommonHelpers;

import e0.b.b0.i.b;

import g0.Lazy;

public final class StreamingVolumeControlView extends FrameLayout {

    public final Lazy waitingIndicatorView;
    public final Lazy equalizeButtonView;
    public final Lazy controlView;
    public final Lazy activeStreamingDeviceNameView;

    public final View getWaitingIndicator() {
        // If the view under an id has the wrong type, the cast fails with a ClassCastException on
        // first access, not during construction.
        return (View)waitingIndicatorView.getValue();
    }

    public final ImageView getEqualizeButton() {
        return (ImageView)equalizeButtonView.getValue();
    }

    public final OverlayVolumeControlView getControlView() {
        return (OverlayVolumeControlView)controlView.getValue();
    }

    public final ExpansionPanel getActiveStreamingDeviceName() {
        return (ExpansionPanel)activeStreamingDeviceNameView.getValue();
    }

    // Bits 2 and 4 of defaultsMask replace attrs and defStyleAttr with their defaults.
    public StreamingVolumeControlView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, a defaultsMask of 6 sets both bits, so super receives null attrs and style
        // 0 whatever was passed in, while a mask of 0 passes both values through unchanged.
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Each Lazy holds a lookup bound to this view and one child id, and the lookup runs only
        // when the value is first read.
        this.waitingIndicatorView = b.a(new ViewChildLookup((View)this, R.id.streamingWaitingIndicator));
        this.equalizeButtonView = b.a(new ViewChildLookup((View)this, R.id.equalizerButton));
        this.controlView = b.a(new ViewChildLookup((View)this, R.id.streamingVolumeControlView));
        this.activeStreamingDeviceNameView = b.a(new ViewChildLookup((View)this, R.id.activeStreamingDeviceName));
        // This runs last, after all four Lazy fields are assigned, and passes this view with the
        // streaming volume control layout id.
        CommonHelpers.setWidth(this, R.layout.layout_streaming_volume_control);
    }
}
