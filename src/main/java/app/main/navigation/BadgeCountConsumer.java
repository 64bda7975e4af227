/*
 * Updates the badge of the dashboard tab from a stream of message counts, looking up the bottom
 * navigation through the presenter's view each time a count arrives.
 */
package app.main.navigation;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;
import com.ixtatix.remotecontrol.presentation.main.MainPresenter;
import com.ixtatix.ui.components.bottomNavigation.BottomNavigationView;

import app.config.ViewIds;
import c.a.a1.x.navigation.BottomNavigationItemView;

import io.reactivex.functions.Consumer;

/**
 * Shows the number of messages as a mark on the dashboard tab of the bottom navigation.
 */
public final class BadgeCountConsumer implements Consumer<Integer> {
    public final MainPresenter presenter;

    public BadgeCountConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Integer numberOfMessages) {
        MainActivity view = presenter.view;
        // Unboxing throws NullPointerException if the stream ever delivers null.
        int count = numberOfMessages;
        TabLayout.Tab tabAt = ((BottomNavigationView) view.findCachedViewById(ViewIds.mainBottomNavigationView))
                .getTabAt(MainNavigatorTabs.DASHBOARD.getIndex());
        // The tab may be missing or may carry a different kind of custom view; in both cases the
        // count is dropped without error.
        View customView = tabAt != null ? tabAt.getCustomView() : null;
        BottomNavigationItemView itemView =
                customView instanceof BottomNavigationItemView ? (BottomNavigationItemView) customView : null;
        if (itemView != null) {
            itemView.setMark(count);
        }
    }
}
