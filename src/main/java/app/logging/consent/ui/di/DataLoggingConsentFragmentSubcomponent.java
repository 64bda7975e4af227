/*
 * Dagger Android injector for DataLoggingConsentFragment, with a nested Builder factory that
 * creates one injector per fragment instance.
 */
package app.logging.consent.ui.di;

import com.ixtatix.logging.consent.ui.DataLoggingConsentFragment;
import dagger.android.AndroidInjector;

public interface DataLoggingConsentFragmentSubcomponent extends AndroidInjector<DataLoggingConsentFragment> {

    interface Builder extends AndroidInjector.Factory<DataLoggingConsentFragment> { }
}
