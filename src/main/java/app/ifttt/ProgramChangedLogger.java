/*
 * Action that, each time it runs, logs one program-changed event whose trigger source is IFTTT.
 */
package app.ifttt;

import com.ixtatix.logging.events.ProgramChangedEvent;
import com.ixtatix.logging.logger.HearingAidLogger;

public final class ProgramChangedLogger implements e0.b.a0.a {
    public static final ProgramChangedLogger INSTANCE = new ProgramChangedLogger();

    @Override
    public final void run() {
        HearingAidLogger.INSTANCE.logProgramChanged(ProgramChangedEvent.TriggerSource.IFTTT);
    }
}
