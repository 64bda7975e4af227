/*
 * Maps a PairStatus to one of the router's lorranor-ready streams: the left one, the right one,
 * or, for the third status, both zipped and reduced to the left event. The choice depends on the
 * enum's ordinal, so the order of the PairStatus constants decides which stream each status gets.
 */
package app.lorranor;

import com.ixtatix.domain.PairStatus;

import app.hearingaid.events.HearingAidEventBridge;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the lorranor-ready stream matching the pair status.
 */
public final class PairStatusFlowableSelector<T, R> implements e0.b.a0.h {
    public PairStatusFlowableSelector(LorranorController manager) {
        this.manager = manager;
    }
    public final LorranorController manager;
    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        Intrinsics.checkParameterIsNotNull(pairStatus, "pairStatus");
        io.reactivex.Flowable flowable;
        // Ordinals 0, 1 and 2 are handled; any further constant throws
        // NoWhenBranchMatchedException.
        switch (pairStatus.ordinal()) {
            case 0:
                flowable = this.manager.router.leftLorranorReadyFlow;
                break;
            case 1:
                flowable = this.manager.router.rightLorranorReadyFlow;
                break;
            case 2:
                HearingAidEventBridge router = this.manager.router;
                io.reactivex.Flowable source1 = router.leftLorranorReadyFlow;
                io.reactivex.Flowable source2 = router.rightLorranorReadyFlow;
                Intrinsics.checkParameterIsNotNull(source1, "source1");
                Intrinsics.checkParameterIsNotNull(source2, "source2");
                // Zip pairs the n-th left event with the n-th right one, so an event comes out
                // only after both sides have sent one. For example, three left events and one
                // right event yield one event.
                flowable = io.reactivex.rxkotlin.Flowables.INSTANCE.zip(source1, source2).map(FirstOfPairMapper.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowables.zip(router.lef\u2026map { (left, _) -> left }");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return (R) flowable;
    }
}
