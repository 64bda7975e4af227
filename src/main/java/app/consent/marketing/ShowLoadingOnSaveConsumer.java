/*
 * Shows the cancellable full-screen loader in the presenter fragment's child fragment manager when
 * the agree save is subscribed; HideLoadingAfterAcceptAction later dismisses it through the same
 * manager.
 */
package app.consent.marketing;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoadingOnSaveConsumer<T> implements Consumer<Disposable> {

    public final MarketingConsentPresenter presenter;

    @Override
    public final void accept(Disposable it) {
        FullScreenLoaderDialogFragment.showCancellable(this.presenter.fragment.getChildFragmentManager());
    }

    public ShowLoadingOnSaveConsumer(MarketingConsentPresenter presenter) {
        this.presenter = presenter;
    }
}
