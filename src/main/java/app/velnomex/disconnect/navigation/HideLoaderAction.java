/*
 * Dismisses the full-screen loader from the child fragment manager of the presenter's view.
 * DisconnectPresenter installs it with doFinally, so it runs once the disconnect call completes,
 * fails or is disposed.
 */
package app.velnomex.disconnect.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import e0.b.a0.a;

import g0.j.b.g;

public final class HideLoaderAction implements a {

    public final DisconnectPresenter presenter;

    public HideLoaderAction(DisconnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        DisconnectPresenter disconnectPresenter = this.presenter;
        Fragment fragment = disconnectPresenter.view;
        // This must be the same child manager that ShowLoaderConsumer shows the loader in.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        g.a(childFragmentManager, "this.childFragmentManager");
        FullScreenLoaderDialogFragment.dismissLoader(childFragmentManager);
    }
}
