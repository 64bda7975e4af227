package app.di.component;

import app.hearing.control.HearingAidLoggerBridge;
import com.ixtatix.logging.logger.BleLogger;

// Factory that Dagger will use
public final class BleLoggerWrapperFactory implements d0.b.b {

    // The dependency we need from the context
    public final f0.a.a<BleLogger> loggerProvider;

    // Constructor required by Dagger
    public BleLoggerWrapperFactory(
            f0.a.a<BleLogger> loggerProvider) {
        // Only the BleLogger is injected. get() builds a new HearingAidLoggerBridge around it on
        // every call instead of going through a module method.
        this.loggerProvider = loggerProvider;
    }

    // This method is called by Dagger to get the result
    @Override public Object get() {
        // Get the BleLogger from its provider
        BleLogger bleLogger = loggerProvider.get();

        // Create the adapter
        HearingAidLoggerBridge bridge = new HearingAidLoggerBridge(bleLogger);

        // Check and return the result
        c.h.a.b.e.m.m.a.a(bridge, "Cannot return null from a non-@Nullable @Provides method");
        return bridge;
    }
}
