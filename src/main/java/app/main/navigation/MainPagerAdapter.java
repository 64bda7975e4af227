/*
 * Page adapter for the main view pager, with one page per MainNavigatorTabs value. Creating a page
 * counts it through the inherited pages processor and gets a view for the tab's layout resource
 * from a helper. It then puts a new NavHostFragment for the tab's graph into that layout under the
 * tab's tag, which lets other code find the tab by tag. setTabVisibility walks those tagged hosts
 * and marks only the children of the selected tab visible.
 */
package app.main.navigation;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.PagerAdapter;

import app.pages.tracking.PageCountAdapter;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainNavigatorTabs;

import java.util.List;

/**
 * Inflates the layout of each main tab and hosts the tab's navigation graph in a fragment.
 *
 * Additionally sets the user visible hint of the tab fragments to match the selected position.
 */
public final class MainPagerAdapter extends PageCountAdapter {
    public final MainActivity activity;
    public final MainActivityNavigator navigator;

    public MainPagerAdapter(MainActivity activity, MainActivityNavigator navigator) {
        super();
        this.activity = activity;
        this.navigator = navigator;
    }

    public final void setTabVisibility(int selectedPosition) {
        for (MainNavigatorTabs navigatorTab : MainNavigatorTabs.values()) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(navigatorTab.getTag());
            if (fragment == null) {
                continue;
            }
            List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();
            for (Fragment tabFragment : fragments) {
                // This compares the enum ordinal with the pager position, so enum order must match
                // page order; for example, position 1 marks only the second tab's children
                // visible.
                tabFragment.setUserVisibleHint(navigatorTab.ordinal() == selectedPosition);
            }
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // The page objects are the layout views that instantiateItem returns.
        return obj.equals(view);
    }

    @Override
    public int getItemPosition(Object obj) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
        // recreate it.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return MainNavigatorTabs.values().length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Because of the pre-increment, the first page created publishes 1 and the next 2; the
        // count never goes down when a page is destroyed.
        pagesProcessor.onNext(++pageCount);
        View layout = c.h.a.b.e.m.m.a.a(container, MainNavigatorTabs.Companion.fromResId(position).getLayoutResId());
        // The layout is added before the fragment transaction so that the tab's container id is in
        // the view hierarchy when the host fragment is added into it.
        container.addView(layout);
        // Replaces any earlier fragment of this tab with a new navigation host
        MainNavigatorTabs tab = MainNavigatorTabs.Companion.fromResId(position);
        Fragment fragment = navigator.activity.getSupportFragmentManager().findFragmentByTag(tab.getTag());
        if (fragment != null) {
            // Both transactions commit immediately, so the new host is in place before the method
            // returns, and allowing state loss lets this run after the activity state was saved.
            navigator.activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        navigator.activity.getSupportFragmentManager().beginTransaction()
                .add(tab.getMainContainerResId(), NavHostFragment.create(tab.getGraphId()), tab.getTag())
                .commitNowAllowingStateLoss();
        return layout;
    }
}
