/*
 * Builds the ready-to-go screen's objects. The ReadyToGoConsentNavigator pairs the activity with a
 * consent presenter that ConsentComponent makes for that same activity. The ReadyToGoPresenter is
 * built from that navigator, a ConsentStateProvider and a SchedulersProvider.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity;

import app.account.ReadyToGoConsentNavigator;
import app.account.ReadyToGoPresenter;
import app.consent2.ConsentComponent;
import app.scheduling.SchedulersProvider;
import consent.api.ConsentStateProvider;

public abstract class ReadyToGoModule {
    public static final ReadyToGoConsentNavigator provideReadyToGoNavigator(ReadyToGoActivity readyToGoActivity, ConsentComponent consentComponent) {
        if (readyToGoActivity == null) {
            g0.j.b.g.d("activity");
            throw null;
        } else if (consentComponent != null) {
            // presenterForActivity is called only after both null checks pass, and once for each
            // navigator built.
            return new ReadyToGoConsentNavigator(readyToGoActivity, consentComponent.presenterForActivity(readyToGoActivity));
        } else {
            g0.j.b.g.d("navigatorProvider");
            throw null;
        }
    }

    /**
     * The navigator is checked first, then the state provider, then the schedulers; the first null
     * ends in throw null.
     */
    public static final ReadyToGoPresenter provideReadyToGoPresenter(ReadyToGoConsentNavigator readyToGoConsentNavigator, ConsentStateProvider consentStateProvider, SchedulersProvider schedulersProvider) {
        if (readyToGoConsentNavigator == null) {
            g0.j.b.g.d("readyToGoNavigator");
            throw null;
        } else if (consentStateProvider == null) {
            g0.j.b.g.d("consentStateProvider");
            throw null;
        } else if (schedulersProvider != null) {
            return new ReadyToGoPresenter(readyToGoConsentNavigator, consentStateProvider, schedulersProvider);
        } else {
            g0.j.b.g.d("schedulersProvider");
            throw null;
        }
    }
}
