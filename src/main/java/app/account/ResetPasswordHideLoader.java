/*
 * Completion action that dismisses the full-screen loader through the support fragment manager of
 * the presenter's activity. It is the counterpart of ResetPasswordShowLoader.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.functions.Action;

public final class ResetPasswordHideLoader implements Action {
    public final ResetPasswordPresenter fragment;


    @Override
    public final void run() {
        // Here the presenter's view is itself an activity, so no requireActivity step is needed,
        // unlike the create account loaders.
        FragmentActivity acInstance = fragment.view;
        FragmentManager supportFragmentManager = acInstance.getSupportFragmentManager();
        FullScreenLoaderDialogFragment.dismissLoader(supportFragmentManager);
    }

    public ResetPasswordHideLoader(ResetPasswordPresenter resetPasswordPresenter) {
        this.fragment = resetPasswordPresenter;
    }
}
