package c.a.country;

import app.locale.repository.LocaleRepository;
import app.userstate.SignedIn;
import app.userstate.UserState;
import app.userstate.UserStateReader;

import com.ixtatix.domain.datalocation.CountryCode;

import e0.b.b0.e.c.c_2;
import e0.b.i;
import e0.b.t;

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
   * The user-state country comes first; the locale lookup is the fallback when that yields
   * nothing.
   */
  public final t<CountryCode> resolveCountry() {
    i<CountryCode> countryFromUserState = this.countryFromUserState();
    // Locale strings are turned into CountryCode the same way as user-state values.
    t<CountryCode> countryFromLocale = this.localeRepository.resolveCountry().e(new CountryCodeMapper(this));
    g.a(countryFromLocale, "localeRepository.country…ap { it.toCountryCode() }");
    t<CountryCode> country = countryFromUserState.a(countryFromLocale);
    g.a(country, "countryFromTokenOrEmpty\n…fEmpty(countryFromLocale)");
    return country;
  }

  /**
   * The signed-in check runs at call time, while the data location value itself is read later,
   * when UserStateCallable runs.
   */
  public final i<CountryCode> countryFromUserState() {
    UserState userState = this.userStateModel.getUserState();
    // Only a signed-in user with a known data location yields a country.
    i countryFromToken = userState instanceof SignedIn && ((SignedIn) userState).dataLocation.isPresent()
        ? i.a(new UserStateCallable(userState))
        : c_2.d;
    i<CountryCode> countryCode = countryFromToken.f(new CountryCodeMapper(this));
    g.a(countryCode, "when (val userState = us…ap { it.toCountryCode() }");
    return countryCode;
  }
}
