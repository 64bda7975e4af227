/*
 * Function that ignores the Integer it receives and returns the model's sendTrigger Completable.
 * The action passed is a HearingAidTurnedOnFunction built from this mapper, so the mapper's side
 * is available to it.
 */
package app.ifttt;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.ifttt.HearingAidTurnedOnFunction;

import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerOnMapper<T, R> implements e0.b.a0.h {
    public final IftttTriggerModel model;
    public final Side side;

    public IftttTriggerOnMapper(IftttTriggerModel iftttTriggerModel, Side side) {
        this.model = iftttTriggerModel;
        this.side = side;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Integer) obj, "it");
        return this.model.sendTrigger(new HearingAidTurnedOnFunction(this));
    }
}
