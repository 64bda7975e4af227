/*
 * Error handler that takes the throwable and neither logs nor rethrows it.
 */
package app.lorranor.advanced;

public final class IgnoredErrorConsumer<T> implements e0.b.a0.e {
    public static final IgnoredErrorConsumer INSTANCE = new IgnoredErrorConsumer();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        g0.j.b.g.a((Object) th, "it");
        g0.j.b.g.d(th, "error");
    }
}
