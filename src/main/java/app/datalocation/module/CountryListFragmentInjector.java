/*
 * Declares an injector and nested builder type for DataLocationCountryListFragment, neither adding
 * members.
 */
package app.datalocation.module;

import com.ixtatix.datalocation.countrylist.DataLocationCountryListFragment;

public interface CountryListFragmentInjector extends d0.a.a<DataLocationCountryListFragment> {

    interface CountryListFragmentInjectorBuilder extends d0.a.a.b<DataLocationCountryListFragment> {
    }
}
