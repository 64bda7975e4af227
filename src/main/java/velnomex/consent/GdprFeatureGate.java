/*
 * Reports the feature as enabled only when three conditions all hold. It must be available for the
 * build, GDPR consent must be valid, and the clinic cached in the state model must be a
 * LinkedClinic. The clinic cache is read only after the first two checks pass.
 */
package velnomex.consent;

import app.analytics.store.ConditionCheck;
import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.ClinicState;
import app.velnomex.state.LinkedClinic;
import app.velnomex.state.config.PendingLinkingCodeStore;
import consent.api.ConsentStateProvider;

import com.ixtatix.domain.ConsentType;

import g0.j.b.Intrinsics;

public final class GdprFeatureGate implements ConditionCheck {
   public final AvailabilityChecker zenleLix;
   public final ConsentStateProvider consentState;
   public final PendingLinkingCodeStore velnoMexState;

   @Override
   public boolean isEnabled() {
      if (this.zenleLix.isFeatureAvailableForBuild() && this.consentState.isValid(ConsentType.GDPR)) {
         // A null cached state, or any type other than LinkedClinic, fails the instanceof check
         // and gives false.
         ClinicState state = this.velnoMexState.velnoMexStateRepository.clinicUserCache.getCachedClinic();
         if (state instanceof LinkedClinic) {
            return true;
         }
      }

      return false;
   }

   public GdprFeatureGate(AvailabilityChecker zenleLixProvider, ConsentStateProvider consentStateProvider, PendingLinkingCodeStore velnoMexStateModel) {
      Intrinsics.d(zenleLixProvider, "zenleLixProvider");
      Intrinsics.d(consentStateProvider, "consentStateProvider");
      Intrinsics.d(velnoMexStateModel, "velnoMexStateModel");
      this.zenleLix = zenleLixProvider;
      this.consentState = consentStateProvider;
      this.velnoMexState = velnoMexStateModel;
   }
}
