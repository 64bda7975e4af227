/*
 * Performs every move of the consent flow on the ConsentActivity: opening the GDPR screen, opening
 * the marketing screen when the build allows marketing, and finishing with a result code. All
 * navigations share one NavOptions built in the constructor.
 */
package consent.navigation2;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavOptions;

import app.config.BuildConfig;

import com.ixtatix.consent.ui.common.ConsentActivity;
import com.ixtatix.consent.ui.common.ConsentArguments;

import consent.navigation.ConsentActivityDirections;
import consent.navigation.ConsentNavigationIds;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentNavigator {

    public final ConsentActivity activity;
    public final BuildConfig buildConfig;
    public final NavOptions navOptions;

    public ConsentNavigator(ConsentActivity activity, BuildConfig buildConfig) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        this.activity = activity;
        this.buildConfig = buildConfig;
        // popUpTo consentStartFragment with inclusive set to true removes the start destination
        // from the back stack on each navigation, so back does not return to it.
        NavOptions build = new NavOptions.Builder()
            .setPopUpTo(ConsentNavigationIds.consentStartFragment, true)
            .build();
        Intrinsics.checkExpressionValueIsNotNull(build, "NavOptions.Builder()\n   …rtFragment, true).build()");
        this.navOptions = build;
    }

    public final void navigateToGdprConsent() {
        // ConsentArguments with null is passed for the GDPR screen, unlike the MARKETING arguments
        // built in ConsentFlowPresenter.
        ConsentActivityDirections consentDirections = new ConsentActivityDirections(new ConsentArguments(null), null);
        Intrinsics.checkExpressionValueIsNotNull(consentDirections, "ConsentNavigationGraphDi…Arguments(null)\n        )");
        this.activity.getNavController().navigate(consentDirections, navOptions);
    }

    public final void navigateToMarketingConsent() {
        if (this.buildConfig.isMarketingEnabled()) {
            ActionOnlyNavDirections marketingConsent = new ActionOnlyNavDirections(ConsentNavigationIds.action_consentActivity_to_marketingconsentFragment);
            Intrinsics.checkExpressionValueIsNotNull(marketingConsent, "ConsentNavigationGraphDi…arketingconsentFragment()");
            this.activity.getNavController().navigate(marketingConsent, navOptions);
        } else {
            // -1 is Activity.RESULT_OK, so a disabled marketing step counts as a completed flow.
            finishWithResult(-1);
        }
    }

    public final void finishWithResult(int resultCode) {
        // The result must be set before finish for the caller to receive it.
        this.activity.setResult(resultCode);
        this.activity.finish();
    }
}
