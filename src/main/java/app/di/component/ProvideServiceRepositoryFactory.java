/*
 * Derives NotificationDependencies by passing an AndroidNotificationRepository, the type
 * ProvideLocationFactory produces, to ConsentProvides.provideAndroidNotificationModel. The source
 * is read again on each get(), and the result goes to c.h.a.b.e.m.m.a.a before it is returned.
 */
package app.di.component;

import app.notification.android.AndroidNotificationRepository;
import app.notification.payload.NotificationDependencies;

public final class ProvideServiceRepositoryFactory implements d0.b.b {

    public final f0.a.a<AndroidNotificationRepository> provider;

    public ProvideServiceRepositoryFactory(final f0.a.a<AndroidNotificationRepository> androidNotificationRepositoryProvider) {
        provider = androidNotificationRepositoryProvider;
    }

    @Override
    public Object get() {
        final NotificationDependencies notificationDependencies =
                ConsentProvides.provideAndroidNotificationModel(provider.get());
        c.h.a.b.e.m.m.a.a(notificationDependencies, "Cannot return null from a non-@Nullable @Provides method");
        return notificationDependencies;
    }
}
