/*
 * Builds the remote mic volume view and wires four presenters to its parts: the volume control
 * presenter to the control view, the suspension presenter to the waiting indicator, the equalizer
 * button presenter to this object, and the streaming presenter to two streaming views. As an
 * EqualizerButtonView it applies the equalizer presenter's hideButton and setActive calls to the
 * button. A click listener sends button clicks back to that same presenter. getView() hands out
 * the built view, and refresh() refreshes the control view and clears the disposables of the three
 * presenters it holds.
 */
package app.remotecontrol.remotemic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.overlay.StreamingInfoVisibility;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import app.view.contract.ViewHost;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonView;

import com.weldefen.remotecontrol.R;

import g0.j.b.Intrinsics;

public final class RemoteMicPresenter implements ViewHost, EqualizerButtonView {
    public EqualizerButtonPresenter equalizerButtonPresenter;
    /**
     * Same ImageView the volume view returns from getEqualizerButton(); hideButton and setActive
     * act on this instance.
     */
    public final ImageView equalizerButton;
    public final RemoteMicVolumeView remoteMicView;
    public final AshaStreamingPresenter streamingInfoPresenter;
    public final VolumeSuspensionPresenter waitingIndicatorPresenter;

    public RemoteMicPresenter(Context context, VolumeControlPresenter volumeControlPresenter, VolumeSuspensionPresenter volumeSuspensionPresenter, EqualizerButtonPresenter equalizerButtonPresenter, AshaStreamingPresenter ashaStreamingPresenter) {
        Intrinsics.d(context, "context");
        Intrinsics.d(volumeControlPresenter, "volumePresenter");
        Intrinsics.d(volumeSuspensionPresenter, "waitingIndicatorPresenter");
        Intrinsics.d(equalizerButtonPresenter, "equalizerButtonPresenter");
        Intrinsics.d(ashaStreamingPresenter, "streamingInfoPresenter");
        this.waitingIndicatorPresenter = volumeSuspensionPresenter;
        this.equalizerButtonPresenter = equalizerButtonPresenter;
        this.streamingInfoPresenter = ashaStreamingPresenter;
        // Mask 6 sets bits 2 and 4, so the null attribute set and style 0 are used whatever values
        // are passed.
        RemoteMicVolumeView remoteMicVolumeView = new RemoteMicVolumeView(context, null, 0, 6);
        this.remoteMicView = remoteMicVolumeView;
        ImageView button = remoteMicVolumeView.getEqualizerButton();
        this.equalizerButton = button;
        RemoteMicVolumeView volumeView = this.remoteMicView;
        volumeView.getControlView().setPresenter(volumeControlPresenter);
        this.waitingIndicatorPresenter.bindView(volumeView.getWaitingIndicator());
        // Binding this routes the presenter's hideButton and setActive calls to the methods below;
        // equalizerButton is assigned above, before any such call can arrive from bindView.
        this.equalizerButtonPresenter.bindView(this);
        volumeView.getEqualizerButton().setOnClickListener(new EqualizerClickListener(this));
        RemoteMicVolumeView view = volumeView;
        View streamingInfo = view.findViewById(R.id.streamingInfo);
        View streamingContainer = view.findViewById(R.id.streamingContainer);
        Intrinsics.a(streamingInfo, "streamingInfo");
        Intrinsics.a(streamingContainer, "streamingContainer");
        ashaStreamingPresenter.bindView(new StreamingInfoVisibility(streamingInfo, streamingContainer));
    }

    @Override // app.view.contract.ViewHost
    public View getView() {
        return this.remoteMicView;
    }

    @Override
    public void refresh() {
        this.remoteMicView.getControlView().refresh();
        // Only the three presenters held here are cleared; the volume control presenter is reached
        // only through the control view's refresh().
        this.waitingIndicatorPresenter.disposables.clear();
        this.equalizerButtonPresenter.disposables.clear();
        this.streamingInfoPresenter.disposables.clear();
    }

    @Override // c.a.streaming.equalizer.ui.EqualizerButtonView
    public void hideButton() {
        c.h.a.b.e.m.m.a.a(this.equalizerButton, false, 0, 2);
        this.equalizerButton.setActivated(false);
    }

    @Override // c.a.streaming.equalizer.ui.EqualizerButtonView
    public void setActive(boolean z) {
        // setActive(false) still passes true to the helper but clears the activated state, unlike
        // hideButton, which passes false to it.
        c.h.a.b.e.m.m.a.a(this.equalizerButton, true, 0, 2);
        this.equalizerButton.setActivated(z);
    }
}
