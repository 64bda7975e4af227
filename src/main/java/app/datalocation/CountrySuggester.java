/*
 * Works out which country to suggest as the data location and supplies the country list it is
 * picked from. fetchCountries reads the cached settings, and if that read fails it builds a list
 * from the locales the JVM knows. getSuggestedCountry prefers the country code stored with a
 * signed-in user's data location and otherwise uses the device country from CountryResolver. It
 * then pairs that code with the fetchCountries list, so SuggestedCountryResolver can attach a
 * display name and record where the code came from.
 */
package app.datalocation;

import datalocation.state.CountrySelection;
import app.datalocation2.DataLocationCountries;
import app.locale.country.CountryResolver;
import app.userstate.SignedIn;
import app.userstate.UserState;
import app.userstate.UserStateReader;
import com.ixtatix.ccs.datalocation.repository.DataLocationSettingsRepository;
import com.ixtatix.domain.datalocation.Country;
import com.ixtatix.domain.datalocation.CountryCode;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CountrySuggester {
    public final UserStateReader userStateModel;

    public final CountryResolver localeRepository;

    public final DataLocationSettingsRepository dataLocationSettingsRepository;

    public CountrySuggester(UserStateReader userStateModel, CountryResolver localeRepository, DataLocationSettingsRepository dataLocationSettingsRepository) {
        Intrinsics.d(userStateModel, "userStateModel");
        Intrinsics.d(localeRepository, "localeRepository");
        Intrinsics.d(dataLocationSettingsRepository, "dataLocationSettingsRepository");
        this.userStateModel = userStateModel;
        this.localeRepository = localeRepository;
        this.dataLocationSettingsRepository = dataLocationSettingsRepository;
    }

    /**
     * onErrorReturn replaces any failure of the settings cache with a list built from locales, so
     * a cache error reaches callers as that list rather than as an error.
     */
    public final Single<DataLocationCountries> fetchCountries() {
        Single<DataLocationCountries> countries = dataLocationSettingsRepository.settingsCache.getSettings().map(UserStateSelector.INSTANCE).onErrorReturn(new Function() {
            @Override
            public Object apply(Object throwable) {
                Intrinsics.d((Throwable) throwable, "it");
                if (CountrySuggester.this == null) {
                    throw null;
                }
                // Fallback path: one Country per installed JVM locale, using the locale's country
                // code and its name in the default display locale. Several locales can name the
                // same country, and this loop does not merge them.
                Locale[] availableLocales = Locale.getAvailableLocales();
                Intrinsics.a(availableLocales, "Locale.getAvailableLocales()");
                Iterable iterable = e0.b.b0.i.b.g(availableLocales);
                int size = e0.b.b0.i.b.a(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                for (Locale locale : (Iterable<Locale>) iterable) {
                    String country = locale.getCountry();
                    Intrinsics.a(country, "locale.country");
                    CountryCode code = new CountryCode(country);
                    String displayCountry = locale.getDisplayCountry();
                    Intrinsics.a(displayCountry, "locale.displayCountry");
                    list.add(new Country(code, displayCountry));
                }
                List list1 = g0.f.d.e(list);
                return new DataLocationCountries(list1, null, 2);
            }
        });
        Intrinsics.a(countries, "dataLocationSettingsRepo…tionCountriesFromLocale }");
        return countries;
    }

    public final Single<CountrySelection> getSuggestedCountry() {
        // The user state is read once, when this method is called, so the token-or-locale choice
        // is fixed at that moment even if the user signs in or out before subscription.
        UserState userState = userStateModel.getUserState();
        // The token branch is taken only for a SignedIn user whose data location reports isSet().
        // The callable reads the country code lazily at subscription, and Maybe.fromCallable
        // completes without a value if that code is null.
        Maybe suggestedCountryFromToken = (userState instanceof SignedIn) ? (((SignedIn) userState).dataLocation.isSet() ? Maybe.fromCallable(new UserTokenCallable(userState)) : e0.b.b0.e.c.c_2.d) : e0.b.b0.e.c.c_2.d;
        suggestedCountryFromToken = suggestedCountryFromToken.map(TokenCountryCodeMapper.INSTANCE).map(TokenCountryMapper.INSTANCE);
        Intrinsics.a(suggestedCountryFromToken, "when (val userState = us…edCountry.FromToken(it) }");
        Single fromLocale = localeRepository.resolveCountry().map(LocaleCountryCodeMapper.INSTANCE).map(LocaleCountryMapper.INSTANCE);
        Intrinsics.a(fromLocale, "localeRepository.country…dCountry.FromLocale(it) }");
        // switchIfEmpty subscribes to the locale pipeline only when the token Maybe completes with
        // no value, so the device country is a fallback and never a second candidate.
        Single fromTokenOrLocale = suggestedCountryFromToken.switchIfEmpty(fromLocale);
        Intrinsics.a(fromTokenOrLocale, "suggestedCountryFromToke…ggestedCountryFromLocale)");
        // The chosen code is combined with fetchCountries, and SuggestedCountryResolver reads the
        // result as a Pair of that selection and the country list.
        Single suggested = e0.b.b0.i.b.a(fromTokenOrLocale, fetchCountries()).map(SuggestedCountryResolver.INSTANCE);
        Intrinsics.a(suggested, "suggestedCountryFromToke…ntriesList)\n            }");
        return suggested;
    }
}
