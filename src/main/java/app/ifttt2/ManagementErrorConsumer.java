/*
 * RxJava consumer that takes a connectivity flag and shows the management view's no-internet
 * dialog only when the flag is false.
 */
package app.ifttt2;

import io.reactivex.functions.Consumer;

public final class ManagementErrorConsumer<T> implements Consumer<Boolean> {
    public final IftttManagementPresenter presenter;

    public ManagementErrorConsumer(IftttManagementPresenter iftttManagementPresenter) {
        this.presenter = iftttManagementPresenter;
    }

    @Override
    public void accept(Boolean isConnected) {
        // A null Boolean would throw NullPointerException when it is unboxed here.
        if(!isConnected) {
            presenter.view.showNoInternetDialog();
        }
    }
}
