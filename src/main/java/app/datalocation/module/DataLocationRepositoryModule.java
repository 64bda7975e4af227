/*
 * Creates a new CountrySuggester from a UserStateReader, a CountryResolver and a
 * DataLocationSettingsRepository. DataLocationRepositoryProvider calls this method, and
 * SelectedCountryModelProvider takes its result type.
 */
package app.datalocation.module;

import app.datalocation.CountrySuggester;
import app.locale.country.CountryResolver;
import app.userstate.UserStateReader;

import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;

import g0.j.b.g;

public abstract class DataLocationRepositoryModule {
    public static final CountrySuggester provideDataLocationRepository(UserStateReader userStateReader, CountryResolver countryResolver, DataLocationSettingsRepository dataLocationSettingsRepository) {
        g.d(userStateReader, "userStateModel");
        g.d(countryResolver, "localeRepository");
        g.d(dataLocationSettingsRepository, "dataLocationSettingsRepository");
        // Each call builds a separate suggester.
        return new CountrySuggester(userStateReader, countryResolver, dataLocationSettingsRepository);
    }
}
