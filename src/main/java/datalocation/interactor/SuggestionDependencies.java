package datalocation.interactor;

import c.a.country.CountryResolver;
import app.datalocation.CountrySuggester;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collaborators for the suggestion mappers. Every argument is checked non-null at construction,
 * and a null one throws naming its parameter, so readers need no null checks.
 */
public final class SuggestionDependencies {
    public final SchedulersProvider schedulersProvider;
    public final CountrySuggester selectedCountryRepository;
    public final UserStateReader userStateProvider;
    public final CountryResolver userCountryCodeProvider;

    public SuggestionDependencies(UserStateReader userStateReader, CountryResolver countryResolver, CountrySuggester countrySuggester, SchedulersProvider schedulersProvider2) {
        Intrinsics.checkParameterIsNotNull(userStateReader, "userStateProvider");
        Intrinsics.checkParameterIsNotNull(countryResolver, "userCountryCodeProvider");
        Intrinsics.checkParameterIsNotNull(countrySuggester, "selectedCountryRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
        this.userStateProvider = userStateReader;
        this.userCountryCodeProvider = countryResolver;
        this.selectedCountryRepository = countrySuggester;
        this.schedulersProvider = schedulersProvider2;
    }
}
