/*
 * Builds a ResetPasswordPresenter on each get() by reading the activity, AuthConfig and navigator
 * providers in that order and passing them to ResetPasswordModule. A null ends in throw null in
 * the module, before the presenter's own checks run, and each call gives a new presenter.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

import app.account.ResetPasswordNavigator;
import app.account.ResetPasswordPresenter;
import app.auth.signup.AuthConfig;

public final class ResetPasswordPresenterFactory implements d0.b.b {
    public final f0.a.a<ResetPasswordActivity> activityProvider;
    public final f0.a.a<AuthConfig> emailSenderModelProvider;
    public final f0.a.a<ResetPasswordNavigator> resetPasswordNavigatorProvider;

    public ResetPasswordPresenterFactory(f0.a.a<ResetPasswordActivity> aVar, f0.a.a<AuthConfig> aVar2, f0.a.a<ResetPasswordNavigator> aVar3) {
        this.activityProvider = aVar;
        this.emailSenderModelProvider = aVar2;
        this.resetPasswordNavigatorProvider = aVar3;
    }

    @Override
    public Object get() {
        ResetPasswordPresenter resetPasswordPresenter = ResetPasswordModule.provideResetPasswordPresenter(this.activityProvider.get(), this.emailSenderModelProvider.get(), this.resetPasswordNavigatorProvider.get());
        c.h.a.b.e.m.m.a.a(resetPasswordPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return resetPasswordPresenter;
    }
}
