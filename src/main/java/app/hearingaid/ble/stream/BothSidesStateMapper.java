/*
 * Turns each pair fed to it into a fresh both-sides streaming snapshot. The first component only
 * triggers the read; the second is the service, queried with the value derived from Side.BOTH.
 */
package app.hearingaid.ble.stream;

import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import kotlin.Pair;

public final class BothSidesStateMapper<T, R> implements Function<T, R> {
    public static final BothSidesStateMapper instance = new BothSidesStateMapper<>();

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
        return ((HearingAidManagerService) pair.component2()).getStreamingInfo(c.h.a.b.e.m.m.a.a(Side.BOTH));
    }
}
