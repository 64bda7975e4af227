/*
 * Runs as the doFinally action of the invitation request and hides the full-screen loader through
 * the view's child fragment manager, the same manager ShowLoaderConsumer shows it in.
 */
package app.linking.codeinput;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

public final class HideLoaderAction implements Action {
    public final CodeInputPresenter presenter;

    @Override
    public final void run() {
        Fragment view = presenter.view;
        FragmentManager childFragmentManager = view.getChildFragmentManager();
        FullScreenLoaderDialogFragment.hide(childFragmentManager);
    }

    public HideLoaderAction(CodeInputPresenter presenter) {
        this.presenter = presenter;
    }
}
