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
        // The Side is converted to the library's side type; the streaming mute flag goes unchanged to
        // each aid of that side (the streamed sound's mute, not the main mute of service.setMuted).
        for (app.ble.hearingaid.HearingAid aid : hearingAidManagerService.hearingAidManager.hearingAidPair.getDevices(CommonHelpers.toHearingAidSide(this.side))) aid.setOblePlayMute(this.muted);
        return Unit.INSTANCE;
    }
}
