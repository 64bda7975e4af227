/*
 * Hosts a single ProgramVolumeControlView child, fixed in overlay mode, and passes refresh and the
 * presenter through to it. Construction applies the layout resource to this view and then sets up
 * the child with both sides disabled, the combine button off and mode OVERLAY. setPresenter wires
 * the child first, then registers this view as the presenter's overlayView and starts the
 * presenter. getView hands out this view itself.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumecontrol.ProgramVolumeView;

import com.weldefen.remotecontrol.R;
import com.ixtatix.common.extensions.ViewChildLookup;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;
import com.ixtatix.ui.volumeControl.VolumeControlMode;

import g0.c_2;
import g0.j.b.e;
import g0.j.b.g;

public final class OverlayVolumeControlView extends RelativeLayout implements ProgramVolumeView<VolumeControlPresenter> {
    public VolumeControlPresenter presenter;

    /**
     * Finds the child by its programVolumeRemoteControlView id within this view; the getter reads
     * it through getValue and casts it.
     */
    public final c_2 programVolumeView$delegate = e0.b.b0.i.b.a(new ViewChildLookup(this, R.id.programVolumeRemoteControlView));

    public final ProgramVolumeControlView getProgramVolumeRemoteControlView$app_weldefenStratusRelease() {
        return (ProgramVolumeControlView)this.programVolumeView$delegate.getValue();
    }

    @Override
    public void refresh() {
        getProgramVolumeRemoteControlView$app_weldefenStratusRelease().refresh();
    }

    @Override
    public View getView() {
        return this;
    }

    public void setPresenter(VolumeControlPresenter presenter) {
        g.d(presenter, "overlayVolumePresenter");

        getProgramVolumeRemoteControlView$app_weldefenStratusRelease().setPresenter(presenter);
        this.presenter = presenter;
        // The child already holds the presenter at this point, so both views are connected before
        // onStart runs.
        if (presenter != null) {
            presenter.overlayView = this;
            presenter.onStart();
        }
    }
    public OverlayVolumeControlView(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        g.d(context, "context");

        c.h.a.b.e.m.m.a.b(this, R.layout.overlay_volume_control_view);
        // The child is looked up only after the layout call, so its id can be found inside this
        // view.
        ProgramVolumeControlView programVolumeView = getProgramVolumeRemoteControlView$app_weldefenStratusRelease();

        programVolumeView.setSideEnabled(false, Side.BOTH);
        programVolumeView.setCombineButtonEnabled(false);
        programVolumeView.setVolumeControlMode(VolumeControlMode.OVERLAY);
    }

    /**
     * Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttrs for 0. Mask 6 from the
     * one-argument constructor clears both, while mask 4 keeps attrs. marker is not read.
     */
    public OverlayVolumeControlView(Context context, AttributeSet attrs, int defStyleAttrs, int mask, e marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttrs);
    }

    public OverlayVolumeControlView(Context context) {
        this(context,(AttributeSet) null, 0, 6, (e) null);
    }

    public OverlayVolumeControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (e) null);
    }

}
