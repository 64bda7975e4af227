/*
 * Runs as the doOnSubscribe callback of the invitation request. It shows the full-screen loader in
 * the view's child fragment manager, wired to the view's request cancellation listener.
 * HideLoaderAction later hides the loader through the same manager.
 */
package app.linking.codeinput;

import androidx.fragment.app.FragmentManager;

import com.ixtatix.linking.codeinput.presentation.VelnoMexCodeInputFragment;
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoaderConsumer implements Consumer<Disposable> {
    public final CodeInputPresenter presenter;

    @Override
    public void accept(Disposable disposable) {
        VelnoMexCodeInputFragment view = presenter.view;
        FragmentManager childFragmentManager = view.getChildFragmentManager();
        FullScreenLoaderDialogFragment.showWithCancelListener(childFragmentManager, view.getRequestCancellation());
    }

    public ShowLoaderConsumer(CodeInputPresenter presenter) {
        this.presenter = presenter;
    }
}
