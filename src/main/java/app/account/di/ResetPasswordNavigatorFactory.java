/*
 * Reads the activity from activityProvider on each get() and returns a new ResetPasswordNavigator
 * from ResetPasswordModule after passing it through c.h.a.b.e.m.m.a.a; a null activity fails in
 * the module.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

import app.account.ResetPasswordNavigator;

public final class ResetPasswordNavigatorFactory implements d0.b.b {
    public final f0.a.a<ResetPasswordActivity> activityProvider;

    public ResetPasswordNavigatorFactory(f0.a.a<ResetPasswordActivity> aVar) {
        this.activityProvider = aVar;
    }

    @Override
    public Object get() {
        ResetPasswordNavigator resetPasswordNavigator = ResetPasswordModule.provideResetPasswordNavigator(this.activityProvider.get());
        c.h.a.b.e.m.m.a.a(resetPasswordNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return resetPasswordNavigator;
    }
}
