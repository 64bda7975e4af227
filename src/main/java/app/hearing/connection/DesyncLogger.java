/*
 * Consumer that appends the Boolean it receives to a fixed volume desynchronized prefix, so the
 * text ends in true or false. It hands the text to Intrinsics.d with the label message.
 */
package app.hearing.connection;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class DesyncLogger<T> implements Consumer {
    public static final DesyncLogger INSTANCE = new DesyncLogger();

    @Override
    public final void accept(Object o) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("volumeDesynchronizedChanges volume desynchronized ");
        stringBuilder.append((Boolean) o);
        Intrinsics.d(stringBuilder.toString(), "message");
    }
}
