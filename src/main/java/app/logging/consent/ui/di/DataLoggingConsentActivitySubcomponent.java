/*
 * Dagger Android injector for DataLoggingConsentActivity, with a nested Builder factory that
 * creates one injector per activity instance.
 */
package app.logging.consent.ui.di;

import com.ixtatix.logging.consent.ui.DataLoggingConsentActivity;
import dagger.android.AndroidInjector;

public interface DataLoggingConsentActivitySubcomponent extends AndroidInjector<DataLoggingConsentActivity> {

    interface Builder extends AndroidInjector.Factory<DataLoggingConsentActivity> { }
}
