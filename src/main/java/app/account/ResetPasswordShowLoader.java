/*
 * Subscribe callback that shows the cancellable full-screen loader as soon as the subscription is
 * made, before any result arrives. ResetPasswordHideLoader dismisses it again.
 */
package app.account;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ResetPasswordShowLoader<T> implements Consumer<Disposable> {
    public final ResetPasswordPresenter fragment;

    public ResetPasswordShowLoader(ResetPasswordPresenter resetPasswordPresenter) {
        this.fragment = resetPasswordPresenter;
    }

    @Override
    public void accept(Disposable it) {
        FragmentActivity acInstance = fragment.view;
        FragmentManager supportFragmentManager = acInstance.getSupportFragmentManager();
        // Every show must be matched by ResetPasswordHideLoader running on the same activity's
        // fragment manager.
        FullScreenLoaderDialogFragment.showCancellable(supportFragmentManager);
    }
}
