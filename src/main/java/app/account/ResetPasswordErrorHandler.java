/*
 * Handles a failed reset-password email request by picking one user-facing reaction per error
 * type, tested by instanceof in a fixed order. No network shows a modal dialog, an unknown account
 * shows an error message, and an invalid email marks the email field invalid. Anything else shows
 * a generic error, and every reaction goes through the presenter's activity.
 */
package app.account;

import android.app.Activity;

import com.ixnovik.auth.domain.AuthenticationException;
import com.weldefen.remotecontrol.R;
import com.ixtatix.common.utility.NetworkError;
import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;
import com.ixtatix.remotecontrol.presentation.account.NoNetworkErrorDismissListener;
import com.ixtatix.ui.components.editText.EditTextView;
import com.ixtatix.ui.dialogs.DialogFactory;

import app.config.ViewIds;

public final class ResetPasswordErrorHandler<T> implements e0.b.a0.e {
    public final ResetPasswordPresenter presenter;

    public ResetPasswordErrorHandler(ResetPasswordPresenter resetPasswordPresenter) {
        this.presenter = resetPasswordPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The input must be a Throwable; anything else fails with a ClassCastException before any
        // check runs.
        Throwable th = (Throwable) obj;
        if (th != null) {
            // The message is passed to g0.j.b.g.d with a warning tag before the error type is
            // examined, so every non-null error reaches it, the network case included.
            g0.j.b.g.d("onSendEmailResetPassword() error send email :  " + th.getLocalizedMessage(), "warning");
            ResetPasswordPresenter resetPasswordPresenter = this.presenter;
            if (resetPasswordPresenter == null) {
                throw null;
            } else if (th instanceof NetworkError.NoNetworkError) {
                // In this branch only getString and the dialog builder use the activity, so the
                // plain Activity type is enough.
                Activity resetPasswordActivity = resetPasswordPresenter.view;
                if (resetPasswordActivity == null) {
                    throw null;
                }
                DialogFactory dialogFactory = DialogFactory.INSTANCE;
                String string = resetPasswordActivity.getString(R.string.alert_nointernet_message);
                g0.j.b.g.a((Object) string, "getString(R.string.alert_nointernet_message)");
                String string2 = resetPasswordActivity.getString(R.string.text_okay);
                g0.j.b.g.a((Object) string2, "getString(R.string.text_okay)");
                // the last argument is the default-argument mask
                DialogFactory.buildPositiveDialog(resetPasswordActivity, string, string2, NoNetworkErrorDismissListener.INSTANCE, false).show();
            } else if (th instanceof AuthenticationException.AccountNotExistsException) {
                // An unknown account leaves the form untouched and only shows this message
                // resource.
                resetPasswordPresenter.view.showErrorMessage(R.string.signup_resetpassword_error_userdoesnotexist);
            } else if (th instanceof AuthenticationException.InvalidEmailException) {
                ((EditTextView) resetPasswordPresenter.view._$_findCachedViewById(ViewIds.resetPasswordInvalidateEmailView)).setInvalid(true);
            } else {
                // the last argument is the default-argument mask
                resetPasswordPresenter.view.showGenericError();
            }
        } else {
            // A null error ends in throw null, a NullPointerException, after "it" is passed to
            // g0.j.b.g.a.
            g0.j.b.g.a("it");
            throw null;
        }
    }
}
