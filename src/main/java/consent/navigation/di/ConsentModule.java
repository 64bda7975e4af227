/*
 * Supplies the consent flow's navigator and flow presenter from the consent activity.
 * ConsentNavigatorFactory and ConsentPresenterFactory call these static methods, and the presenter
 * method takes a navigator as one of its inputs.
 */
package consent.navigation.di;

import app.config.BuildConfig;

import com.ixtatix.consent.ui.common.ConsentActivity;

import consent.api.ConsentStateProvider;
import consent.navigation2.ConsentFlowPresenter;
import consent.navigation2.ConsentNavigator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentModule {

    public static final ConsentNavigator provideConsentNavigator(
        ConsentActivity consentActivity,
        BuildConfig buildConfig) {
        Intrinsics.checkParameterIsNotNull(consentActivity, "consentActivity");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        return new ConsentNavigator(consentActivity, buildConfig);
    }

    public static final ConsentFlowPresenter provideConsentPresenter(
        ConsentActivity consentActivity,
        ConsentNavigator consentNavigator,
        ConsentStateProvider consentStateProvider) {
        Intrinsics.checkParameterIsNotNull(consentActivity, "consentActivity");
        Intrinsics.checkParameterIsNotNull(consentNavigator, "consentNavigator");
        Intrinsics.checkParameterIsNotNull(consentStateProvider, "consentStateProvider");
        // The ConsentType array handed to the flow presenter is read from the activity's
        // getArguments2 when the presenter is created.
        return new ConsentFlowPresenter(consentActivity.getArguments2(), consentNavigator, consentStateProvider);
    }
}
