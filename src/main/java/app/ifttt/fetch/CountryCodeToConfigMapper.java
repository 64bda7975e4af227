/*
 * Maps a CountryCode to a SettingsRequestConfiguration that carries only the code's value, with
 * null for the next two arguments and the fixed number 6 as the last one.
 */
package app.ifttt.fetch;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import com.ixtatix.domain.datalocation.CountryCode;

import e0.b.a0.h;

import g0.j.b.g;

public final class CountryCodeToConfigMapper<T, R> implements h {

    public final IftttSettingsRepository repository;

    public CountryCodeToConfigMapper(IftttSettingsRepository iftttSettingsRepository) {
        this.repository = iftttSettingsRepository;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a CountryCode; any other type fails here with ClassCastException.
        CountryCode countryCode = (CountryCode) obj;
        g.d(countryCode, "it");
        // The repository is only tested for null and never read, and when it is null, throw null
        // raises a NullPointerException.
        if (this.repository != null) {
            return new SettingsRequestConfiguration(countryCode.getValue(), null, null, 6);
        }
        throw null;
    }
}
