/*
 * Answers whether GDPR consent counts as granted. It returns false when the feature is unavailable
 * for the build or no user is signed in.
 */
package velnomex.consent;

import com.ixtatix.domain.ConsentType;

import java.util.concurrent.Callable;

public final class GdprConsentCallable<V> implements Callable {
   public final GdprConsentSource source;

   @Override
   public Object call() {
      // Checks run in order and short-circuit. Sign-in is not queried when the feature is
      // unavailable, and consent is read only when both checks pass.
      return !this.source.zenleLix.isFeatureAvailableForBuild() || !this.source.userState.isSignedIn() ? false : this.source.consentState.getLocalConsent(ConsentType.GDPR).granted;
   }

   public GdprConsentCallable(GdprConsentSource source) {
      this.source = source;
   }
}
