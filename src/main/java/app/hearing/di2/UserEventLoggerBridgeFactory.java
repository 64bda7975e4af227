/*
 * Dagger factory that wraps the logger from its one provider in a new
 * GodzillaUserEventLoggerHolder through HearingModule.provideUserEventLoggerBridge.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaUserEventLoggerHolder;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserEventLoggerBridgeFactory implements Factory {
    public UserEventLoggerBridgeFactory(Provider<GodzillaEventLogger> userEventLoggerProvider) {
        this.userEventLoggerProvider = userEventLoggerProvider;
    }

    @Override
    public Object get() {
        // The holder is built from the logger alone, in the same way as the settings bridge.
        GodzillaUserEventLoggerHolder userEventLoggerHolder =
            HearingModule.provideUserEventLoggerBridge(userEventLoggerProvider.get());
        c.h.a.b.e.m.m.a.a(userEventLoggerHolder, "Cannot return null from a non-@Nullable @Provides method");
        return userEventLoggerHolder;
    }

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;
}
