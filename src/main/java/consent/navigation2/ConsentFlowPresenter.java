/*
 * Chooses the first consent screen of the flow, or finishes the flow, from the locally stored GDPR
 * consent and the ConsentType array given at construction. The choice runs on every onStart. Every
 * outcome goes through ConsentNavigator, which either moves the activity's NavController or
 * finishes the activity.
 */
package consent.navigation2;

import app.hearingaid2.Consent;
import app.ui.base.LifecycleHelper;

import com.ixtatix.consent.ui.common.ConsentArguments;
import com.ixtatix.domain.ConsentType;

import consent.api.ConsentStateProvider;
import consent.navigation.ConsentActivityDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFlowPresenter extends LifecycleHelper {
    public final ConsentType[] consentTypes;
    public final ConsentNavigator consentNavigator;
    public final ConsentStateProvider consentStateProvider;

    public ConsentFlowPresenter(
        ConsentType[] consentTypes,
        ConsentNavigator consentNavigator,
        ConsentStateProvider consentStateProvider) {

        Intrinsics.checkParameterIsNotNull(consentTypes, "consentTypes");
        Intrinsics.checkParameterIsNotNull(consentNavigator, "consentNavigator");
        Intrinsics.checkParameterIsNotNull(consentStateProvider, "consentStateProvider");
        this.consentTypes = consentTypes;
        this.consentNavigator = consentNavigator;
        this.consentStateProvider = consentStateProvider;
    }

    @Override
    public void onStart() {
        navigateByConsentState();
    }

    /**
     * Branch order matters. A granted GDPR consent with the MARKETING check passing goes to
     * marketing first. Otherwise, when both the GDPR and MARKETING checks pass, marketing-enabled
     * builds open directions carrying MARKETING arguments and other builds open the GDPR screen.
     * After that, a granted GDPR consent finishes with RESULT_OK, a passing GDPR check opens the
     * GDPR screen, and anything else falls to marketing.
     */
    public final void navigateByConsentState() {
        Consent gdprConsent = this.consentStateProvider.getLocalConsent(ConsentType.GDPR);
        if (gdprConsent.granted && e0.b.b0.i.b.a(this.consentTypes, ConsentType.MARKETING)) {
            this.consentNavigator.navigateToMarketingConsent();
        } else if (e0.b.b0.i.b.a(this.consentTypes, ConsentType.GDPR) && e0.b.b0.i.b.a(this.consentTypes, ConsentType.MARKETING)) {
            ConsentNavigator navigator = this.consentNavigator;
            if (navigator.buildConfig.isMarketingEnabled()) {
                ConsentActivityDirections marketingDirections = new ConsentActivityDirections(new ConsentArguments(ConsentType.MARKETING), null);
                Intrinsics.checkExpressionValueIsNotNull(marketingDirections, "ConsentNavigationGraphDi\u2026          )\n            )");
                navigator.activity.getNavController().navigate(marketingDirections, navigator.navOptions);
            } else {
                navigator.navigateToGdprConsent();
            }
        } else if (gdprConsent.granted) {
            this.consentNavigator.finishWithResult(-1);
        } else if (e0.b.b0.i.b.a(this.consentTypes, ConsentType.GDPR)) {
            this.consentNavigator.navigateToGdprConsent();
        } else {
            // With marketing disabled, this last fallback finishes with RESULT_OK, because
            // navigateToMarketingConsent does so.
            this.consentNavigator.navigateToMarketingConsent();
        }

    }
}
