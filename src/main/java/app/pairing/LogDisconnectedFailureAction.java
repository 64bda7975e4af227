package app.pairing;

import g0.j.b.g;

public final class LogDisconnectedFailureAction implements e0.b.a0.a {
    /**
     * Holds no state, so the one shared INSTANCE serves every caller.
     */
    public static final LogDisconnectedFailureAction INSTANCE  = new LogDisconnectedFailureAction();
    @Override
    public final void run() {
        g.d("Pairing fails because one Hearing Aid Disconnected", "error");
    }
}
