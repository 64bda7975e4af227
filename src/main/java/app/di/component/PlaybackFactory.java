package app.di.component;

import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.config.ClinicStateDependencies;
import app.velnomex.state.config.IntroDependencies;
import app.velnomex.state.config.VelnoMexDependencies;
import app.notification.rx.NotificationDependencies;
import app.scheduling.SchedulersProvider;
import app.startup.VelnoMexStartupModels;

/**
 * DI factory for creating the VelnoMexStartupModels
 */
public final class PlaybackFactory implements d0.b.b {

    // Dependencies
    public final f0.a.a<ClinicStateDependencies> repositoryProvider;
    /**
     * sessionProvider gives AvailabilityChecker, dataProvider gives NotificationDependencies,
     * stateProvider gives VelnoMexDependencies, clientProvider gives IntroDependencies and
     * settingsProvider gives SchedulersProvider.
     */
    public final f0.a.a<AvailabilityChecker> sessionProvider;
    public final f0.a.a<NotificationDependencies> dataProvider;
    public final f0.a.a<VelnoMexDependencies> stateProvider;
    public final f0.a.a<IntroDependencies> clientProvider;
    public final f0.a.a<SchedulersProvider> settingsProvider;

    // Constructor
    public PlaybackFactory(
            f0.a.a<ClinicStateDependencies> repositoryProvider,
            f0.a.a<AvailabilityChecker> sessionProvider,
            f0.a.a<NotificationDependencies> dataProvider,
            f0.a.a<VelnoMexDependencies> stateProvider,
            f0.a.a<IntroDependencies> clientProvider,
            f0.a.a<SchedulersProvider> settingsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.dataProvider = dataProvider;
        this.stateProvider = stateProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // All six dependencies are resolved on every get(), in this fixed order. The arguments are
        // positional, so reordering fields or constructor parameters must keep this list aligned
        // with provideVelnoMexCacheClearModel, which builds the VelnoMexStartupModels.
        VelnoMexStartupModels result = ConsentProvides.provideVelnoMexCacheClearModel(
                repositoryProvider.get(),
                sessionProvider.get(),
                dataProvider.get(),
                stateProvider.get(),
                clientProvider.get(),
                settingsProvider.get()
        );
        c.h.a.b.e.m.m.a.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
