/*
 * Subscribe hook for the privacy policy download; it shows the progress indicator and ignores the
 * value it receives.
 */
package settings.about.navigation;

import io.reactivex.functions.Consumer;

public final class ShowProgressConsumer<T> implements Consumer<T> {
    public final AboutAppPresenter presenter;

    public ShowProgressConsumer(AboutAppPresenter aboutAppPresenter) {
        this.presenter = aboutAppPresenter;
    }

    @Override
    public void accept(T t) {
        this.presenter.view.showProgress();
    }
}
