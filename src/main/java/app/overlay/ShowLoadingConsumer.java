/*
 * Consumer that takes a Disposable, casts it without using it further, and switches the programs
 * view to its disconnected state on each call.
 */
package app.overlay;

import e0.b.a0.Consumer;
import io.reactivex.disposables.Disposable;

public final class ShowLoadingConsumer<T> implements Consumer {
    public final ProgramsPresenter presenter;

    public ShowLoadingConsumer(ProgramsPresenter programsPresenter) {
        this.presenter = programsPresenter;
    }

    @Override // e0.b.a0.Consumer
    public void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        this.presenter.view.showDisconnected();
    }
}
