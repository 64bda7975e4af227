/*
 * Provides a new DeviceListSorter on every get(); having no dependencies, it is shared as the
 * single INSTANCE.
 */
package app.di.devices;

import app.devices.pairing.DeviceListSorter;

import dagger.internal.Factory;

public final class SorterFactory implements Factory {
    public static final SorterFactory INSTANCE = new SorterFactory();

    @Override
    public Object get() {
        DeviceListSorter sorter = new DeviceListSorter();
        c.h.a.b.e.m.m.a.a(sorter, "Cannot return null from a non-@Nullable @Provides method");
        return sorter;
    }
}
