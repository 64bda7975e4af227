package app.main.navigation;

import com.ixtatix.remotecontrol.presentation.main.MainPresenter;

public final class MainCompletionAction implements io.reactivex.CompletableOnSubscribe {
    public final MainPresenter presenter;

    public MainCompletionAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        // Each call refreshes the remote control tab and then completes the emitter.
        presenter.navigator.refreshRemoteControl();
        emitter.onComplete();
    }
}
