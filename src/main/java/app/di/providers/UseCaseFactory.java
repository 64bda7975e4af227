/*
 * Assembles StartupTasks for Dagger from five inputs: a NorveRoDataRepository, the
 * BleServiceRepository type the other factories also take, an ApplicationModeController, a
 * FitnessDependencies and a WelraFenCoordinator. ProvidersModule.provideNorveRoResetModel does the
 * combining, and this class only holds the five providers and forwards their values.
 */
package app.di.providers;

import app.hearingaid.control.ApplicationModeController;
import app.startup.StartupTasks;
import alviro.usecase.FitnessDependencies;
import app.norvero.data.NorveRoDataRepository;
import app.welrafen.WelraFenCoordinator;

import com.ixtatix.ble.BleServiceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCaseFactory implements Factory {
    public final Provider<NorveRoDataRepository> encoderProvider;
    public final Provider<BleServiceRepository> bleRepositoryProvider;
    public final Provider<ApplicationModeController> storageProvider;
    public final Provider<FitnessDependencies> sessionProvider;
    public final Provider<WelraFenCoordinator> resourceProvider;

    /**
     * The constructor only stores the providers and calls none of them, so building this factory
     * never obtains any dependency; that happens only in get().
     */
    public UseCaseFactory(Provider<NorveRoDataRepository> encoder, Provider<BleServiceRepository> bleRepository, Provider<ApplicationModeController> storage, Provider<FitnessDependencies> session, Provider<WelraFenCoordinator> resource) {
        this.encoderProvider = encoder;
        this.bleRepositoryProvider = bleRepository;
        this.storageProvider = storage;
        this.sessionProvider = session;
        this.resourceProvider = resource;
    }

    @Override
    public Object get() {
        // Each get() asks every provider once, in the parameter order of
        // provideNorveRoResetModel, and keeps nothing afterwards.
        StartupTasks startupTasks = ProvidersModule.provideNorveRoResetModel(this.encoderProvider.get(), this.bleRepositoryProvider.get(), this.storageProvider.get(), this.sessionProvider.get(), this.resourceProvider.get());
        // The StartupTasks is handed to a.a with the non-null message before it goes back to the
        // caller.
        c.h.a.b.e.m.m.a.a(startupTasks, "Cannot return null from a non-@Nullable @Provides method");
        return startupTasks;
    }
}
