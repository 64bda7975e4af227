/*
 * Dismisses the full-screen loader from the GDPR fragment's child fragment manager once a
 * declined-consent request ends. Its body matches HideAcceptLoaderAction, and it pairs with
 * ShowDeclineLoaderConsumer, which uses the same manager.
 */
package consent.gdpr.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideDeclineLoaderAction implements Action {
    public final GdprConsentPresenter presenter;

    public HideDeclineLoaderAction(GdprConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Fragment fragment = this.presenter.fragment;
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "this.childFragmentManager");
            FullScreenLoaderDialogFragment.dismissLoader(childFragmentManager);
            return;
        }
        // A null fragment on the presenter ends here in a NullPointerException.
        throw null;
    }
}
