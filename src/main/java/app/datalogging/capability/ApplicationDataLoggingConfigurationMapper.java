/*
 * Turns a country code into the request configuration for application data logging, keeping only
 * the code's string value. Flags 6 clear region and localization, so a code whose value is "DE"
 * yields userCountry "DE" and nothing else.
 */
package app.datalogging.capability;

import app.capability.request.SettingsRequestConfiguration;

import com.ixtatix.ccs.applicationdatalogging.repository.ApplicationDataLoggingRepository;
import com.ixtatix.domain.datalocation.CountryCode;

import e0.b.a0.h;

import g0.j.b.g;

public final class ApplicationDataLoggingConfigurationMapper<T, R> implements h<T, R> {
    public final ApplicationDataLoggingRepository repository;

    public ApplicationDataLoggingConfigurationMapper( final ApplicationDataLoggingRepository repository ) {
        this.repository = repository;
    }

    @Override
    public Object apply(final Object obj) {
        final CountryCode it = (CountryCode) obj;
        g.d(it, "it");
        if (repository == null) {
            // A null repository fails with a NullPointerException before the code is read. The
            // repository is not used otherwise.
            throw null;
        }
        return new SettingsRequestConfiguration(it.getValue(), null, null, 6);
    }
}
