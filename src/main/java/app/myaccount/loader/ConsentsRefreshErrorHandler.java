/*
 * A single shared instance whose accept casts its argument to Throwable, so other argument types
 * throw ClassCastException, and passes a fixed failure text to g.d.
 */
package app.myaccount.loader;

import g0.j.b.g;

public final class ConsentsRefreshErrorHandler<T> implements e0.b.a0.e {

    public static final ConsentsRefreshErrorHandler INSTANCE = new ConsentsRefreshErrorHandler();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        String error = "Consents refresh failed";
        g.d(error, "error");
    }
}
