package app.userstate;

/**
 * There is no equals override, so only the same instance compares equal; use INSTANCE so repeated
 * sign-outs collapse.
 */
public final class SignedOut extends UserState {
    public static final SignedOut INSTANCE = new SignedOut();

    public SignedOut() {
        super(null);
    }
}
