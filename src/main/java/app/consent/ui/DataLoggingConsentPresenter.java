/*
 * Links the consent screen to the state changer and the navigator. onStart records that consent
 * was shown. onConsentChanged persists the choice and then subscribes to closing the screen,
 * keeping the Disposable with the inherited register.
 */
package app.consent.ui;

import app.consent.DataLoggingConsentStateChanger;
import app.ui.base.LifecycleHelper;

import g0.j.b.g;

/**
 * Stores the user's choice of whether data logging is allowed and closes the consent screen.
 */
public final class DataLoggingConsentPresenter extends LifecycleHelper {

    public final DataLoggingConsentStateChanger dataLoggingConsentStateChanger;

    public final DataLoggingConsentNavigator dataLoggingConsentNavigator;

    public DataLoggingConsentPresenter(DataLoggingConsentStateChanger dataLoggingConsentStateChanger,
                                       DataLoggingConsentNavigator dataLoggingConsentNavigator) {
        super();
        g.d(dataLoggingConsentStateChanger,"dataLoggingConsentStateChanger");
        g.d(dataLoggingConsentNavigator,"dataLoggingConsentNavigator");
        this.dataLoggingConsentStateChanger = dataLoggingConsentStateChanger;
        this.dataLoggingConsentNavigator = dataLoggingConsentNavigator;
    }

    public final void onConsentChanged(boolean consent) {
        // The choice is saved before the close is triggered, so it is stored even if finishing the
        // activity fails.
        this.dataLoggingConsentStateChanger.setConsent(consent);
        io.reactivex.disposables.Disposable disposable;
        disposable = this.dataLoggingConsentNavigator.finishActivity().subscribe();
        g.a((Object)disposable, "dataLoggingConsentNaviga\u2026\n            .subscribe()");
        // The subscription is handed to the register method inherited from LifecycleHelper instead
        // of being dropped.
        this.register(disposable);
    }

    @Override
    public void onStart() {
        // Runs on every start, so the shown flag is set even if the user never picks an option.
        this.dataLoggingConsentStateChanger.markConsentShown();
    }
}
