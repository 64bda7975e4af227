/*
 * Dagger factory that turns the single logger provider into a new GodzillaSettingsBridge through
 * HearingModule.provideSettingsBridge.
 */
package app.hearing.di2;

import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaSettingsBridge;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsBridgeFactory implements Factory {
    public SettingsBridgeFactory(Provider<GodzillaEventLogger> userEventLoggerProvider) {
        this.userEventLoggerProvider = userEventLoggerProvider;
    }

    @Override
    public Object get() {
        // Only the logger is resolved, so this bridge does not depend on the repository or the BLE
        // repository.
        GodzillaSettingsBridge settingsBridge =
            HearingModule.provideSettingsBridge(userEventLoggerProvider.get());
        c.h.a.b.e.m.m.a.a(settingsBridge, "Cannot return null from a non-@Nullable @Provides method");
        return settingsBridge;
    }

    public final Provider<GodzillaEventLogger> userEventLoggerProvider;
}
