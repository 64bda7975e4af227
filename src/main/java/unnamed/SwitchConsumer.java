/*
 * Routes UserState values to the receiver SessionObserver. Variant 0 forwards every state to
 * userStateListener.onUserStateChanged. Variant 1 calls signOutHandler.onSignedOut only for
 * SignedOut states and ignores all others.
 */
package unnamed;

import app.userstate.SignedOut;
import app.userstate.UserState;
import app.core.user.UserStateListener;
import app.platform.account.session.state.SessionObserver;

public final class SwitchConsumer<T> implements e0.b.a0.e {
    public final int variant;
    public final Object receiver;

    public SwitchConsumer(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // e0.b.a0.e
    public final void accept(Object it) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                // Variants other than 0 and 1 throw a NullPointerException.
                throw null;
            } else if (((UserState) it) instanceof SignedOut) {
                ((SessionObserver) this.receiver).signOutHandler.onSignedOut();
            }
        } else {
            UserState state = (UserState) it;
            // The listener is read from the observer on each call, so it must be set before the
            // first state arrives.
            UserStateListener listener = ((SessionObserver) this.receiver).userStateListener;
            g0.j.b.g.a(state, "it");
            listener.onUserStateChanged(state);
        }
    }
}
