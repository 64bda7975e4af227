/*
 * A factory that reads a context from its provider on each get and builds new location preferences
 * over the "ble_data" shared preferences file through BleModule.provideStorage.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import c.i.a.a.prefs.LocationPrefs;

import d0.b.Factory;

import f0.a.Provider;

public final class StorageFactory implements Factory {
    public final Provider<Context> contextProvider;

    public StorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        LocationPrefs provideStorage = BleModule.provideStorage(this.contextProvider.get());
        c.h.a.b.e.m.m.a.a(provideStorage, "Cannot return null from a non-@Nullable @Provides method");
        return provideStorage;
    }
}
