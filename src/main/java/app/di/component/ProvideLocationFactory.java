/*
 * Builds an AndroidNotificationRepository from an Application and a ForegroundDetector via
 * ConsentProvides.provideAndroidNotificationRepository. The result has the type that
 * ProvideServiceRepositoryFactory takes as input to build NotificationDependencies.
 */
package app.di.component;

import android.app.Application;
import app.network.ForegroundDetector;
import app.notification.android.AndroidNotificationRepository;

public final class ProvideLocationFactory implements d0.b.b {

    /**
     * Application source, which the constructor receives as activityApplicationProvider; the
     * ForegroundDetector source is kept in provider.
     */
    public final f0.a.a<Application> applicationProvider;

    public final f0.a.a<ForegroundDetector> provider;

    public ProvideLocationFactory(final f0.a.a<Application> activityApplicationProvider, final f0.a.a<ForegroundDetector> foregroundDetectorProvider) {
        applicationProvider = activityApplicationProvider;
        provider = foregroundDetectorProvider;
    }

    @Override
    public Object get() {
        final AndroidNotificationRepository androidNotificationRepository =
                ConsentProvides.provideAndroidNotificationRepository(applicationProvider.get(), provider.get());
        c.h.a.b.e.m.m.a.a(androidNotificationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return androidNotificationRepository;
    }
}
