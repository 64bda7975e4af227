/*
 * A stateless factory shared through one static instance; each get returns a new
 * VolumeActionReceiver from BleModule.provideLogger, which needs no dependencies.
 */
package app.hearingaid.ble.di;

import app.hearing.control.VolumeActionReceiver;

import d0.b.Factory;

public final class LoggerFactory implements Factory {
    public static final LoggerFactory instance = new LoggerFactory();

    @Override
    public Object get() {
        VolumeActionReceiver provideLogger = BleModule.provideLogger();
        c.h.a.b.e.m.m.a.a(provideLogger, "Cannot return null from a non-@Nullable @Provides method");
        return provideLogger;
    }
}
