/*
 * Finally-action of the privacy policy download; it hides the progress indicator however the
 * download ends or is disposed.
 */
package settings.about.navigation;

import io.reactivex.functions.Action;

public final class HideProgressAction implements Action {
    public final AboutAppPresenter presenter;

    public HideProgressAction(AboutAppPresenter aboutAppPresenter) {
        this.presenter = aboutAppPresenter;
    }

    @Override
    public final void run() {
        this.presenter.view.hideProgress();
    }
}
