/*
 * Subscribe callback that shows the cancellable full-screen loader on the activity of the create
 * account fragment when a subscription starts. HideLoaderOnComplete dismisses it.
 */
package app.account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShowLoaderOnSubscribe<T> implements Consumer<Disposable> {
    public final CreateAccountPresenter navigator;


    @Override
    public void accept(Disposable it) {
        Fragment fragment = navigator.view;
        // requireActivity throws when the fragment is detached at subscribe time, so subscribing
        // must happen while the screen is attached.
        FragmentActivity activity = fragment.requireActivity();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        FullScreenLoaderDialogFragment.showCancellable(supportFragmentManager);
    }


    public ShowLoaderOnSubscribe(CreateAccountPresenter createAccountPresenter) {
        this.navigator = createAccountPresenter;
    }

}
