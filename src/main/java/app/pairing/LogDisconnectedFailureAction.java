/*
 * Shared action that logs a Timber error when pairing fails because one hearing aid disconnected.
 */
package app.pairing;

import g0.j.b.g;

public final class LogDisconnectedFailureAction implements e0.b.a0.a {
    public static final LogDisconnectedFailureAction INSTANCE  = new LogDisconnectedFailureAction();
    @Override
    public final void run() {
        timber.log.Timber.e("Pairing fails because one Hearing Aid Disconnected");
    }
}
