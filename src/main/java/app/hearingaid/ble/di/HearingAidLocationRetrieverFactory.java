/*
 * A factory that pulls the context, storage and event bridge from its three providers on every get
 * and hands them to BleModule.provideLocationRetriever, so each call yields a new location finder.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import app.pairing3.LocationFinder;
import c.i.a.a.prefs.LocationPrefs;
import app.hearingaid.events.HearingAidEventBridge;

import d0.b.Factory;

import f0.a.Provider;

public final class HearingAidLocationRetrieverFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<LocationPrefs> storageProvider;
    public final Provider<HearingAidEventBridge> routerProvider;

    public HearingAidLocationRetrieverFactory(Provider<Context> contextProvider, Provider<LocationPrefs> storageProvider, Provider<HearingAidEventBridge> routerProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // The arguments go in the module's order: context, storage, bridge. Providers are resolved
        // at each call, not at construction.
        LocationFinder provideLocationRetriever = BleModule.provideLocationRetriever(this.contextProvider.get(), this.storageProvider.get(), this.routerProvider.get());
        c.h.a.b.e.m.m.a.a(provideLocationRetriever, "Cannot return null from a non-@Nullable @Provides method");
        return provideLocationRetriever;
    }
}
