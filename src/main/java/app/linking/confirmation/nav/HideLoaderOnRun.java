/*
 * Removes the full screen loader from the presenter's fragment when run() is called. It takes the
 * fragment from the presenter's view field and passes that fragment's child fragment manager to
 * FullScreenLoaderDialogFragment.hide. ShowLoaderOnAccept shows the loader through that same
 * manager.
 */
package app.linking.confirmation.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

/* Hides the full screen loader over the confirmation view. */
public final class HideLoaderOnRun implements e0.b.a0.a {
    public final ConfirmationPresenter $receiver;

    public HideLoaderOnRun(ConfirmationPresenter velnoMexConfirmationPresenter) {
        this.$receiver = velnoMexConfirmationPresenter;
    }

    @Override
    public final void run() {
        Fragment view = this.$receiver.view;
        FragmentManager childFragmentManager = view.getChildFragmentManager();
        FullScreenLoaderDialogFragment.hide(childFragmentManager);
    }
}
