/*
 * Puts the your-account screen into a loading state each time accept runs, whatever value it
 * receives. It disables the privacy button on the presenter's fragment and shows a cancellable
 * full-screen loader through the hosting activity's support FragmentManager.
 */
package app.account;

import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;
import com.ixtatix.ui.RemoteControlButton;
import com.ixtatix.ui.components.loader.FullScreenLoaderDialogFragment;

import app.config.ViewIds;

public final class YourAccountLoadingHandler<T> implements e0.b.a0.e {
    public final YourAccountPresenter presenter;

    public YourAccountLoadingHandler(YourAccountPresenter yourAccountPresenter) {
        this.presenter = yourAccountPresenter;
    }

    @Override
    public void accept(Object obj) {
        YourAccountFragment yourAccountFragment = this.presenter.view;
        Button remoteControlButton = (RemoteControlButton) yourAccountFragment._$_findCachedViewById(ViewIds.velnoMexPrivacyButton);
        g0.j.b.g.a((Object) remoteControlButton, "velnoMexPrivacyButton");
        // Nothing in this method turns the button back on.
        remoteControlButton.setEnabled(false);
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while the fragment is attached.
        FragmentActivity requireActivity = yourAccountFragment.requireActivity();
        g0.j.b.g.a((Object) requireActivity, "requireActivity()");
        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
        g0.j.b.g.a((Object) supportFragmentManager, "requireActivity().supportFragmentManager");
        FullScreenLoaderDialogFragment.showCancellable(supportFragmentManager);
    }
}
