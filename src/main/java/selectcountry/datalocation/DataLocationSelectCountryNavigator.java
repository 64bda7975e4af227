/*
 * Moves from country selection to the saving-location screen. navigateToSavingLocation wraps the
 * chosen Country in SavingLocationArguments, builds the matching
 * SelectCountryToSavingLocationDirections, and hands the directions with the NavControllerProvider
 * to a helper call that performs the navigation.
 */
package selectcountry.datalocation;

import androidx.fragment.app.FragmentActivity;

import app.consent2.NavControllerProvider;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationArguments;
import com.ixtatix.domain.datalocation.Country;

import g0.j.b.Intrinsics;

public final class DataLocationSelectCountryNavigator {
    public final FragmentActivity fragmentActivity;
    public final NavControllerProvider navigableView;

    public DataLocationSelectCountryNavigator(FragmentActivity fragmentActivity, NavControllerProvider navigableView) {
        Intrinsics.d(fragmentActivity, "fragmentActivity");
        Intrinsics.d(navigableView, "navigableView");
        this.fragmentActivity = fragmentActivity;
        this.navigableView = navigableView;
    }

    public final void navigateToSavingLocation(Country country) {
        Intrinsics.d(country, "country");
        NavControllerProvider navControllerProvider = this.navigableView;
        SavingLocationArguments arguments = new SavingLocationArguments(country);
        // The null second argument fills the marker parameter, which the directions do not read;
        // their constructor throws IllegalArgumentException for null arguments, which cannot
        // happen here since they were just created.
        SelectCountryToSavingLocationDirections directions = new SelectCountryToSavingLocationDirections(arguments, null);
        Intrinsics.a(directions, "DataLocationSelectCountr\u2026ountry)\n                )");
        c.h.a.b.e.m.m.a.a(navControllerProvider, directions);
    }
}
