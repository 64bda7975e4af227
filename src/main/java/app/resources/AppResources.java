package app.resources;

import android.app.Activity;

import app.ui.base.LifecycleHelper;

/**
 * Presenter of the streaming devices' "learn more" page: the page has only a close action.
 */
public final class AppResources extends LifecycleHelper {

    /** The close action ends the page. */
    public final void onCloseClicked(Activity activity) {
        activity.finish();
    }
}
