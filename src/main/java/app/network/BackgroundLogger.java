/*
 * Builds an "onBackground: " message for each background flag that AppForegroundDetector emits,
 * through its shared instance.
 */
package app.network;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class BackgroundLogger<T> implements Consumer {
    public final static BackgroundLogger instance = new BackgroundLogger<>();

    @Override
    public void accept(Object value) {
        // The cast means a value that is not a Boolean throws ClassCastException.
        String message = "onBackground: " + (Boolean)value;
        Intrinsics.d(message, "verbose");
    }
}
