/*
 * Dismisses the full-screen loader from the hosting activity's support fragment manager rather
 * than the fragment's child manager. PrivacyPolicyTouchListener runs it from doFinally on the
 * privacy policy download. It pairs with ShowActivityLoaderConsumer, which shows the loader
 * through the same activity manager.
 */
package consent.gdpr.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideActivityLoaderAction implements Action {
    public final GdprConsentPresenter presenter;

    public HideActivityLoaderAction(GdprConsentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        Fragment fragment = this.presenter.fragment;
        if (fragment != null) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // running this after detachment fails instead of dismissing the loader.
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "requireActivity().supportFragmentManager");
            FullScreenLoaderDialogFragment.dismissLoader(supportFragmentManager);
            return;
        }
        throw null;
    }
}
