/*
 * Each call passes both arguments to g.d and then returns a new CountryResolver built from the
 * given reader and repository.
 */
package c.a.country.di;

import c.a.country.CountryResolver;
import app.locale.repository.LocaleRepository;
import app.userstate.UserStateReader;

import g0.j.b.g;

public abstract class CountryResolverModule {
    public static final CountryResolver provideCountryResolver(UserStateReader userStateReader, LocaleRepository localeRepository) {
        g.d(userStateReader, "userStateModel");
        g.d(localeRepository, "localeRepository");
        return new CountryResolver(userStateReader, localeRepository);
    }
}
