package app.hearingaid.ble.stream;

import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetMutedAction<T, R> implements Function<T, R> {
    public final Side side;
    public final boolean muted;

    public SetMutedAction(Side side, boolean z) {
        this.side = side;
        this.muted = z;
    }

    @Override
    public Object apply(Object obj) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) obj;
        Intrinsics.checkParameterIsNotNull(hearingAidManagerService, "it");
        // The Side is converted to the library's side type; the mute flag is forwarded unchanged.
        hearingAidManagerService.setMuted(CommonHelpers.toHearingAidSide(this.side), this.muted);
        return Unit.INSTANCE;
    }
}
