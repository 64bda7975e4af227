/*
 * Forwards each ViewPager page selection to the stored listener's invoke with the new page index;
 * the scroll callbacks keep the base class's empty behaviour.
 */
package app.dashboard;

import androidx.viewpager.widget.ViewPager;

public final class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {

    public final g0.j.a.l listener;

    public PageSelectionListener(g0.j.a.l listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        listener.invoke(position);
    }
}
