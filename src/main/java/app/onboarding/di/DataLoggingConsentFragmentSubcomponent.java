/*
 * Declares an interface, with a nested Builder, that extend d0.a.a types parameterised with
 * DataLoggingConsentFragment.
 */
package app.onboarding.di;

import com.ixtatix.logging.consent.ui.DataLoggingConsentFragment;

public interface DataLoggingConsentFragmentSubcomponent extends d0.a.a<DataLoggingConsentFragment> {

    interface Builder extends d0.a.a.b<DataLoggingConsentFragment> { }
}
