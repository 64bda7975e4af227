/*
 * Builds an IftttManager on every get() by reading six providers and passing them, in this order,
 * to AppProvidersModule.provideIftttSettingsModel: schedulers, IFTTT settings repository, IFTTT
 * availability repository, notification status, IFTTT preferences and user state reader. The
 * result is returned after the null check with the standard @Provides message, and no value is
 * cached between calls.
 */
package app.di.component;

import app.ifttt.support.IftttAvailabilityRepository;
import app.ifttt.query.IftttManager;
import app.preferences.IftttPreferences;
import app.scheduling.SchedulersProvider;
import app.systeminfo.data.NotificationStatus;
import app.userstate.UserStateReader;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteProviderFactory implements Factory {
    public final Provider<SchedulersProvider> schedulerProvider;
    public final Provider<IftttSettingsRepository> iftttSettingsProvider;
    public final Provider<IftttAvailabilityRepository> analyticsProvider;
    public final Provider<NotificationStatus> dataProvider;
    public final Provider<IftttPreferences> authProvider;
    public final Provider<UserStateReader> userStateProvider;

    public RemoteProviderFactory(Provider<SchedulersProvider> schedulerProvider, Provider<IftttSettingsRepository> iftttSettingsProvider, Provider<IftttAvailabilityRepository> analyticsProvider, Provider<NotificationStatus> dataProvider, Provider<IftttPreferences> authProvider, Provider<UserStateReader> userStateProvider) {
        this.schedulerProvider = schedulerProvider;
        this.iftttSettingsProvider = iftttSettingsProvider;
        this.analyticsProvider = analyticsProvider;
        this.dataProvider = dataProvider;
        this.authProvider = authProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // All six arguments have distinct types, so a swapped argument is a compile error. Java
        // evaluates arguments left to right, so the providers are asked in the written order,
        // which matters if any of them creates objects on demand.
        IftttManager iftttController = AppProvidersModule.provideIftttSettingsModel(this.schedulerProvider.get(), this.iftttSettingsProvider.get(), this.analyticsProvider.get(), this.dataProvider.get(), this.authProvider.get(), this.userStateProvider.get());
        CommonHelpers.checkNotNullMessage(iftttController, "Cannot return null from a non-@Nullable @Provides method");
        return iftttController;
    }
}
