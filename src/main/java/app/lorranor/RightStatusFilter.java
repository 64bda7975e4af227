package app.lorranor;

import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;
import com.telvotro.ble.domain.HearingAidSide;

/**
 * Lets through the right aid's tinnitus-sound ready event only when it comes from the right aid, so
 * that the right side's readiness is not taken from the other aid's report.
 */
public final class RightStatusFilter implements io.reactivex.functions.Predicate<LorranorReadyEvent> {
    public static final RightStatusFilter INSTANCE = new RightStatusFilter();

    @Override
    public boolean test(LorranorReadyEvent event) {
        return event.hearingAidData.getSide() == HearingAidSide.RIGHT;
    }
}
