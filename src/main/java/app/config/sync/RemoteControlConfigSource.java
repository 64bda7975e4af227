/*
 * Supplies the event processing configuration as an RxJava Single built from the capability
 * repository's settings cache, combined with the injected schedulers provider.
 */
package app.config.sync;

import app.remote.config.EventProcessingConfiguration;
import app.remotecontrol.settings.IftttFlagExtractor;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteControlConfigSource {
    public final RemoteControlCapabilityRepository capabilityRepository;
    public final SchedulersProvider schedulersProvider;

    public RemoteControlConfigSource(RemoteControlCapabilityRepository capabilityRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(capabilityRepository, "capabilityRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.capabilityRepository = capabilityRepository;
        this.schedulersProvider = schedulersProvider;
    }

    public final Single<EventProcessingConfiguration> loadConfiguration() {
        // getSettings() runs on every loadConfiguration call, while the IftttFlagExtractor mapping
        // runs only when the returned Single is subscribed.
        Single settingsSingle = this.capabilityRepository.settingsCache.getSettings().map(IftttFlagExtractor.instance);
        Intrinsics.checkExpressionValueIsNotNull(settingsSingle, "settingsCache.settings\n \u2026ProcessingConfiguration }");
        // The mapped Single and the schedulers provider are both handed to a helper, and its
        // result is returned as is.
        return c.b.a.a.a.a(this.schedulersProvider, settingsSingle, "capabilityRepository.ret\u2026(schedulersProvider.io())");
    }
}
