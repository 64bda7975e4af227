/*
 * Runnable that, when run, reports the pager's current position to the activity's presenter. The
 * position is read at run time rather than at construction, so a posted runnable reports the page
 * shown when it executes.
 */
package app.main.navigation;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.ui.CustomViewPager;

/**
 * Passes the pager's current item to the main presenter.
 */
public final class PagerSelectRunnable implements Runnable {
    public final CustomViewPager pager;
    public final MainActivity activity;

    public PagerSelectRunnable(CustomViewPager pager, MainActivity activity) {
        this.pager = pager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getPresenter().pageSelected(pager.getCurrentItem());
    }
}
