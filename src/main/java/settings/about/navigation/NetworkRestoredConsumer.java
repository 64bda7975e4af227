/*
 * Runs on each event of the connected-filtered network stream: it marks the view connected and
 * starts a new download, so every such event while subscribed triggers another one.
 */
package settings.about.navigation;

import io.reactivex.functions.Consumer;

public final class NetworkRestoredConsumer<T> implements Consumer<T> {
    public final AboutAppPresenter presenter;

    public NetworkRestoredConsumer(AboutAppPresenter aboutAppPresenter) {
        this.presenter = aboutAppPresenter;
    }

    @Override
    public void accept(T t) {
        this.presenter.view.showConnected();
        AboutAppPresenter.downloadPrivacyPolicy(this.presenter);
    }
}
