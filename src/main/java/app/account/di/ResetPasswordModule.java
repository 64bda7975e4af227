/*
 * Builds the reset-password screen's navigator from its activity, and its presenter from the
 * activity, an AuthConfig and that navigator, each as a new object per call.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

import app.account.ResetPasswordNavigator;
import app.account.ResetPasswordPresenter;
import app.auth.signup.AuthConfig;

public abstract class ResetPasswordModule {
    public static final ResetPasswordNavigator provideResetPasswordNavigator(ResetPasswordActivity resetPasswordActivity) {
        if (resetPasswordActivity != null) {
            return new ResetPasswordNavigator(resetPasswordActivity);
        }
        g0.j.b.g.d("activity");
        throw null;
    }

    /**
     * These checks match those in ResetPasswordPresenter's constructor, so a null is caught here
     * first; the name passed on for the activity is "activity", while the constructor uses "view".
     */
    public static final ResetPasswordPresenter provideResetPasswordPresenter(ResetPasswordActivity resetPasswordActivity, AuthConfig authConfig, ResetPasswordNavigator resetPasswordNavigator) {
        if (resetPasswordActivity == null) {
            g0.j.b.g.d("activity");
            throw null;
        } else if (authConfig == null) {
            g0.j.b.g.d("emailSenderModel");
            throw null;
        } else if (resetPasswordNavigator != null) {
            return new ResetPasswordPresenter(resetPasswordActivity, authConfig, resetPasswordNavigator);
        } else {
            g0.j.b.g.d("resetPasswordNavigator");
            throw null;
        }
    }
}
