/*
 * Dismisses the full-screen loader through the presenter fragment's child fragment manager; the
 * agree chain attaches it with doFinally, so it runs after success, after error or on disposal.
 */
package app.consent.marketing;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

public final class HideLoadingAfterAcceptAction implements Action {

    public final MarketingConsentPresenter presenter;

    @Override
    public final void run() {
        FullScreenLoaderDialogFragment.dismissLoader(this.presenter.fragment.getChildFragmentManager());
    }

    public HideLoadingAfterAcceptAction(MarketingConsentPresenter presenter) {
        this.presenter = presenter;
    }
}
