/*
 * Dagger module for the consent screen: it supplies a navigator bound to the hosting activity and
 * a view model that needs no inputs.
 */
package app.logging.consent.ui.di;

import app.consent.ui.DataLoggingConsentActivityNavigator;
import app.consent.ui.DataLoggingConsentNavigator;
import app.consent.ui.DataLoggingConsentViewModel;
import com.ixtatix.logging.consent.ui.DataLoggingConsentActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataLoggingConsentUiModule {

    /**
     * Rejects a null activity, then returns a DataLoggingConsentActivityNavigator over it.
     */
    public static final DataLoggingConsentNavigator provideNavigator(final DataLoggingConsentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return new DataLoggingConsentActivityNavigator(activity);
    }

    /**
     * Takes no dependencies and builds a new view model on each call.
     */
    public static final DataLoggingConsentViewModel provideHelper() {
        return new DataLoggingConsentViewModel();
    }
}
