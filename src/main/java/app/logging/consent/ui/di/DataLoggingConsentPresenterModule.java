/*
 * Dagger module method that builds a DataLoggingConsentPresenter from a state changer and a
 * navigator.
 */
package app.logging.consent.ui.di;

import app.consent.DataLoggingConsentStateChanger;
import app.consent.ui.DataLoggingConsentNavigator;
import app.consent.ui.DataLoggingConsentPresenter;
import kotlin.jvm.internal.Intrinsics;

public abstract class DataLoggingConsentPresenterModule {
    /**
     * Each argument is checked for null before construction, so a missing dependency fails here
     * with its parameter name instead of inside the presenter; every call returns a new presenter.
     */
    public static final DataLoggingConsentPresenter providePresenter(final DataLoggingConsentStateChanger dataLoggingConsentStateChanger,
                                                               final DataLoggingConsentNavigator dataLoggingConsentNavigator) {
        Intrinsics.checkNotNullParameter(dataLoggingConsentStateChanger, "dataLoggingConsentStateChanger");
        Intrinsics.checkNotNullParameter(dataLoggingConsentNavigator, "dataLoggingConsentNavigator");
        return new DataLoggingConsentPresenter(dataLoggingConsentStateChanger, dataLoggingConsentNavigator);
    }
}
