/*
 * Holds the reset-password activity, its AuthConfig and its navigator as public final fields;
 * ResetPasswordErrorHandler reads view from here to show its dialogs and messages.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

import app.auth.signup.AuthConfig;
import app.ui.base.LifecycleHelper;

public final class ResetPasswordPresenter extends LifecycleHelper {
    public final ResetPasswordActivity view;
    public final AuthConfig emailSenderModel;
    public final ResetPasswordNavigator resetPasswordNavigator;

    /**
     * Checks view, then emailSenderModel, then resetPasswordNavigator; the first null ends in
     * throw null, so no half-built presenter can exist.
     */
    public ResetPasswordPresenter(ResetPasswordActivity resetPasswordActivity, AuthConfig authConfig, ResetPasswordNavigator resetPasswordNavigator2) {
        if (resetPasswordActivity == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (authConfig == null) {
            g0.j.b.g.d("emailSenderModel");
            throw null;
        } else if (resetPasswordNavigator2 != null) {
            this.view = resetPasswordActivity;
            this.emailSenderModel = authConfig;
            this.resetPasswordNavigator = resetPasswordNavigator2;
        } else {
            g0.j.b.g.d("resetPasswordNavigator");
            throw null;
        }
    }
}
