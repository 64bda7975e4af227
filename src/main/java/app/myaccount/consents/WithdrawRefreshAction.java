package app.myaccount.consents;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;

import io.reactivex.functions.Action;

public final class WithdrawRefreshAction implements Action {
    public final MyAccountPresenter presenter;

    public WithdrawRefreshAction(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public final void run() {
        // Settings are re-emitted before the loader is hidden, so the list rebuild is requested
        // first.
        this.presenter.emitSettingsConfigurationChange();
        this.presenter.view.hideLoader();
    }
}
