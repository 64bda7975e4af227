/*
 * Maps a manager service to an optional holding its current active program, converted to
 * HearingAidProgram.
 */
package app.hearing.control;

import app.util.helpers.CommonHelpers;
import app.pairing3.ProgramEntry;
import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class CurrentProgramMapper<T, R> implements h<T, R> {
    public static final CurrentProgramMapper INSTANCE = new CurrentProgramMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService it = (HearingAidManagerService) obj;
        g.d(it, "service");
        ProgramEntry activeProgram = it.getActiveProgram();
        // A null active entry is not converted; null itself is handed to wrapAsOptional.
        return CommonHelpers.wrapAsOptional(activeProgram != null ? app.util.helpers.BleHelpers.toHearingAidProgram(activeProgram) : null);
    }
}
