/*
 * Dagger factory that builds a new NotificationStatus on each get. It takes values from three
 * providers and passes them to SystemInfoModule.provideNotificationStatus.
 */
package app.systeminfo.di;

import android.app.Application;
import android.content.Context;

import app.config.BuildConfig;
import app.systeminfo.data.NotificationStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStatusFactory implements Factory<NotificationStatus> {

    public final Provider<Context> contextProvider;

    public final Provider<Application> applicationProvider;

    public final Provider<BuildConfig> buildConfigProvider;

    public NotificationStatusFactory(
            Provider<Context> contextProvider,
            Provider<Application> applicationProvider,
            Provider<BuildConfig> buildConfigProvider) {
        super();
        this.contextProvider = contextProvider;
        this.applicationProvider = applicationProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public NotificationStatus get() {
        // The providers are read left to right. The Context only builds the
        // NotificationManagerCompat, while the module hands the Application to NotificationStatus
        // as its stored context; BuildConfig supplies the app name.
        NotificationStatus notificationStatus = SystemInfoModule.provideNotificationStatus(contextProvider.get(), applicationProvider.get(), buildConfigProvider.get());
        c.h.a.b.e.m.m.a.a(notificationStatus, "Cannot return null from a non-@Nullable @Provides method");
        return notificationStatus;
    }
}
