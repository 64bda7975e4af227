/*
 * Builds a new NavigableViewHolder on every get() call, around the DataLocationCountryListFragment
 * taken from its single provider field.
 */
package app.datalocation.factory;

import app.datalocation.countrylist.NavigableViewHolder;

import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;

import g0.j.b.g;

public final class CountryListNavigatorFactory implements d0.b.b {
    public final f0.a.a<DataLocationCountryListFragment> fragmentProvider;

    public CountryListNavigatorFactory(f0.a.a<DataLocationCountryListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        DataLocationCountryListFragment dataLocationCountryListFragment = this.fragmentProvider.get();
        g.d(dataLocationCountryListFragment, "countryListFragment");
        // CountryListPresenterFactory takes a NavigableViewHolder of this same type as the
        // presenter's navigator argument.
        NavigableViewHolder navigableViewHolder = new NavigableViewHolder(dataLocationCountryListFragment);
        c.h.a.b.e.m.m.a.a(navigableViewHolder, "Cannot return null from a non-@Nullable @Provides method");
        return navigableViewHolder;
    }
}
