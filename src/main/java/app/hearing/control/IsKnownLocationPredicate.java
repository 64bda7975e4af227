/*
 * Filter used by location(): the result is the negation of g.a applied to the location and
 * UNKNOWN_LOCATION, which location() substitutes for a missing location.
 */
package app.hearing.control;

import android.location.Location;

import e0.b.a0.j;
import g0.j.b.g;

public final class IsKnownLocationPredicate<T> implements j<Location> {
    public static final IsKnownLocationPredicate INSTANCE = new IsKnownLocationPredicate();

    @Override // e0.b.a0.j
    public boolean test(Location location) {
        Location it = location;
        g.d(it, "it");
        return !g.a(it, HearingAidSideController.UNKNOWN_LOCATION);
    }
}
