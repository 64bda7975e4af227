/*
 * Handles both buttons of the device rename screen, with one class serving each through the index
 * given at construction. Both branches cast the owner to StreamingDeviceEditActivity and go
 * through its presenter. Closing finishes the presenter's activity. Saving reads the name field,
 * builds a save request for the device's MAC address, and registers the request's outcome handlers
 * with the presenter.
 */
package com.ixtatix.sysazo.feature.edit;

import android.view.View;

import com.ixtatix.rx.SchedulersProvider;
import com.ixtatix.streaming.model.MacAddress;
import com.ixtatix.sysazo.feature.R;
import com.ixtatix.ui.components.editText.EditTextView;

import kotlin.jvm.internal.Intrinsics;

import n0.c.b;

/**
 * Click handler of the edit screen: index 0 closes it, index 1 saves the entered name.
 */
public final class ClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public ClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        // The owner must be a StreamingDeviceEditActivity, or the casts in either branch throw
        // ClassCastException.
        switch (index) {
            case 0:
                ((StreamingDeviceEditActivity) owner).getPresenter().navigationController.activity.finish();
                break;
            case 1: {
                StreamingDeviceEditPresenter presenter = ((StreamingDeviceEditActivity) owner).getPresenter();
                String newName = ((EditTextView)
                        ((StreamingDeviceEditActivity) owner).findCachedView(R.id.nameEditText)).getText();
                Intrinsics.checkParameterIsNotNull(newName, "newName");
                // The MAC address comes from the view, which returns the string the activity
                // copied from its launch intent.
                b saveRequest = presenter.streamingModel.saveName(new MacAddress(presenter.view.getStreamingDeviceMacAddress()), newName)
                        .a(((SchedulersProvider) presenter.schedulersProvider).ui());
                Intrinsics.checkExpressionValueIsNotNull(saveRequest, "streamingModel.saveName(…(schedulersProvider.ui())");
                OnNameSaved onNameSaved = new OnNameSaved(presenter);
                // OnNameSaveError and OnNameSaved are both built around the same presenter, so the
                // outcome of the save reaches it either way.
                presenter.addDisposable(n0.c.h0.i.a(saveRequest, new OnNameSaveError(presenter), onNameSaved));
                break;
            }
            default:
                // Any index other than 0 or 1 ends here with a NullPointerException, which is what
                // throw null raises.
                throw null;
        }
    }
}
