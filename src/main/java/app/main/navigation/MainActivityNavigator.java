/*
 * Performs screen changes for the main activity. It selects bottom navigation tabs, and it passes
 * the activity and a target activity class to a helper for the pairing flow. refreshRemoteControl
 * first finds the remote control tab's host fragment by tag, then clears the views of a
 * RemoteControlFragment taken from that host's children.
 */
package app.main.navigation;

import androidx.fragment.app.Fragment;

import app.config.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.ui.components.bottomNavigation.BottomNavigationView;

import java.util.List;

public final class MainActivityNavigator {
    public final MainActivity activity;

    public MainActivityNavigator(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Clears the views of the remote control tab, if it is shown, and opens the pairing screen.
     */
    public final void refreshRemoteControl() {
        // Tab hosts are added under the tab's tag when the pager creates their page; before that
        // this lookup returns null and the clearing is skipped.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainNavigatorTabs.REMOTE_CONTROL.getTag());
        if (fragment != null) {
            List<Fragment> childFragmentManager = fragment.getChildFragmentManager().getFragments();
            Object last = g0.f.d.a(childFragmentManager);
            // If the chosen child is any other fragment, or null, nothing is cleared.
            RemoteControlFragment remoteControlFragment =
                    last instanceof RemoteControlFragment ? (RemoteControlFragment) last : null;
            if (remoteControlFragment != null) {
                remoteControlFragment.remoteControlAdapter.clearViews();
            }
        }

        c.h.a.b.e.m.m.a.a(activity, PairingActivity.class);
    }

    /** Opens the pairing screen (the pairing flow), e.g. after leaving the demo mode. */
    public final void goToPairingFlow() {
        c.h.a.b.e.m.m.a.a(activity, PairingActivity.class);
    }

    public final void selectTab(MainNavigatorTabs tab) {
        int index = tab.getIndex();
        BottomNavigationView view =
                (BottomNavigationView) activity.findCachedViewById(ViewIds.mainBottomNavigationView);
        // An index beyond the tab count yields null and leaves the selection unchanged, but
        // updateSelectedState still runs.
        TabLayout.Tab tabAt = view.getTabAt(index);
        if (tabAt != null) {
            tabAt.select();
        }
        view.updateSelectedState();
    }
}
