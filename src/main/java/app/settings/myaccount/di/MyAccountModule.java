/*
 * Static provider methods for the account settings screen, called by the account Dagger factories.
 * They build the consent checker, the navigation delegate bound to the fragment, the ContextHolder
 * used for strings, the configuration provider that builds the setting rows, and the presenter
 * that combines all of these with sign-out, network, IFTTT, data-location and scheduler
 * dependencies.
 */
package app.settings.myaccount.di;

import android.content.Context;

import app.auth.signup.AuthDependencies;
import app.build.BuildConfig;
import app.consent2.ConsentComponent;
import app.datalocation.CountrySuggester;
import app.datalocation.DataLocationHolder;
import app.ifttt.query.IftttManager;
import app.myaccount.consents.ConsentChecker;
import app.myaccount.consents.ConsentNavigationDelegate;
import app.myaccount.consents.ContextHolder;
import app.myaccount.consents.MyAccountConfigurationProvider;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import consent.api.ConsentStateProvider;
import consent.api.ConsentUpdater;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import g0.j.b.Intrinsics;

public abstract class MyAccountModule {
   /**
    * The updater parameter is named consentStateChanger here; both values go to a new
    * ConsentChecker on every call.
    */
   public static final ConsentChecker provideConsentChecker(ConsentStateProvider consentStateProvider, ConsentUpdater consentStateChanger) {
      Intrinsics.d(consentStateProvider, "consentStateProvider");
      Intrinsics.d(consentStateChanger, "consentStateChanger");
      return new ConsentChecker(consentStateProvider, consentStateChanger);
   }

   public static final ConsentNavigationDelegate provideConsentNavigationDelegate(ConsentComponent navigatorProvider, MyAccountFragment view) {
      Intrinsics.d(navigatorProvider, "navigatorProvider");
      Intrinsics.d(view, "view");
      // The fragment is used twice: once to obtain a presenter for that host from the component,
      // and once as the delegate's view.
      return new ConsentNavigationDelegate(navigatorProvider.presenterForHost(view), view);
   }

   /**
    * Ten dependencies are checked one by one, then used to construct a new presenter per call.
    */
   public static final MyAccountPresenter provideMyAccountPresenter(MyAccountFragment view, MyAccountConfigurationProvider myAccountConfigurationProvider, AuthDependencies authenticationSignOutModel, NetworkStatusGate networkChangeModel, IftttManager iftttSettingsModel, ConsentChecker myAccountConsentStateModel, CountrySuggester dataLocationSelectedCountryRepository, DataLocationHolder dataLocationMigrationAvailabilityModel, ConsentNavigationDelegate navigator, SchedulersProvider schedulersProvider) {
      Intrinsics.d(view, "view");
      Intrinsics.d(myAccountConfigurationProvider, "myAccountConfigurationProvider");
      Intrinsics.d(authenticationSignOutModel, "authenticationSignOutModel");
      Intrinsics.d(networkChangeModel, "networkChangeModel");
      Intrinsics.d(iftttSettingsModel, "iftttSettingsModel");
      Intrinsics.d(myAccountConsentStateModel, "myAccountConsentStateModel");
      Intrinsics.d(dataLocationSelectedCountryRepository, "dataLocationSelectedCountryRepository");
      Intrinsics.d(dataLocationMigrationAvailabilityModel, "dataLocationMigrationAvailabilityModel");
      Intrinsics.d(navigator, "navigator");
      Intrinsics.d(schedulersProvider, "schedulersProvider");
      // The constructor order differs from the parameter list: iftttSettingsModel is passed before
      // networkChangeModel, so editing either list requires matching them by position.
      return new MyAccountPresenter(view, myAccountConfigurationProvider, authenticationSignOutModel, iftttSettingsModel, networkChangeModel, myAccountConsentStateModel, dataLocationSelectedCountryRepository, dataLocationMigrationAvailabilityModel, navigator, schedulersProvider);
   }

   public static final MyAccountConfigurationProvider provideMyAccountConfigurationProvider(ContextHolder myAccountStringsProvider, BuildConfig buildConfig) {
      Intrinsics.d(myAccountStringsProvider, "myAccountStringsProvider");
      Intrinsics.d(buildConfig, "buildConfig");
      return new MyAccountConfigurationProvider(myAccountStringsProvider, buildConfig);
   }

   /**
    * The ContextHolder built here is what MyAccountConfigurationProvider uses to look up its
    * strings.
    */
   public static final ContextHolder provideContextHolder(Context context) {
      Intrinsics.d(context, "context");
      return new ContextHolder(context);
   }
}
