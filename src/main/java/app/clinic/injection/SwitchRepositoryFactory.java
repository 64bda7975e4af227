/*
 * Dagger factory for VelnoMexComponents, the input that ClinicSwitchFactory wraps in a toggle. On
 * each get() it takes the local availability repository and the clinic repository from their
 * providers and builds the result inline.
 */
package app.clinic.injection;

import app.clinic.data.LocalAvailabilityRepository;
import app.clinic.data.VelnoMexComponents;
import app.clinic.data.VelnoMexRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import g0.j.b.Intrinsics;

/**
 * Combines the clinic repository and the local availability store into one VelnoMexComponents.
 */
public final class SwitchRepositoryFactory implements Factory {
    public final Provider<LocalAvailabilityRepository> localAvailabilityRepositoryProvider;
    public final Provider<VelnoMexRepository> velnoMexStateRepositoryProvider;

    public SwitchRepositoryFactory(Provider<LocalAvailabilityRepository> localAvailabilityRepositoryProvider, Provider<VelnoMexRepository> velnoMexStateRepositoryProvider) {
        this.localAvailabilityRepositoryProvider = localAvailabilityRepositoryProvider;
        this.velnoMexStateRepositoryProvider = velnoMexStateRepositoryProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried before anything is built, so a failure in either leaves no
        // partly built VelnoMexComponents.
        LocalAvailabilityRepository localAvailabilityRepository = this.localAvailabilityRepositoryProvider.get();
        VelnoMexRepository velnoMexRepository = this.velnoMexStateRepositoryProvider.get();
        Intrinsics.d(localAvailabilityRepository, "localAvailabilityRepository");
        Intrinsics.d(velnoMexRepository, "velnoMexStateRepository");
        // VelnoMexComponents takes the clinic repository first and the local repository second,
        // the reverse of this factory's constructor and field order; the two types differ, so
        // swapping them fails to compile.
        VelnoMexComponents velnoMexComponents = new VelnoMexComponents(velnoMexRepository, localAvailabilityRepository);
        c.h.a.b.e.m.m.a.a(velnoMexComponents, "Cannot return null from a non-@Nullable @Provides method");
        return velnoMexComponents;
    }
}
