/*
 * Sets the volume for one side. The stored Side is converted to the library's HearingAidSide, and
 * the service's setBalance is called with it. Side and volume are fixed at construction, and the
 * result is Unit.
 */
package app.hearingaid.ble.stream;

import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetVolumeAction<T, R> implements Function<T, R> {
    public final Side side;
    public final int volume;

    public SetVolumeAction(Side side, int i) {
        this.side = side;
        this.volume = i;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        // The volume goes through exactly as given. No range clamp happens in this method.
        hearingAidManagerService.setBalance(CommonHelpers.toHearingAidSide(this.side), this.volume);
        return Unit.INSTANCE;
    }
}
