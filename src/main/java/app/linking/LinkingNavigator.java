/*
 * Ends the linking activity as cancelled: cancel sets RESULT_CANCELED before calling finish, so
 * the caller receives that result code.
 */
package app.linking;

import android.app.Activity;

import com.ixtatix.linking.LinkingActivity;

public final class LinkingNavigator {
    public final LinkingActivity activity;

    public LinkingNavigator(LinkingActivity activity) {
        this.activity = activity;
    }

    public final void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
