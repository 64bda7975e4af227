/*
 * Consumer for LorranorReadyEvent elements: it builds a text starting "Left Ready with event "
 * from each event and hands it to Intrinsics.d along with "verbose".
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

import g0.j.b.Intrinsics;

public final class LeftReadyLogger<T> implements e0.b.a0.e {

    public static final LeftReadyLogger INSTANCE = new LeftReadyLogger<>();

    @Override
    public void accept(Object it) {
        Intrinsics.d("Left Ready with event " + (LorranorReadyEvent) it, "verbose");
    }
}
