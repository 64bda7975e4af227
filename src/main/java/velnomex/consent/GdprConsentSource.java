/*
 * Supplies the GDPR permission as a Single that runs GdprConsentCallable, which reads the three
 * fields stored here. Nothing is evaluated when isPermitted is called. The availability, sign-in
 * and consent checks run each time the Single is subscribed.
 */
package velnomex.consent;

import app.zenlelix.AvailabilityChecker;
import app.sync.PermissionSource;
import app.userstate.UserStateReader;
import consent.api.ConsentStateProvider;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class GdprConsentSource implements PermissionSource {
   public final AvailabilityChecker zenleLix;
   public final ConsentStateProvider consentState;
   public final UserStateReader userState;

   @Override
   public Single<Boolean> isPermitted() {
      // Because of fromCallable, every subscription re-reads the current state, so a Single kept
      // and reused reflects later consent changes.
      Single single = Single.fromCallable(new GdprConsentCallable(this));
      Intrinsics.a(single, "Single.fromCallable {\n  …onsentGranted()\n        }");
      return single;
   }

   public GdprConsentSource(AvailabilityChecker zenleLixProvider, ConsentStateProvider consentStateProvider, UserStateReader userStateProvider) {
      Intrinsics.d(zenleLixProvider, "zenleLixProvider");
      Intrinsics.d(consentStateProvider, "consentStateProvider");
      Intrinsics.d(userStateProvider, "userStateProvider");
      this.zenleLix = zenleLixProvider;
      this.consentState = consentStateProvider;
      this.userState = userStateProvider;
   }
}
