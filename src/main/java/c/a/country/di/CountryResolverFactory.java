/*
 * On each get call, obtains a UserStateReader and a LocaleRepository from the two held f0.a.a
 * fields. It builds a new CountryResolver through CountryResolverModule and passes it to
 * c.h.a.b.e.m.m.a.a before returning it.
 */
package c.a.country.di;

import c.a.country.CountryResolver;
import app.locale.repository.LocaleRepository;
import app.userstate.UserStateReader;

public final class CountryResolverFactory implements d0.b.b {
    public final f0.a.a<LocaleRepository> localeRepositoryProvider;
    public final f0.a.a<UserStateReader> userStateProvider;

    /**
     * The constructor takes user state first and locale second, the same order that
     * provideCountryResolver expects.
     */
    public CountryResolverFactory(f0.a.a<UserStateReader> userStateProvider, f0.a.a<LocaleRepository> localeRepositoryProvider) {
        this.userStateProvider = userStateProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
    }

    @Override
    public Object get() {
        CountryResolver provideCountryResolver = CountryResolverModule.provideCountryResolver(this.userStateProvider.get(), this.localeRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(provideCountryResolver, "Cannot return null from a non-@Nullable @Provides method");
        return provideCountryResolver;
    }
}
