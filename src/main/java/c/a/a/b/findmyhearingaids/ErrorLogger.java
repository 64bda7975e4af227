/*
 * One shared instance casts the item to Throwable, then passes "Error " plus its text, together
 * with "error", to Intrinsics.d.
 */
package c.a.a.b.findmyhearingaids;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class ErrorLogger<T> implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public void accept(Object obj) {
        Intrinsics.d("Error " + (Throwable) obj, "error");
    }
}
