/*
 * Wraps the VerifyEmailActivity in a new VerifyEmailPresenter on each call; a null activity ends
 * in throw null before construction.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;

import app.account.VerifyEmailPresenter;

public abstract class VerifyEmailModule {
    public static final VerifyEmailPresenter provideVerifyEmailPresenter(VerifyEmailActivity verifyEmailActivity) {
        if (verifyEmailActivity != null) {
            return new VerifyEmailPresenter(verifyEmailActivity);
        }
        g0.j.b.g.d("view");
        throw null;
    }
}
