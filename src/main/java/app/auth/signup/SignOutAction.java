/*
 * Sets the user state to SignedOut and then clears the stored user email, both through the shared
 * AuthDependencies.
 */
package app.auth.signup;

import app.userstate.SignedOut;

public final class SignOutAction implements e0.b.a0.a {
    public final AuthDependencies dependencies;

    public SignOutAction(AuthDependencies authDependencies) {
        this.dependencies = authDependencies;
    }

    @Override
    public final void run() {
        this.dependencies.userStateChanger.setUserState(SignedOut.INSTANCE);
        this.dependencies.userEmailRepository.clearUserEmail();
    }
}
