/*
 * Produces a BleServiceDependencies on each get() call from the held BleServiceRepository and
 * SchedulersProvider sources, via OnboardingModule.provideOnboardingModel. It passes the result to
 * CommonHelpers.checkNotNullMessage before returning it.
 */
package app.onboarding.di;

import app.ble.BleServiceDependencies;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.ble.BleServiceRepository;

public final class OnboardingModelFactory implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public OnboardingModelFactory(f0.a.a<BleServiceRepository> bleServiceRepositoryProvider,
                                  f0.a.a<SchedulersProvider> schedulersProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // A new BleServiceDependencies is built on every call; nothing is cached here.
        BleServiceDependencies model = OnboardingModule.provideOnboardingModel(
                bleServiceRepositoryProvider.get(), schedulersProvider.get());
        CommonHelpers.checkNotNullMessage(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
