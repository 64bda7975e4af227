/*
 * Runnable that makes a DataLocationCountryListFragment's adapter redraw all its rows, reached
 * through the fragment's static adapterOf accessor, each time it is run.
 */
package app.datalocation.countrylist;

import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;

public final class AdapterRefreshRunnable implements Runnable {
    public final DataLocationCountryListFragment fragment;

    public AdapterRefreshRunnable(DataLocationCountryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DataLocationCountryListFragment.adapterOf(this.fragment).notifyDataSetChanged();
    }
}
