/*
 * Completion action that dismisses the full-screen loader through the activity's support fragment
 * manager. It pairs with ShowLoaderOnSubscribe, which shows the loader when a subscription starts.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

public final class HideLoaderOnComplete implements Action {
    public final CreateAccountPresenter navigator;

    public HideLoaderOnComplete(CreateAccountPresenter createAccountPresenter) {
        this.navigator = createAccountPresenter;
    }


    @Override
    public final void run() {
        Fragment fragment = navigator.view;
        // requireActivity throws when the fragment is detached, so this action must run while the
        // presenter's fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FullScreenLoaderDialogFragment.dismissLoader(supportFragmentManager);
    }
}
