package app.di.component;

import com.ixtatix.logging.logger.BleLogger;

/**
 * Dagger factory that provides an instance of BleLogger
 */
public final class BleLoggerFactory implements d0.b.b {

    public static final BleLoggerFactory INSTANCE = new BleLoggerFactory();

    /**
     * There are no dependencies, so the shared INSTANCE suffices. Each get() still returns a
     * different new BleLogger.
     */
    @Override
    public Object get() {
        // Create a new BleLogger
        BleLogger bleLogger = new BleLogger();

        // Ensure non-null return
        c.h.a.b.e.m.m.a.a(bleLogger, "Cannot return null from a non-@Nullable @Provides method");
        return bleLogger;
    }
}
