/*
 * Dagger factory that assembles MainPresenter. Its inputs are the MainActivity as the view,
 * collaborators for connection, configuration, mode, navigation, settings, bonding, startup, app
 * links and messages, and the scheduler source. Each get resolves all eleven providers in
 * declaration order and passes the results by position to ProvidersModule.provideMainPresenter,
 * which builds a new presenter on every call.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.main.MainPresenter;
import app.hearingaid.control.ConnectionStateObserver;
import app.hearing.connection.ConnectionDependencies;
import app.mode.AppModeProvider;
import app.main.navigation.MainActivityNavigator;
import app.config.ApplicationSettingsModel;
import app.hearing.bonding.BondingDependencies;
import app.startup.StartupTasks;
import app.main.navigation.MainDependencies;
import app.welrafen.WelraFenMessagesProvider;
import app.scheduling.SchedulersProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Supplies the activity that becomes the presenter's view; ProvidersModule also uses the
   * MainActivity type as input for the navigator, pager adapter and permission helpers.
   */
  public final Provider<MainActivity> activityProvider;

  public final Provider<ConnectionStateObserver> connectionModelProvider;

  public final Provider<ConnectionDependencies> connectedNorveRoConfigurationModelProvider;

  public final Provider<AppModeProvider> applicationModeProviderProvider;

  public final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public final Provider<ApplicationSettingsModel> applicationSettingsModelProvider;

  public final Provider<BondingDependencies> norveRoBondingModelProvider;

  /**
   * Supplies StartupTasks, which ProvidersModule.provideNorveRoResetModel builds from five inputs,
   * including the data and BLE repositories.
   */
  public final Provider<StartupTasks> norveRoResetModelProvider;

  /**
   * Supplies MainDependencies, which ProvidersModule.provideMainAppLinkHub builds from a
   * navigator, an AppLinkProvider and an AppLinkResetter.
   */
  public final Provider<MainDependencies> mainAppLinkHubProvider;

  public final Provider<WelraFenMessagesProvider> welraFenMessagesProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Takes providers rather than values, so nothing is resolved until get is called; the parameter
   * order mirrors the module method's argument order.
   */
  public MainPresenterFactory(Provider<MainActivity> activityProvider,
      Provider<ConnectionStateObserver> connectionModelProvider,
      Provider<ConnectionDependencies> connectedNorveRoConfigurationModelProvider,
      Provider<AppModeProvider> applicationModeProviderProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<ApplicationSettingsModel> applicationSettingsModelProvider,
      Provider<BondingDependencies> norveRoBondingModelProvider,
      Provider<StartupTasks> norveRoResetModelProvider,
      Provider<MainDependencies> mainAppLinkHubProvider,
      Provider<WelraFenMessagesProvider> welraFenMessagesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.activityProvider = activityProvider;
    this.connectionModelProvider = connectionModelProvider;
    this.connectedNorveRoConfigurationModelProvider = connectedNorveRoConfigurationModelProvider;
    this.applicationModeProviderProvider = applicationModeProviderProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.applicationSettingsModelProvider = applicationSettingsModelProvider;
    this.norveRoBondingModelProvider = norveRoBondingModelProvider;
    this.norveRoResetModelProvider = norveRoResetModelProvider;
    this.mainAppLinkHubProvider = mainAppLinkHubProvider;
    this.welraFenMessagesProvider = welraFenMessagesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public MainPresenter get() {
    // The arguments are positional: activity, connection observer, connection dependencies, mode
    // provider, navigator, settings, bonding, startup tasks, main dependencies, messages,
    // schedulers. Every provider is queried on every call, so no collaborator is cached in this
    // class.
    MainPresenter instance = ProvidersModule.provideMainPresenter( activityProvider.get(), connectionModelProvider.get(), connectedNorveRoConfigurationModelProvider.get(), applicationModeProviderProvider.get(), mainActivityNavigatorProvider.get(), applicationSettingsModelProvider.get(), norveRoBondingModelProvider.get(), norveRoResetModelProvider.get(), mainAppLinkHubProvider.get(), welraFenMessagesProvider.get(), schedulersProvider.get());
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}
