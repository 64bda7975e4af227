/*
 * Builds a "Right Ready with event" message from each LorranorReadyEvent's string form and passes
 * it with "verbose" to g0.j.b.g.d.
 */
package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;

public final class RightReadyLogger<T> implements e0.b.a0.e {
    public static final RightReadyLogger INSTANCE = new RightReadyLogger<>();

    @Override
    public void accept(Object o) {
        g0.j.b.g.d("Right Ready with event " + (LorranorReadyEvent) o, "verbose");
    }
}
