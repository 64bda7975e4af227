/*
 * Error handler shared by both IftttIntroPresenter subscriptions. A NoNetworkError shows the same
 * no-connection dialog as a false connection check. Any other Throwable builds a server-side error
 * dialog from the fragment's context and hands it to the fragment's DialogHolder.
 */
package app.ifttt2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.common.view.DialogHolder;

import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.remotecontrol.presentation.ifttt.IftttIntroFragment;
import com.ixtatix.ui.dialogs.DialogFactory;

import io.reactivex.functions.Consumer;

public final class IftttErrorConsumer<T> implements Consumer {
    public final IftttIntroPresenter presenter;

    public IftttErrorConsumer(IftttIntroPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Throwable exception = (Throwable) o;
        if (exception instanceof NetworkError.NoNetworkError) {
            presenter.view.showNoConnectionDialog();
        } else {
            IftttIntroFragment view = presenter.view;
            DialogFactory factory = DialogFactory.INSTANCE;
            // requireContext throws if the fragment is not attached at the moment the error
            // arrives.
            Context context = view.requireContext();
            // mask 2: the second dialog parameter takes its default value
            AlertDialog dialog = DialogFactory.createServerSideErrorDialog(context);
            DialogHolder dialogManager = view.dialogManager;
            // The dialog is passed to the fragment's holder instead of being shown directly here.
            dialogManager.show(dialog);
        }
    }
}
