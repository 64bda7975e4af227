package app.settings.myaccount.di;

import app.auth.signup.AuthDependencies;
import app.datalocation.CountrySuggester;
import app.datalocation.DataLocationHolder;
import app.ifttt.query.IftttManager;
import app.myaccount.consents.ConsentChecker;
import app.myaccount.consents.ConsentNavigationDelegate;
import app.myaccount.consents.MyAccountConfigurationProvider;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for MyAccountPresenter. It keeps one provider for each of the ten presenter
 * dependencies and resolves all of them on every get(). It then passes them in module-parameter
 * order to MyAccountModule.provideMyAccountPresenter, and hands the result to the not-null check
 * before returning it.
 */
public final class MyAccountPresenterFactory implements Factory {
   public final Provider<MyAccountFragment> viewProvider;
   public final Provider<MyAccountConfigurationProvider> configurationProvider;
   public final Provider<AuthDependencies> signOutModelProvider;
   public final Provider<NetworkStatusGate> networkChangeModelProvider;
   public final Provider<IftttManager> iftttSettingsModelProvider;
   public final Provider<ConsentChecker> consentStateModelProvider;
   /**
    * Supplies the value passed as dataLocationSelectedCountryRepository.
    */
   public final Provider<CountrySuggester> countrySuggesterProvider;
   /**
    * Supplies the value passed as dataLocationMigrationAvailabilityModel.
    */
   public final Provider<DataLocationHolder> dataLocationHolderProvider;
   public final Provider<ConsentNavigationDelegate> navigatorProvider;
   public final Provider<SchedulersProvider> schedulersProvider;

   /**
    * The providers are only stored here; none is resolved until get() is called.
    */
   public MyAccountPresenterFactory(Provider<MyAccountFragment> viewProvider, Provider<MyAccountConfigurationProvider> configurationProvider, Provider<AuthDependencies> signOutModelProvider, Provider<NetworkStatusGate> networkChangeModelProvider, Provider<IftttManager> iftttSettingsModelProvider, Provider<ConsentChecker> consentStateModelProvider, Provider<CountrySuggester> countrySuggesterProvider, Provider<DataLocationHolder> dataLocationHolderProvider, Provider<ConsentNavigationDelegate> navigatorProvider, Provider<SchedulersProvider> schedulersProvider) {
      this.viewProvider = viewProvider;
      this.configurationProvider = configurationProvider;
      this.signOutModelProvider = signOutModelProvider;
      this.networkChangeModelProvider = networkChangeModelProvider;
      this.iftttSettingsModelProvider = iftttSettingsModelProvider;
      this.consentStateModelProvider = consentStateModelProvider;
      this.countrySuggesterProvider = countrySuggesterProvider;
      this.dataLocationHolderProvider = dataLocationHolderProvider;
      this.navigatorProvider = navigatorProvider;
      this.schedulersProvider = schedulersProvider;
   }

   @Override
   public Object get() {
      // The argument order follows MyAccountModule.provideMyAccountPresenter, with the network
      // model before the IFTTT model. The module itself swaps those two when it calls the
      // presenter constructor.
      MyAccountPresenter presenter = MyAccountModule.provideMyAccountPresenter(this.viewProvider.get(), this.configurationProvider.get(), this.signOutModelProvider.get(), this.networkChangeModelProvider.get(), this.iftttSettingsModelProvider.get(), this.consentStateModelProvider.get(), this.countrySuggesterProvider.get(), this.dataLocationHolderProvider.get(), this.navigatorProvider.get(), this.schedulersProvider.get());
      CommonHelpers.checkNotNullMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
      return presenter;
   }
}
