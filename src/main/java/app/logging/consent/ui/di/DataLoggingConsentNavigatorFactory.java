/*
 * Dagger factory for DataLoggingConsentNavigator. Each get asks activityProvider for the consent
 * activity and passes it to DataLoggingConsentUiModule.provideNavigator, which wraps it in a new
 * DataLoggingConsentActivityNavigator.
 */
package app.logging.consent.ui.di;

import app.consent.ui.DataLoggingConsentNavigator;
import app.util.helpers.CommonHelpers;
import com.ixtatix.logging.consent.ui.DataLoggingConsentActivity;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLoggingConsentNavigatorFactory implements Factory {
    public final Provider<DataLoggingConsentActivity> activityProvider;

    public DataLoggingConsentNavigatorFactory(Provider<DataLoggingConsentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override public Object get() {
        // The activity is looked up on each call rather than stored at construction.
        DataLoggingConsentNavigator provided = DataLoggingConsentUiModule.provideNavigator(activityProvider.get());
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
