/*
 * A single shared instance whose run builds a fixed success text and passes it to g.d; it keeps no
 * state between calls.
 */
package app.myaccount.loader;

import g0.j.b.g;

public final class ConsentsRefreshedAction implements e0.b.a0.a {

    public static final ConsentsRefreshedAction INSTANCE = new ConsentsRefreshedAction();

    @Override
    public final void run() {
        String message = "Consents successfully refreshed";
        g.d(message, "message");
    }
}
