/*
 * Navigation helper bound to the edit activity: showRemoveResultDialog opens the removal result
 * dialog through the activity's support FragmentManager and registers itself as that dialog's
 * RemoveSdResultListener, and onResult finishes the activity with a success result when told the
 * removal succeeded.
 */
package app.streaming.demo.presenter;

import androidx.fragment.app.FragmentManager;

import app.sysazo.removeresult.RemoveSdResultDialogFragment;
import app.sysazo.removeresult.RemoveSdResultListener;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import g0.j.b.Intrinsics;

public final class StreamingDeviceEditNavigator implements RemoveSdResultListener {

    public final StreamingDeviceEditActivity activity;

    @Override
    public void onResult(boolean succeeded) {
        if (succeeded) {
            // -1 is Activity.RESULT_OK; when succeeded is false nothing is done and the activity
            // stays open.
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }

    public void showRemoveResultDialog(boolean succeeded) {
        FragmentManager fm = this.activity.getSupportFragmentManager();
        if (fm != null) {
            Intrinsics.a(fm, "it");
            RemoveSdResultDialogFragment.showDialogIfNotShown(fm, this, succeeded);
        }
    }

    public StreamingDeviceEditNavigator(StreamingDeviceEditActivity activity) {
        Intrinsics.d(activity, "activity");
        this.activity = activity;
    }
}
