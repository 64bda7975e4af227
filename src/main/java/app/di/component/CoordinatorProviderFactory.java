/*
 * Assembles BatteryNotificationSettings on every get() from four providers: the battery
 * notification source, the notification status, the IFTTT preferences and the schedulers. They are
 * read in that order as arguments to ConsentProvides.provideBatteryNotificationSettings. The
 * result is returned after the null check with the standard @Provides message.
 */
package app.di.component;

import app.battery.notifications.BatteryNotificationSettings;
import battery.alert.BatteryNotificationSource;
import app.preferences.IftttPreferences;
import app.scheduling.SchedulersProvider;
import app.systeminfo.data.NotificationStatus;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoordinatorProviderFactory implements Factory {
    public final Provider<BatteryNotificationSource> moduleProvider;
    public final Provider<NotificationStatus> dataProvider;
    public final Provider<IftttPreferences> authProvider;
    public final Provider<SchedulersProvider> schedulerProvider;

    public CoordinatorProviderFactory(Provider<BatteryNotificationSource> moduleProvider, Provider<NotificationStatus> dataProvider, Provider<IftttPreferences> authProvider, Provider<SchedulersProvider> schedulerProvider) {
        this.moduleProvider = moduleProvider;
        this.dataProvider = dataProvider;
        this.authProvider = authProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The four arguments have distinct types, so a swapped order fails to compile. Each call
        // asks all four providers again rather than reusing earlier values.
        BatteryNotificationSettings batteryNotificationSettings = ConsentProvides.provideBatteryNotificationSettings(this.moduleProvider.get(), this.dataProvider.get(), this.authProvider.get(), this.schedulerProvider.get());
        CommonHelpers.checkNotNullMessage(batteryNotificationSettings, "Cannot return null from a non-@Nullable @Provides method");
        return batteryNotificationSettings;
    }
}
