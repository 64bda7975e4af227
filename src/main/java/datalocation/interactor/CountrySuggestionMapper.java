/*
 * For a UserState, builds a Single of MigrationState from SuggestionDependencies; the argument
 * itself is only null-checked. If a country resolves from the user state, the result is
 * MigrationNotRequired. Otherwise it combines the available countries with the locale's country
 * code, falls back to the default code when that code is not offered, and wraps the chosen code in
 * MigrationIsRequired.
 */
package datalocation.interactor;

import c.a.country.CountryCodeMapper;
import c.a.country.CountryResolver;
import app.userstate.UserState;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CountrySuggestionMapper<T, R> implements Function {
    public final SuggestionDependencies dependencies;

    public CountrySuggestionMapper(SuggestionDependencies suggestionDependencies) {
        this.dependencies = suggestionDependencies;
    }

    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((UserState) obj, "it");
        SuggestionDependencies suggestionDependencies = this.dependencies;
        // A value from countryFromUserState ends as MigrationNotRequired; if this Maybe completes
        // empty, switchIfEmpty below subscribes to migrationRequired instead.
        Maybe notRequired = suggestionDependencies.userCountryCodeProvider.countryFromUserState().map(MigrationNotRequiredMapper.INSTANCE);
        Single availableCountries = suggestionDependencies.selectedCountryRepository.fetchCountries();
        CountryResolver countryResolver = suggestionDependencies.userCountryCodeProvider;
        Single countryFromLocale = countryResolver.localeRepository.resolveCountry().map(new CountryCodeMapper<>(countryResolver));
        Intrinsics.checkExpressionValueIsNotNull(countryFromLocale, "localeRepository.country\u2026ap { it.toCountryCode() }");
        Intrinsics.checkParameterIsNotNull(availableCountries, "s1");
        Intrinsics.checkParameterIsNotNull(countryFromLocale, "s2");
        // Single.zip waits for both Singles and fails if either fails; FallbackCountryCodeMapper
        // reads the combined value as a Pair of available countries and locale code.
        Single zipped = Single.zip(availableCountries, countryFromLocale, e0.b.f0.h.a);
        Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(s1, s2, BiFun\u2026on { t, u -> Pair(t,u) })");
        Single migrationRequired = zipped.map(new FallbackCountryCodeMapper(suggestionDependencies)).map(MigrationRequiredMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(migrationRequired, "Singles.zip(\n           \u2026MigrationIsRequired(it) }");
        Single result = notRequired.switchIfEmpty(migrationRequired);
        Intrinsics.checkExpressionValueIsNotNull(result, "userCountryCodeProvider.\u2026nWithCountrySuggestion())");
        return result;
    }
}
