/*
 * Ends the hosting activity with a result code, which the presenter does once a consent answer has
 * been saved.
 */
package app.consent.marketing;

import com.ixtatix.consent.ui.marketing.MarketingConsentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingConsentNavigator {
    public final MarketingConsentFragment fragment;

    public MarketingConsentNavigator(MarketingConsentFragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    public final void finishWithResult(int resultCode) {
        // The result is set before finish so that the caller receives it; requireActivity throws
        // if the fragment is no longer attached.
        this.fragment.requireActivity().setResult(resultCode);
        this.fragment.requireActivity().finish();
    }
}
