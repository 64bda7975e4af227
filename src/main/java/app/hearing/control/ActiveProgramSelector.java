/*
 * Reads the program stored for the owning controller's side from a manager service and converts
 * it; currentProgram() emits this value first on each connection.
 */
package app.hearing.control;

import app.util.helpers.CommonHelpers;
import app.pairing3.ProgramEntry;
import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class ActiveProgramSelector<T, R> implements h<T, R> {
    public final HearingAidSideController owner;

    public ActiveProgramSelector(HearingAidSideController hearingAidSideController) {
        this.owner = hearingAidSideController;
    }

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        HearingAidManagerService service = (HearingAidManagerService) obj;
        g.d(service, "service");
        ProgramEntry program = service.getProgram(this.owner.side);
        // A null entry means the service knows no program for this side, so DEFAULT_PROGRAM is
        // returned instead.
        if (program != null) {
            return app.util.helpers.BleHelpers.toHearingAidProgram(program);
        }
        return HearingAidSideController.DEFAULT_PROGRAM;
    }
}
