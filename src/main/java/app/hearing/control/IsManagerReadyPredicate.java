/*
 * Tests a pair whose second component is a manager service, ignoring the first component; it
 * passes exactly when that service's hearing aid manager reports isScanning() as true.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.j;
import g0.j.b.g;
import kotlin.Pair;

public final class IsManagerReadyPredicate<T> implements j<Pair<?, ? extends HearingAidManagerService>> {
    public static final IsManagerReadyPredicate INSTANCE = new IsManagerReadyPredicate();

    @Override // e0.b.a0.j
    public boolean test(Pair<?, ? extends HearingAidManagerService> pair) {
        Pair<?, ? extends HearingAidManagerService> it = pair;
        g.d(it, "<name for destructuring parameter 0>");
        return ((HearingAidManagerService) it.component2()).hearingAidManager.isScanning();
    }
}
