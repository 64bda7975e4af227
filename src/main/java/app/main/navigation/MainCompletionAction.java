package app.main.navigation;

import com.ixtatix.remotecontrol.presentation.main.MainPresenter;

public final class MainCompletionAction implements e0.b.c_2 {
    public final MainPresenter presenter;

    public MainCompletionAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(e0.b.b emitter) {
        // The emitter is not used, and each call refreshes the remote control tab.
        presenter.navigator.refreshRemoteControl();
    }
}
