/*
 * Holds the state UserStateRepository reports before any state has been set.
 */
package app.userstate;

public final class UserStateDefaults {
    public static final SignedOut SIGNED_OUT = SignedOut.INSTANCE;
}
