package datalocation.interactor;

import c.a.country.CountryResolver;
import app.datalocation.CountrySuggester;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import datalocation.state.MigrationState;
import io.reactivex.Maybe;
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

    /**
     * The data-location migration state of the signed-in user (read once): not required when the
     * user already has a country, else required with the suggested country; empty while signed out.
     * The remote control checks it each time it is shown.
     */
    @SuppressWarnings("unchecked")
    public final Maybe<MigrationState> getCheckUserStateForMigration() {
        return userStateProvider.observeUserState().firstElement().filter(LoggedInFilter.INSTANCE)
                .flatMapSingleElement(new CountrySuggestionMapper(this));
    }
}
