/*
 * Holds the reset password activity from which ResetPasswordEmailHandler starts the verify e-mail
 * screen.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

public final class ResetPasswordNavigator {
    public final ResetPasswordActivity activity;

    public ResetPasswordNavigator(ResetPasswordActivity activity) {
        this.activity = activity;
    }
}
