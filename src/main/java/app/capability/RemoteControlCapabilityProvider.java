/*
 * Supplies the fitness configuration from the remote-control capability settings. getConfig reads
 * the cached settings, pulls a URL string out with ConfigCodeExtractor, and wraps it in an
 * AlviRoConfiguration through AggregationUrlMapper. The resulting chain goes to
 * StreamHelpers.onIoScheduler together with the schedulers provider.
 */
package app.capability;

import app.fitness.FitnessConfigSource;
import app.fitness.AlviRoConfiguration;
import app.remotecontrol.settings.ConfigCodeExtractor;
import app.scheduling.SchedulersProvider;
import app.util.StreamHelpers;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import io.reactivex.Single;

import g0.j.b.g;

public final class RemoteControlCapabilityProvider implements FitnessConfigSource {
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;
    public final SchedulersProvider schedulersProvider;

    @Override
    public Single<AlviRoConfiguration> getConfig() {
        // No error handling is added, so a failure from the settings cache or the extractor passes
        // through both map steps unchanged and reaches whoever subscribes to getConfig.
        Single<String> aggregationApiUrl = remoteControlCapabilityRepository.settingsCache.getSettings().map(ConfigCodeExtractor.instance);
        g.a(aggregationApiUrl, "settingsCache.settings\n \u2026Url.withTrailingSlash() }");
        // Both map steps are lazy and run only when the returned Single is subscribed.
        return StreamHelpers.onIoScheduler(schedulersProvider, aggregationApiUrl.map(AggregationUrlMapper.INSTANCE),
                "remoteControlCapabilityR\u2026(schedulersProvider.io())");
    }

    public RemoteControlCapabilityProvider(RemoteControlCapabilityRepository remoteControlCapabilityRepository,
                                           SchedulersProvider schedulersProvider) {
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        g.d(schedulersProvider, "schedulersProvider");

        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
