/*
 * Maps a HearingAidEventBridge to a BatteryNotificationSource through
 * ConsentProvides.provideBatteryNotificationSource, fetching the bridge and calling the method
 * anew on every get().
 */
package app.di.component;

import app.hearingaid.events.HearingAidEventBridge;
import app.util.helpers.CommonHelpers;
import battery.alert.BatteryNotificationSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final  class LocaleProviderFactory implements Factory<BatteryNotificationSource> {
  /**
   * Supplies the HearingAidEventBridge, the only input, despite its name.
   */
  public final Provider<HearingAidEventBridge> localeProvider;

  public LocaleProviderFactory(Provider<HearingAidEventBridge> localeProvider) {
    this.localeProvider = localeProvider;
  }

  @Override
  public BatteryNotificationSource get() {
    // Nothing is cached, so each call yields whatever the module method returns at that time.
    BatteryNotificationSource instance = ConsentProvides.provideBatteryNotificationSource(localeProvider.get());
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
