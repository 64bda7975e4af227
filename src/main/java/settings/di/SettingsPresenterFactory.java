/*
 * Supplies the SettingsPresenter on each get() by pulling fourteen collaborators from its
 * providers and passing them by position to SettingsModule.provideSettingsPresenter. The fields
 * hold only those providers, one per constructor argument, so nothing is cached here and every
 * get() resolves all fourteen again. Two inputs are related: the SettingsNavigation from
 * navigatorProvider and the NavigationParams from settingsAppLinkHubProvider, which SettingsModule
 * builds from a SettingsNavigation.
 */
package settings.di;

import app.battery.notifications.BatteryNotificationSettings;
import app.consent.DataLoggingConsentReader;
import app.consent.DataLoggingConsentStateChanger;
import app.hearingaid.control.UserEmailSource;
import c.a.a.a.a.ifu.IfuWebPageDependencies;
import app.welrafen.WelraFenMessagesProvider;
import app.welrafen.RefreshState;
import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorPairingDependencies;
import app.userstate.UserStateReader;
import app.drarirex.settings.VoicePromptSettings;
import settings.navigation.NavigationParams;
import settings.navigation.SettingsNavigation;
import settings.navigation.SettingsPresenter;

import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  public final Provider<BatteryNotificationSettings> batteryModelProvider;

  public final Provider<VoicePromptSettings> ttsModelProvider;

  public final Provider<LorranorPairingDependencies> lorranorAvailabilityModelProvider;

  public final Provider<IfuWebPageDependencies> ifuModelProvider;

  public final Provider<DataLoggingConsentStateChanger> dataLoggingConsentStateChangerProvider;

  public final Provider<DataLoggingConsentReader> dataLoggingConsentReaderProvider;

  public final Provider<SettingsFragment> viewProvider;

  public final Provider<UserStateReader> userStateProvider;

  /**
   * The presenter gets this navigation object directly and again inside NavigationParams. The two
   * are the same object only if the providers share one instance.
   */
  public final Provider<SettingsNavigation> navigatorProvider;

  public final Provider<UserEmailSource> userEmailModelProvider;

  public final Provider<WelraFenMessagesProvider> welraFenMessagesProvider;

  /**
   * Passed as the twelfth argument, directly after the WelraFenMessagesProvider, matching
   * provideSettingsPresenter's parameter order.
   */
  public final Provider<RefreshState> welraFenFilterStateProvider;

  public final Provider<NavigationParams> settingsAppLinkHubProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The parameter order mirrors provideSettingsPresenter, and get() forwards the values in the
   * same positions.
   */
  public SettingsPresenterFactory(Provider<BatteryNotificationSettings> batteryModelProvider,
      Provider<VoicePromptSettings> ttsModelProvider,
      Provider<LorranorPairingDependencies> lorranorAvailabilityModelProvider,
      Provider<IfuWebPageDependencies> ifuModelProvider,
      Provider<DataLoggingConsentStateChanger> dataLoggingConsentStateChangerProvider,
      Provider<DataLoggingConsentReader> dataLoggingConsentReaderProvider,
      Provider<SettingsFragment> viewProvider, Provider<UserStateReader> userStateProvider,
      Provider<SettingsNavigation> navigatorProvider, Provider<UserEmailSource> userEmailModelProvider,
      Provider<WelraFenMessagesProvider> welraFenMessagesProvider,
      Provider<RefreshState> welraFenFilterStateProvider,
      Provider<NavigationParams> settingsAppLinkHubProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.batteryModelProvider = batteryModelProvider;
    this.ttsModelProvider = ttsModelProvider;
    this.lorranorAvailabilityModelProvider = lorranorAvailabilityModelProvider;
    this.ifuModelProvider = ifuModelProvider;
    this.dataLoggingConsentStateChangerProvider = dataLoggingConsentStateChangerProvider;
    this.dataLoggingConsentReaderProvider = dataLoggingConsentReaderProvider;
    // The fragment goes in as the presenter's view, the seventh argument, between the consent
    // reader and the user-state reader.
    this.viewProvider = viewProvider;
    this.userStateProvider = userStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.userEmailModelProvider = userEmailModelProvider;
    this.welraFenMessagesProvider = welraFenMessagesProvider;
    this.welraFenFilterStateProvider = welraFenFilterStateProvider;
    this.settingsAppLinkHubProvider = settingsAppLinkHubProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Arguments are evaluated left to right, so the battery settings are fetched first and the
    // schedulers last. If any provider throws, the ones after it are never asked and no presenter
    // is built.
    SettingsPresenter presenter = SettingsModule.provideSettingsPresenter(batteryModelProvider.get(), ttsModelProvider.get(), lorranorAvailabilityModelProvider.get(), ifuModelProvider.get(), dataLoggingConsentStateChangerProvider.get(), dataLoggingConsentReaderProvider.get(), viewProvider.get(), userStateProvider.get(), navigatorProvider.get(), userEmailModelProvider.get(), welraFenMessagesProvider.get(), welraFenFilterStateProvider.get(), settingsAppLinkHubProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
