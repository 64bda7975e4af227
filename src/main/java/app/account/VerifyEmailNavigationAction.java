/*
 * Completion action for the create account flow. It navigates from the navigator's fragment along
 * the action_createAccountFragment_to_verifyEmail id, with a bundle built from the e-mail and the
 * CREATE_ACCOUNT flow.
 */
package app.account;

import android.os.Bundle;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.domain.VerifyEmailFlow;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

import io.reactivex.functions.Action;

public final class VerifyEmailNavigationAction implements Action {
    public final String email;

    public final CreateAccountPresenter presenter;

    public VerifyEmailNavigationAction(CreateAccountPresenter createAccountPresenter, String str) {
        this.presenter = createAccountPresenter;
        this.email = str;
    }

    @Override
    public final void run() {
        CreateAccountNavigator navigator = this.presenter.createAccountNavigator;
        String email = this.email;
        Bundle bundle = new Bundle();
        CreateAccountFragment fragment = navigator.view;
        c.h.a.b.e.m.m.a.a(bundle, "email_address", email);
        VerifyEmailFlow flow = VerifyEmailFlow.CREATE_ACCOUNT;
        // The flow is given as the literal CREATE_ACCOUNT, the same text as the enum constant's
        // name, so renaming one requires changing the other.
        c.h.a.b.e.m.m.a.a(bundle, "flow_action", "CREATE_ACCOUNT");
        // Uses the navigator's fragment rather than the presenter's view field.
        c.h.a.b.e.m.m.a.a(fragment, R.id.action_createAccountFragment_to_verifyEmail, 0, bundle, 2);
    }
}
