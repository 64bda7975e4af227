/*
 * Passes a HearingAidManagerService only when it reports the LEFT side as synchronized. The side
 * is fixed, so right-side state never lets an element through.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

public final class LeftConnectedPredicate<T> implements e0.b.a0.j {

    public static final LeftConnectedPredicate INSTANCE = new LeftConnectedPredicate<>();

    @Override
    public boolean test(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        return it.isSideSynchronized(HearingAidSide.LEFT);
    }
}
