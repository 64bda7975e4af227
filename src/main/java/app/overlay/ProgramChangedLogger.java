/*
 * Stateless action singleton that records a program change with APP as its trigger source through
 * the shared HearingAidLogger each time it runs.
 */
package app.overlay;

import com.ixtatix.logging.events.ProgramChangedEvent;
import com.ixtatix.logging.logger.HearingAidLogger;

public final class ProgramChangedLogger implements e0.b.a0.Action {
    public static final ProgramChangedLogger INSTANCE = new ProgramChangedLogger();

    @Override // e0.b.a0.Action
    public final void run() {
        HearingAidLogger.INSTANCE.logProgramChanged(ProgramChangedEvent.TriggerSource.APP);
    }
}
