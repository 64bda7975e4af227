/*
 * Shows a cancellable full-screen loader in the GDPR fragment's child fragment manager when a
 * declined-consent request is subscribed. Its body matches ShowAcceptLoaderConsumer, and
 * HideDeclineLoaderAction undoes it through the same manager.
 */
package consent.gdpr.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowDeclineLoaderConsumer<T> implements Consumer<Disposable> {
    public final GdprConsentPresenter presenter;

    public ShowDeclineLoaderConsumer(GdprConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        // Only the presenter's fragment is read; the Disposable argument is ignored.
        Fragment fragment = this.presenter.fragment;
        if (fragment != null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "this.childFragmentManager");
            FullScreenLoaderDialogFragment.showCancellable(childFragmentManager);
            return;
        }
        throw null;
    }
}
