/*
 * Shows a cancellable full-screen loader in the child fragment manager of the presenter's view.
 * DisconnectPresenter installs it with doOnSubscribe, so the loader appears when the disconnect
 * call starts. HideLoaderAction later dismisses it from the same manager.
 */
package app.velnomex.disconnect.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import e0.b.a0.e;
import io.reactivex.disposables.Disposable;

import g0.j.b.g;

public final class ShowLoaderConsumer<T> implements e<Disposable> {

    public final DisconnectPresenter presenter;

    public ShowLoaderConsumer(DisconnectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        DisconnectPresenter disconnectPresenter = this.presenter;
        Fragment fragment = disconnectPresenter.view;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        g.a(childFragmentManager, "this.childFragmentManager");
        FullScreenLoaderDialogFragment.showCancellable(childFragmentManager);
    }
}
