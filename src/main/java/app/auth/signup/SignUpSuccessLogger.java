/*
 * Has no fields. Its run method passes a fixed message about a successful email sign-up to
 * Intrinsics.d.
 */
package app.auth.signup;

import g0.j.b.Intrinsics;

public final class SignUpSuccessLogger implements e0.b.a0.a {
    public static final SignUpSuccessLogger INSTANCE = new SignUpSuccessLogger();

    @Override
    public final void run() {
        Intrinsics.d("sendEmailSignUp() successful", "message");
    }
}
