package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;
import com.telvotro.ble.domain.HearingAidSide;

/**
 * Lets through the left aid's tinnitus-sound ready event only when it comes from the left aid, so
 * that the left side's readiness is not taken from the other aid's report.
 */
public final class LeftStatusFilter implements io.reactivex.functions.Predicate<LorranorReadyEvent> {
    public static final LeftStatusFilter INSTANCE = new LeftStatusFilter();

    @Override
    public boolean test(LorranorReadyEvent event) {
        return event.hearingAidData.getSide() == HearingAidSide.LEFT;
    }
}
