/*
 * Holds one RemoteControlConfigSource handed in at construction; the Kotlin check throws on null,
 * so the field is never null once the object exists.
 */
package app.analytics.store;

import app.config.sync.RemoteControlConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class GodzillaConfigHolder {
    public GodzillaConfigHolder(RemoteControlConfigSource godzillaConfigurationRepository) {
        Intrinsics.checkNotNullParameter(godzillaConfigurationRepository, "godzillaConfigurationRepository");
        this.godzillaConfigurationRepository = godzillaConfigurationRepository;
    }

    public final RemoteControlConfigSource godzillaConfigurationRepository;

}
