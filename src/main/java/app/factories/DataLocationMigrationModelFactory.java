/*
 * Produces a SuggestionDependencies by reading four fields and passing them to
 * ProgramVolumeModule.createDataLocationMigrationModel, which constructs a new one on every call.
 * The result has the type that ProgramPresenterFactory takes as one of its ten inputs.
 */
package app.factories;

import c.a.country.CountryResolver;
import app.datalocation.CountrySuggester;
import datalocation.interactor.SuggestionDependencies;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

public final class DataLocationMigrationModelFactory implements d0.b.b {
    public final f0.a.a<CountrySuggester> selectedCountryRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<CountryResolver> userCountryCodeProvider;
    public final f0.a.a<UserStateReader> userStateProvider;

    /**
     * Argument order matches the order get() forwards them to the module: user state, country
     * resolver, country suggester, schedulers. The field declarations follow a different order, so
     * go by this list when adding an input.
     */
    public DataLocationMigrationModelFactory(f0.a.a<UserStateReader> userStateProvider, f0.a.a<CountryResolver> userCountryCodeProvider, f0.a.a<CountrySuggester> selectedCountryRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.userStateProvider = userStateProvider;
        this.userCountryCodeProvider = userCountryCodeProvider;
        this.selectedCountryRepositoryProvider = selectedCountryRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Each field's get() runs once per call, left to right. The new SuggestionDependencies is
        // wired to whatever those fields return at that moment.
        SuggestionDependencies createDataLocationMigrationModel = ProgramVolumeModule.createDataLocationMigrationModel(this.userStateProvider.get(), this.userCountryCodeProvider.get(), this.selectedCountryRepositoryProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createDataLocationMigrationModel, "Cannot return null from a non-@Nullable @Provides method");
        return createDataLocationMigrationModel;
    }
}
