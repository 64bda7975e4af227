/*
 * Tests a LocationState and returns true unless the state is LocationState.Loaded, so it passes
 * every not-yet-loaded state. FIRST and SECOND give the same answer for every input.
 */
package unnamed;

import app.datalocation2.LocationState;

public final class NonStatePredicate<T> implements e0.b.a0.j {
    public static final NonStatePredicate FIRST = new NonStatePredicate<>(0);
    public static final NonStatePredicate SECOND = new NonStatePredicate<>(1);
    public final int variant;

    public NonStatePredicate(int variant) {
        this.variant = variant;
    }

    @Override // e0.b.a0.j
    public final boolean test(Object it) {
        int variant = this.variant;
        // Starts true and is cleared only by the Loaded check, so a subclass of Loaded also yields
        // false.
        boolean result = true;
        if (variant != 0) {
            if (variant == 1) {
                LocationState state = (LocationState) it;
                g0.j.b.g.d(state, "it");
                if (state instanceof LocationState.Loaded) {
                    result = false;
                }
                return result;
            }
            // Variants other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        LocationState state = (LocationState) it;
        g0.j.b.g.d(state, "it");
        if (state instanceof LocationState.Loaded) {
            result = false;
        }
        return result;
    }
}
