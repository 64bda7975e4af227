/*
 * Supplies the SettingsConfiguration on each get() by fetching the Application, the
 * SettingsPresenter, a SettingItemSource, an AvailabilityChecker and an AlviRoAvailability, and
 * passing them to SettingsModule.provideSettingsConfiguration. Both the presenter and the item
 * source reach the configuration, and SettingsModule builds such an item source from a presenter
 * as well.
 */
package settings.di;

import android.app.Application;

import app.zenlelix.AvailabilityChecker;
import alviro.usecase.AlviRoAvailability;
import settings.navigation.SettingItemSource;
import settings.navigation.SettingsPresenter;

import com.ixtatix.remotecontrol.presentation.settings.SettingsConfiguration;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsConfigurationFactory implements Factory<SettingsConfiguration> {
  public final Provider<Application> applicationProvider;

  public final Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * If the presenter provider returns a new object per call, the presenter passed beside this item
   * source can differ from the one built into it. Only scoping outside this class keeps the two
   * the same.
   */
  public final Provider<SettingItemSource> brandItemsProvider;

  public final Provider<AvailabilityChecker> zenleLixProvider;

  public final Provider<AlviRoAvailability> alviRoAvailabilityProvider;

  public SettingsConfigurationFactory(Provider<Application> applicationProvider,
      Provider<SettingsPresenter> settingsPresenterProvider, Provider<SettingItemSource> brandItemsProvider,
      Provider<AvailabilityChecker> zenleLixProvider,
      Provider<AlviRoAvailability> alviRoAvailabilityProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.brandItemsProvider = brandItemsProvider;
    this.zenleLixProvider = zenleLixProvider;
    this.alviRoAvailabilityProvider = alviRoAvailabilityProvider;
  }

  @Override
  public SettingsConfiguration get() {
    SettingsConfiguration configuration = SettingsModule.provideSettingsConfiguration(applicationProvider.get(), settingsPresenterProvider.get(), brandItemsProvider.get(), zenleLixProvider.get(), alviRoAvailabilityProvider.get());
    c.h.a.b.e.m.m.a.a(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }
}
