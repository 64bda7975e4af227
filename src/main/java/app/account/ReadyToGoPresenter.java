/*
 * Presenter that decides on start whether the ready-to-go screen can close. It looks up the
 * consent state, maps it to a flag, and lets ConsentGrantedHandler or ConsentErrorHandler react.
 * The lookup is subscribed on the io scheduler and observed on the main thread, so the handlers
 * can touch the activity.
 */
package app.account;

import app.ui.base.LifecycleHelper;
import consent.api.ConsentStateProvider;
import app.scheduling.SchedulersProvider;

import com.ixtatix.domain.ConsentType;

public final class ReadyToGoPresenter extends LifecycleHelper {
    public final ReadyToGoConsentNavigator readyToGoNavigator;
    public final ConsentStateProvider consentStateProvider;
    public final SchedulersProvider schedulersProvider;

    public ReadyToGoPresenter(ReadyToGoConsentNavigator readyToGoNavigator, ConsentStateProvider consentStateProvider, SchedulersProvider schedulersProvider) {
        super();
        this.readyToGoNavigator = readyToGoNavigator;
        this.consentStateProvider = consentStateProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * On entering the screen the GDPR consent is read (from the service); with it granted the
     * screen finishes, otherwise (or on error) the consents are asked for.
     */
    @Override
    public void onStart() {
        register(this.consentStateProvider.getConsent(ConsentType.GDPR, true)
                .map(ConsentValueMapper.INSTANCE)
                .subscribeOn(this.schedulersProvider.io())
                .observeOn(this.schedulersProvider.mainThread())
                .subscribe(new ConsentGrantedHandler(this), new ConsentErrorHandler(this)));
    }

    /**
     * Static so that the handler classes can call it with their presenter. It asks the navigator
     * for the marketing and GDPR consents, in that order.
     */
    public static final void acceptConsents(ReadyToGoPresenter presenter) {
        presenter.readyToGoNavigator.updateConsents(ConsentType.MARKETING, ConsentType.GDPR);
    }
}
