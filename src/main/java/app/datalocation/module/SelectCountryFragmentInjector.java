/*
 * Declares an injector and nested builder type for DataLocationSelectCountryFragment, neither
 * adding any members.
 */
package app.datalocation.module;

import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryFragment;

public interface SelectCountryFragmentInjector extends d0.a.a<DataLocationSelectCountryFragment> {

    interface SelectCountryFragmentInjectorBuilder extends d0.a.a.b<DataLocationSelectCountryFragment> {
    }
}
