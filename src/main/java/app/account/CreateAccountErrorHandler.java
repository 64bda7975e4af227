/*
 * Error callback for account creation that picks the user feedback by the exception's type.
 * No-network errors, already-existing accounts and any other error each show a one-button dialog
 * built by DialogFactory on the presenter's fragment. An invalid e-mail shows no dialog: it marks
 * the e-mail field invalid and scrolls the form to its bottom. The handler keeps the entered
 * e-mail so that the already-exists message can name it.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.config.ViewIds;

import com.ixnovik.auth.domain.AuthenticationException;
import com.weldefen.remotecontrol.R;
import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;
import com.ixtatix.remotecontrol.presentation.account.NoNetworkErrorDismissListener;
import com.ixtatix.remotecontrol.presentation.account.EmailAlreadyExistsDismissListener;
import com.ixtatix.remotecontrol.presentation.account.ErrorPopupDismissListener;
import com.ixtatix.ui.components.RemoteControlScrollView;
import com.ixtatix.ui.components.editText.EditTextView;
import com.ixtatix.ui.dialogs.DialogFactory;

import io.reactivex.functions.Consumer;

import java.util.Arrays;

public final class CreateAccountErrorHandler<T> implements Consumer<Throwable> {
    /**
     * E-mail the user entered, substituted into the already-exists message.
     */
    public final String email;

    public final CreateAccountPresenter presenter;


    @Override
    public void accept(Throwable it) {
        String message = "onCreateAccount error send email :  " + it.getLocalizedMessage();

        CreateAccountPresenter createAccountPresenter = this.presenter;
        String email = this.email;

        // The dialogs are not cancelable (last argument false).
        if (it instanceof NetworkError.NoNetworkError) {
            Fragment fragment = createAccountPresenter.view;
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this handler must run while the screen is shown.
            Context context = fragment.requireContext();
            String text = fragment.getString(R.string.alert_nointernet_message);
            String okText = fragment.getString(R.string.text_okay);
            DialogFactory.buildPositiveDialog(context, text, okText,
                    NoNetworkErrorDismissListener.INSTANCE, false).show();
        } else if (it instanceof AuthenticationException.InvalidEmailException) {
            // The scroll is posted to the scroll view rather than run at once, so it happens on a
            // later pass of the view's thread, after the field below has been flagged invalid.
            CreateAccountFragment createAccountFragment = createAccountPresenter.view;
            ((RemoteControlScrollView) createAccountFragment.findViewById(ViewIds.scrollLayout)).post(new ScrollToBottomTask(createAccountFragment));
            ((EditTextView) createAccountFragment.findViewById(ViewIds.invalidateEmailView)).setInvalid(true);
        } else if (it instanceof AuthenticationException.AccountAlreadyExistsException) {
            Fragment fragment = createAccountPresenter.view;
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            Context context = fragment.requireContext();
            String text = fragment.getString(R.string.signup_createaccount_error_useralreadyexists);
            String format = String.format(text, Arrays.copyOf(new Object[]{email}, 1));
            String okText = fragment.getString(R.string.text_okay);
            // Only this dialog gets a dismiss listener built with the presenter, so only this one
            // can act on the screen when closed; the others use shared singleton listeners.
            DialogFactory.buildPositiveDialog(context, format, okText,
                    new EmailAlreadyExistsDismissListener(createAccountPresenter), false).show();
        } else {
            // Fallback for every other Throwable, including errors the three checks above do not
            // name.
            Fragment fragment = createAccountPresenter.view;
            DialogFactory dialogFactory = DialogFactory.INSTANCE;
            Context context = fragment.requireContext();
            String text = fragment.getString(R.string.signup_createaccount_somethingwentwrong);
            String okText = fragment.getString(R.string.text_okay);
            DialogFactory.buildPositiveDialog(context, text, okText,
                    ErrorPopupDismissListener.INSTANCE, false).show();
        }
    }


    /**
     * Takes the presenter whose fragment shows the feedback and the e-mail used by the
     * already-exists message.
     */
    public CreateAccountErrorHandler(CreateAccountPresenter createAccountPresenter, String str) {
        this.presenter = createAccountPresenter;
        this.email = str;
    }

}
