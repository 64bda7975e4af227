/*
 * Error handler for the advanced-button availability stream. It logs the throwable's string form
 * through Timber at error level, after a fixed prefix, and does not rethrow.
 */
package app.lorranor.advanced;

public final class ErrorLogConsumer<T> implements e0.b.a0.e {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        StringBuilder sb = new StringBuilder();
        sb.append("Error on checking lorranor ");
        sb.append(th);
        g0.j.b.g.d(sb.toString(), "error");
        timber.log.Timber.e(sb.toString());
    }
}
