package app.myaccount.consents;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import io.reactivex.functions.Consumer;

public final class ConsentLoadingConsumer<T> implements Consumer {
    public final MyAccountPresenter presenter;

    public ConsentLoadingConsumer(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public void accept(Object disposable) {
        // The argument is ignored. Each call shows the loader on the presenter's view.
        this.presenter.view.showLoader();
    }
}
