/*
 * Resolves the user's country as a CountryCode. It prefers the country code stored with a
 * signed-in user's data location and falls back to the locale repository's country. resolveCountry
 * builds the fallback Single up front and hands it to switchIfEmpty on the user-state Maybe.
 */
package c.a.country;

import app.locale.repository.LocaleRepository;
import app.userstate.SignedIn;
import app.userstate.UserState;
import app.userstate.UserStateReader;

import com.ixtatix.domain.datalocation.CountryCode;

import io.reactivex.Maybe;
import io.reactivex.Single;

import g0.j.b.g;

public final class CountryResolver {
  public final UserStateReader userStateModel;
  public final LocaleRepository localeRepository;

  public CountryResolver(UserStateReader userStateReader, LocaleRepository localeRepository) {
    g.d(userStateReader, "userStateModel");
    g.d(localeRepository, "localeRepository");
    this.userStateModel = userStateReader;
    this.localeRepository = localeRepository;
  }

  /**
   * The locale result is used only when the user-state Maybe completes empty, for example when
   * signed out, when the data location has no country code, or when that code is null.
   */
  public final Single<CountryCode> resolveCountry() {
    Maybe<CountryCode> countryFromUserState = this.countryFromUserState();
    Single<CountryCode> countryFromLocale = this.localeRepository.resolveCountry().map(new CountryCodeMapper<String, CountryCode>(this));
    g.a(countryFromLocale, "localeRepository.country…ap { it.toCountryCode() }");
    Single<CountryCode> country = countryFromUserState.switchIfEmpty(countryFromLocale);
    g.a(country, "countryFromTokenOrEmpty\n…fEmpty(countryFromLocale)");
    return country;
  }

  public final Maybe<CountryCode> countryFromUserState() {
    // Read when this method is called rather than when the Maybe is subscribed, so a later change
    // of user state does not affect an already built Maybe.
    UserState userState = this.userStateModel.getUserState();
    // Only a signed-in user with a known data location yields a country.
    Maybe<String> countryFromToken = userState instanceof SignedIn && ((SignedIn) userState).dataLocation.hasCountryCode()
        ? Maybe.fromCallable(new UserStateCallable(userState))
        : Maybe.<String>empty();
    Maybe<CountryCode> countryCode = countryFromToken.map(new CountryCodeMapper<String, CountryCode>(this));
    g.a(countryCode, "when (val userState = us…ap { it.toCountryCode() }");
    return countryCode;
  }
}
