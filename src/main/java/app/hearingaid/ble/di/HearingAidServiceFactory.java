/*
 * A factory whose get pulls the event bridge and context from its providers and passes them to
 * HearingAidServiceModule.provideHearingAidService, producing a new service connector on each
 * call.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import app.hearing.control.HearingAidServiceConnector;
import app.hearingaid.events.HearingAidEventBridge;

import d0.b.Factory;

import f0.a.Provider;

public final class HearingAidServiceFactory implements Factory {
    public final Provider<HearingAidEventBridge> routerProvider;
    public final Provider<Context> contextProvider;

    public HearingAidServiceFactory(Provider<HearingAidEventBridge> routerProvider, Provider<Context> contextProvider) {
        this.routerProvider = routerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The module takes the bridge first and the context second and rejects a null from either
        // provider.
        HearingAidServiceConnector provideHearingAidService = HearingAidServiceModule.provideHearingAidService(this.routerProvider.get(), this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(provideHearingAidService, "Cannot return null from a non-@Nullable @Provides method");
        return provideHearingAidService;
    }
}
