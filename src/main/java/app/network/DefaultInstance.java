package app.network;

/**
 * Carries no state; the single shared instance is all it offers.
 */
public final class DefaultInstance {
    public final static DefaultInstance instance = new DefaultInstance();

    /** Same as instance. */
    public final static DefaultInstance INSTANCE = instance;

    /** Logs an error (callers pass it as an onError handler: DefaultInstance::e). */
    public static void e(Throwable error) {
        timber.log.Timber.e(error);
    }

    /** Logs a debug message (the sign-in loggers report through this). */
    public void debug(String message) {
        timber.log.Timber.d(message);
    }
}
