/*
 * Maps an active-program-changed event to a HearingAidProgram by converting the program entry in
 * the event's hearing aid data; activeProgramChanges() applies the shared INSTANCE to each side's
 * program flow.
 */
package app.hearing.control;

import app.util.helpers.CommonHelpers;
import app.pairing3.ProgramEntry;
import app.hearingaid.events.HearingAidEvent.ActiveProgramChangedEvent;
import e0.b.a0.h;
import g0.j.b.g;

public final class ActiveProgramMapper<T, R> implements h<T, R> {
    public static final ActiveProgramMapper INSTANCE = new ActiveProgramMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        ActiveProgramChangedEvent it = (ActiveProgramChangedEvent) obj;
        g.d(it, "event");
        ProgramEntry activeProgram = it.hearingAidData.getProgram();
        g.a((Object) activeProgram, "event.hearingAidData.activeProgram");
        return app.util.helpers.BleHelpers.toHearingAidProgram(activeProgram);
    }
}
