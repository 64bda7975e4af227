/*
 * Shows a cancellable full-screen loader through the hosting activity's support fragment manager
 * when the privacy policy download is subscribed. PrivacyPolicyTouchListener installs it with
 * doOnSubscribe, and HideActivityLoaderAction removes it from the same manager.
 */
package consent.gdpr.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShowActivityLoaderConsumer<T> implements Consumer<Disposable> {
    public final GdprConsentPresenter presenter;

    public ShowActivityLoaderConsumer(GdprConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        Fragment fragment = this.presenter.fragment;
        if (fragment != null) {
            // requireActivity throws IllegalStateException if the fragment has been detached, so
            // in that case the loader is not shown and the exception propagates.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "requireActivity().supportFragmentManager");
            FullScreenLoaderDialogFragment.showCancellable(supportFragmentManager);
            return;
        }
        throw null;
    }
}
