/*
 * Supplies a CountrySuggester by delegating to DataLocationRepositoryModule with values from its
 * three provider fields. It then passes the result to c.h.a.b.e.m.m.a.a with its message before
 * returning it.
 */
package app.datalocation.module;

import app.datalocation.CountrySuggester;
import app.locale.country.CountryResolver;
import app.userstate.UserStateReader;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;

public final class DataLocationRepositoryProvider implements d0.b.b {
    public final f0.a.a<UserStateReader> userStateModelProvider;
    public final f0.a.a<CountryResolver> localeRepositoryProvider;
    public final f0.a.a<DataLocationSettingsRepository> settingsRepositoryProvider;

    public DataLocationRepositoryProvider(f0.a.a<UserStateReader> userStateModelProvider, f0.a.a<CountryResolver> localeRepositoryProvider, f0.a.a<DataLocationSettingsRepository> settingsRepositoryProvider) {
        this.userStateModelProvider = userStateModelProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the three get() calls left to right, so the user state reader, country
        // resolver and settings repository are fetched in parameter order. Every call produces a
        // new suggester, because the module method constructs one each time.
        CountrySuggester provideDataLocationRepository = DataLocationRepositoryModule.provideDataLocationRepository(this.userStateModelProvider.get(), this.localeRepositoryProvider.get(), this.settingsRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(provideDataLocationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideDataLocationRepository;
    }
}
