/*
 * Success callback of a password reset request. It ignores the output and starts
 * VerifyEmailActivity from the reset navigator's activity, with a freshly built bundle as its
 * extras.
 */
package app.account;

import android.os.Bundle;

import app.auth.onecustomer.api.PasswordResetOutput;

import com.ixtatix.remotecontrol.domain.VerifyEmailFlow;
import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;

import io.reactivex.functions.Consumer;

public final class ResetPasswordEmailHandler<T> implements Consumer<PasswordResetOutput> {
    public final String email;
    public final ResetPasswordPresenter presenter;

    public ResetPasswordEmailHandler(ResetPasswordPresenter resetPasswordPresenter, String email) {
        this.presenter = resetPasswordPresenter;
        this.email = email;
    }

    @Override
    public void accept(PasswordResetOutput it) {
        ResetPasswordNavigator navigator = this.presenter.resetPasswordNavigator;
        String email = this.email;
        Bundle bundle = new Bundle();
        c.h.a.b.e.m.m.a.a(bundle, "email_address", email);
        VerifyEmailFlow flow = VerifyEmailFlow.RESET_PASSWORD;
        // The flow is given as the literal RESET_PASSWORD, the same text as the VerifyEmailFlow
        // constant's name, so the two must change together.
        c.h.a.b.e.m.m.a.a(bundle, "flow_action", "RESET_PASSWORD");
        // Only starts the new activity; the reset password activity is not finished here.
        navigator.activity.startActivity(new android.content.Intent(navigator.activity, VerifyEmailActivity.class).putExtras(bundle));
    }
}
