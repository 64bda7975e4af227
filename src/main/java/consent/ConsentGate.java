/*
 * Gates a feature on two conditions that are read fresh on every isEnabled call: the user must be
 * signed in, and the locally stored GDPR consent must be granted.
 */
package consent;

import app.analytics.store.ConditionCheck;
import consent.api.ConsentStateProvider;
import app.userstate.UserStateReader;

import com.ixtatix.domain.ConsentType;

import g0.j.b.Intrinsics;

public final class ConsentGate implements ConditionCheck {
    public final ConsentStateProvider consentStateProvider;
    public final UserStateReader userStateProvider;

    public ConsentGate(ConsentStateProvider consentStateProvider, UserStateReader userStateReader) {
        Intrinsics.d(consentStateProvider, "consentStateProvider");
        Intrinsics.d(userStateReader, "userStateProvider");
        this.consentStateProvider = consentStateProvider;
        this.userStateProvider = userStateReader;
    }

    @Override
    public boolean isEnabled() {
        // The && short-circuits, so a signed-out user gets false without the consent provider
        // being asked.
        return this.userStateProvider.isSignedIn() && this.consentStateProvider.getLocalConsent(ConsentType.GDPR).granted;
    }
}
