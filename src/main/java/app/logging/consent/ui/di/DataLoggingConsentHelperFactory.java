/*
 * Stateless Dagger factory that supplies a DataLoggingConsentViewModel from
 * DataLoggingConsentUiModule.provideHelper, which builds a new one on every get call.
 */
package app.logging.consent.ui.di;

import app.consent.ui.DataLoggingConsentViewModel;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class DataLoggingConsentHelperFactory implements Factory {
    /**
     * The factory holds no fields, so one shared instance can serve every request.
     */
    public static final DataLoggingConsentHelperFactory INSTANCE = new DataLoggingConsentHelperFactory();

    @Override public Object get() {
        DataLoggingConsentViewModel provided = DataLoggingConsentUiModule.provideHelper();
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
