/*
 * Error callback of the consent lookup that ReadyToGoPresenter.onStart subscribes to. A failed
 * lookup is handled like a refused consent, so the consents are asked for again.
 */
package app.account;

import io.reactivex.functions.Consumer;

public final class ConsentErrorHandler<T> implements Consumer<Throwable> {
    public final ReadyToGoPresenter presenter;

    public ConsentErrorHandler(ReadyToGoPresenter readyToGoPresenter) {
        this.presenter = readyToGoPresenter;
    }


    @Override
    public void accept(Throwable error) {
        String message = "Error while checking consent " + error.getMessage();
        // Same fallback as the refused branch of ConsentGrantedHandler, so an error never closes
        // the screen.
        ReadyToGoPresenter.acceptConsents(this.presenter);
    }
}
