/*
 * Dagger factory for DataLoggingConsentPresenter. Each get resolves a state changer and a
 * navigator from its two providers and hands them to
 * DataLoggingConsentPresenterModule.providePresenter, which builds a new presenter every time.
 */
package app.logging.consent.ui.di;

import app.consent.DataLoggingConsentStateChanger;
import app.consent.ui.DataLoggingConsentNavigator;
import app.consent.ui.DataLoggingConsentPresenter;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataLoggingConsentPresenterFactory implements Factory {
    public final Provider<DataLoggingConsentStateChanger> stateChangerProvider;

    public final Provider<DataLoggingConsentNavigator> navigatorProvider;

    public DataLoggingConsentPresenterFactory(Provider<DataLoggingConsentStateChanger> stateChangerProvider, Provider<DataLoggingConsentNavigator> navigatorProvider) {
        this.stateChangerProvider = stateChangerProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override public Object get() {
        // Both providers are read on every call, state changer first, then navigator, matching the
        // module method's parameter order.
        DataLoggingConsentPresenter provided = DataLoggingConsentPresenterModule.providePresenter(stateChangerProvider.get(), navigatorProvider.get());
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
