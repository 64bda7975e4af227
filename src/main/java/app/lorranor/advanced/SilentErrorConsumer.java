/*
 * Error handler that accepts the throwable and does nothing further: no logging and no rethrow.
 */
package app.lorranor.advanced;

public final class SilentErrorConsumer<T> implements e0.b.a0.e {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        g0.j.b.g.a((Object) th, "it");
        g0.j.b.g.d(th, "error");
    }
}
