/*
 * Dagger factory that yields a ConsentChecker. Each get() pulls a ConsentStateProvider and a
 * ConsentUpdater from its providers and passes them to MyAccountModule.provideConsentChecker,
 * which constructs a new checker every time. The result is then handed to checkNotNullMessage with
 * the @Provides message before it is returned.
 */
package app.settings.myaccount.di;

import app.myaccount.consents.ConsentChecker;
import consent.api.ConsentStateProvider;
import consent.api.ConsentUpdater;

import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsentStateModelFactory implements Factory {
   public final Provider<ConsentStateProvider> consentStateProvider;
   public final Provider<ConsentUpdater> consentUpdaterProvider;

   public ConsentStateModelFactory(Provider<ConsentStateProvider> consentStateProvider, Provider<ConsentUpdater> consentUpdaterProvider) {
      this.consentStateProvider = consentStateProvider;
      this.consentUpdaterProvider = consentUpdaterProvider;
   }

   @Override
   public Object get() {
      ConsentChecker checker = MyAccountModule.provideConsentChecker(this.consentStateProvider.get(), this.consentUpdaterProvider.get());
      CommonHelpers.checkNotNullMessage(checker, "Cannot return null from a non-@Nullable @Provides method");
      return checker;
   }
}
