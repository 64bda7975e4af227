/*
 * Puts the full screen loader over the presenter's fragment when accept is called, ignoring the
 * value it receives. It uses the fragment's child fragment manager, which is the same manager
 * HideLoaderOnRun uses to remove the loader.
 */
package app.linking.confirmation.nav;

import androidx.fragment.app.FragmentManager;

import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

/* Shows the full screen loader over the confirmation view. */
public final class ShowLoaderOnAccept<T> implements e0.b.a0.e {
    public final ConfirmationPresenter $receiver;

    public ShowLoaderOnAccept(ConfirmationPresenter velnoMexConfirmationPresenter) {
        this.$receiver = velnoMexConfirmationPresenter;
    }

    @Override
    public final void accept(Object disposable) {
        VelnoMexConfirmationFragment view = this.$receiver.view;
        FragmentManager childFragmentManager = view.getChildFragmentManager();
        // The value from the fragment's getRequestCancellation() is passed to the loader as its
        // cancel listener.
        FullScreenLoaderDialogFragment.showWithCancelListener(childFragmentManager, view.getRequestCancellation());
    }
}
