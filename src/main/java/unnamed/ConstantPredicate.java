/*
 * Ignores the SideState it is given and returns the fixed result chosen at construction, for
 * variant 0 or 1. Any other variant throws a NullPointerException.
 */
package unnamed;

import app.hearingaid2.SideState;

public final class ConstantPredicate<T> implements e0.b.a0.j {
    public final int variant;
    public final boolean result;

    public ConstantPredicate(int variant, boolean result) {
        this.variant = variant;
        this.result = result;
    }

    @Override // e0.b.a0.j
    public final boolean test(Object obj) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                g0.j.b.g.d((SideState) obj, "it");
                return this.result;
            }
            // Variants other than 0 and 1 reach this line and throw a NullPointerException.
            throw null;
        }
        g0.j.b.g.d((SideState) obj, "it");
        return this.result;
    }
}
