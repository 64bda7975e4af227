/*
 * Reads the activity from viewProvider on each get() and returns a new VerifyEmailPresenter from
 * VerifyEmailModule after passing it through c.h.a.b.e.m.m.a.a; nothing is cached between calls.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;

import app.account.VerifyEmailPresenter;

public final class VerifyEmailPresenterFactory implements d0.b.b {
    public final f0.a.a<VerifyEmailActivity> viewProvider;

    public VerifyEmailPresenterFactory(f0.a.a<VerifyEmailActivity> aVar) {
        this.viewProvider = aVar;
    }

    @Override
    public Object get() {
        VerifyEmailPresenter verifyEmailPresenter = VerifyEmailModule.provideVerifyEmailPresenter(this.viewProvider.get());
        c.h.a.b.e.m.m.a.a(verifyEmailPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return verifyEmailPresenter;
    }
}
