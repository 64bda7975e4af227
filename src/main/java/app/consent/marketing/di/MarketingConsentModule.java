/*
 * Dagger provider methods that build the marketing consent navigator and presenter; the generated
 * factories call these static methods on every get. Each method rejects null arguments before it
 * constructs anything.
 */
package app.consent.marketing.di;

import consent.api.ConsentUpdater;
import app.consent.marketing.MarketingConsentNavigator;
import app.consent.marketing.MarketingConsentPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class MarketingConsentModule {

    /**
     * Each call returns a new presenter, so any sharing of instances depends on how the calling
     * factory is scoped.
     */
    public static final MarketingConsentPresenter providePresenter(MarketingConsentFragment fragment, MarketingConsentNavigator marketingConsentNavigator, ConsentUpdater consentStateChanger, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Intrinsics.checkParameterIsNotNull(marketingConsentNavigator, "marketingConsentNavigator");
        Intrinsics.checkParameterIsNotNull(consentStateChanger, "consentStateChanger");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        return new MarketingConsentPresenter(fragment, marketingConsentNavigator, consentStateChanger, schedulersProvider);
    }

    /**
     * The navigator stores only the fragment and looks up its activity when it finishes, so it can
     * be created before that activity is reached.
     */
    public static final MarketingConsentNavigator provideNavigator(MarketingConsentFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        return new MarketingConsentNavigator(fragment);
    }

}
