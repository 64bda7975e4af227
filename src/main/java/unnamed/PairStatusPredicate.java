/*
 * Tests one side of a PairStatus. HAS_RIGHT (variant 0) returns getHasRight() and HAS_LEFT
 * (variant 1) returns getHasLeft(); any other variant throws a NullPointerException.
 */
package unnamed;

import com.ixtatix.domain.PairStatus;

public final class PairStatusPredicate<T> implements e0.b.a0.j {
    public static final PairStatusPredicate HAS_RIGHT = new PairStatusPredicate<>(0);
    public static final PairStatusPredicate HAS_LEFT = new PairStatusPredicate<>(1);
    public final int variant;

    public PairStatusPredicate(int variant) {
        this.variant = variant;
    }

    @Override // e0.b.a0.j
    public final boolean test(Object it) {
        int variant = this.variant;
        // Used only by variant 1: it stays true unless getHasLeft() is false, so that branch
        // returns exactly getHasLeft().
        boolean result = true;
        if (variant != 0) {
            if (variant == 1) {
                PairStatus status = (PairStatus) it;
                g0.j.b.g.d(status, "it");
                if (!status.getHasLeft()) {
                    result = false;
                }
                return result;
            }
            throw null;
        }
        PairStatus status = (PairStatus) it;
        g0.j.b.g.d(status, "it");
        return status.getHasRight();
    }
}
