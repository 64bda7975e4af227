/*
 * Shows the streaming-device list as a dialog fragment on a given activity, finding it again by a
 * tag taken from the fragment class's simple name.
 */
package app.sysazo.list.navigation;

import androidx.fragment.app.FragmentActivity;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;

import g0.j.b.g;

public final class ActivityListNavigator implements ListNavigator {

    public ActivityListNavigator(FragmentActivity activity) {
        g.d(activity, "activity");
        this.activity = activity;
        this.tag = StreamingDeviceListFragment.class.getSimpleName();
    }

    @Override
    public void showList() {
        g.d("showList isBottomSheetVisible: " + isListVisible(), "verbose");
        // The tag lookup keeps repeated showList calls from adding a second list while one is
        // already attached.
        if(!isListVisible()) {
            new StreamingDeviceListFragment().show(this.activity.getSupportFragmentManager(), this.tag);
        }
    }

    public final boolean isListVisible() {
        return this.activity.getSupportFragmentManager().findFragmentByTag(this.tag) != null;
    }

    public final FragmentActivity activity;
    public final String tag;

}
