/*
 * RxJava consumer that shows the management view's no-internet dialog for each value it receives,
 * whether true or false.
 */
package app.ifttt2;

import io.reactivex.functions.Consumer;

public final class ManagementResultConsumer<T> implements Consumer<Boolean> {
    public final IftttManagementPresenter presenter;

    public ManagementResultConsumer(IftttManagementPresenter iftttManagementPresenter) {
        this.presenter = iftttManagementPresenter;
    }

    @Override
    public void accept(Boolean connected) {
        presenter.view.showNoInternetDialog();
    }
}
