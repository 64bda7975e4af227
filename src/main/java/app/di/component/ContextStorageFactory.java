/*
 * Assembles BatteryNotificationDependencies through
 * ConsentProvides.provideBatteryNotificationModel from a Context, NotificationDependencies,
 * IftttPreferences and a BatteryNotificationSource. All four come from providers that are read
 * again on every get().
 */
package app.di.component;

import android.content.Context;
import app.notification.battery.BatteryNotificationDependencies;
import app.notification.payload.NotificationDependencies;
import app.preferences.IftttPreferences;
import app.util.helpers.CommonHelpers;
import battery.alert.BatteryNotificationSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ContextStorageFactory implements Factory<BatteryNotificationDependencies> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the NotificationDependencies, the second argument, despite its name.
   */
  public final Provider<NotificationDependencies> settingsProvider;

  /**
   * Supplies the IftttPreferences, passed third.
   */
  public final Provider<IftttPreferences> storageProvider;

  /**
   * Supplies the BatteryNotificationSource, passed fourth.
   */
  public final Provider<BatteryNotificationSource> loggerProvider;

  public ContextStorageFactory(Provider<Context> contextProvider,
      Provider<NotificationDependencies> settingsProvider,
      Provider<IftttPreferences> storageProvider,
      Provider<BatteryNotificationSource> loggerProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BatteryNotificationDependencies get() {
    // Providers are read in argument order, so the Context is resolved first.
    BatteryNotificationDependencies instance = ConsentProvides.provideBatteryNotificationModel(contextProvider.get(), settingsProvider.get(), storageProvider.get(), loggerProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
