/*
 * Holds the RemoteControlConfigSource handed in at construction, rejecting null, as a public final
 * field.
 */
package app.config.sync;

import kotlin.jvm.internal.Intrinsics;

public final class GodzillaConfigHolder {
    public final RemoteControlConfigSource repository;

    public GodzillaConfigHolder(RemoteControlConfigSource godzillaConfigurationRepository) {
        Intrinsics.checkParameterIsNotNull(godzillaConfigurationRepository, "godzillaConfigurationRepository");
        this.repository = godzillaConfigurationRepository;
    }
}
