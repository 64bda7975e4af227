/*
 * Dagger factory whose get passes the Context from its provider to
 * SystemInfoModule.provideBatteryInfo. Each call therefore yields a new BatteryInfo around the
 * Context supplied at that moment.
 */
package app.systeminfo.di;

import android.content.Context;

import app.systeminfo.data.BatteryInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatteryInfoFactory implements Factory<BatteryInfo> {

    public final Provider<Context> contextProvider;

    public BatteryInfoFactory(Provider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    @Override
    public BatteryInfo get() {
        BatteryInfo batteryInfo = SystemInfoModule.provideBatteryInfo(contextProvider.get());
        c.h.a.b.e.m.m.a.a(batteryInfo, "Cannot return null from a non-@Nullable @Provides method");
        return batteryInfo;
    }
}
