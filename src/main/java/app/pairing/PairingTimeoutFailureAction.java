/*
 * Shared action that logs a Timber error when pairing fails by timeout.
 */
package app.pairing;

import g0.j.b.g;

public final class PairingTimeoutFailureAction implements e0.b.a0.a {
    public static final PairingTimeoutFailureAction INSTANCE = new PairingTimeoutFailureAction();
    @Override
    public final void run() {
        timber.log.Timber.e("Pairing fails because of timeout");
    }
}
