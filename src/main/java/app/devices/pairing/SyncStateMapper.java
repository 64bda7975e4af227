/*
 * Maps a Boolean to a state: true gives EmptyState.instance and false gives LoadingState.instance;
 * observeDeviceState applies it to each distinct value.
 */
package app.devices.pairing;

import e0.b.a0.h;

import g0.j.b.g;

public final class SyncStateMapper<T, R> implements h {

    public static final SyncStateMapper INSTANCE = new SyncStateMapper<>();

    @Override
    public Object apply(Object value) {
        Boolean multiplePaired = (Boolean) value;
        g.d(multiplePaired, "it");
        return multiplePaired.booleanValue() ? EmptyState.instance : LoadingState.instance;
    }
}
