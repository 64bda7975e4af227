/*
 * Success callback of the consent lookup in ReadyToGoPresenter.onStart; it receives the granted
 * flag that ConsentValueMapper extracts.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class ConsentGrantedHandler<T> implements Consumer<Boolean> {
    public final ReadyToGoPresenter presenter;

    public ConsentGrantedHandler(ReadyToGoPresenter readyToGoPresenter) {
        this.presenter = readyToGoPresenter;
    }

    @Override
    public void accept(Boolean isGranted) {
        // True finishes the screen with a result; false asks for the marketing and GDPR consents
        // through acceptConsents.
        if (isGranted) {
            this.presenter.readyToGoNavigator.finishWithResult();
        } else {
            ReadyToGoPresenter.acceptConsents(this.presenter);
        }
    }
}
