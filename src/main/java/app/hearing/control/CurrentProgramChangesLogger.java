/*
 * Consumer attached with doOnNext in currentProgramChanges(); for each program emitted it builds a
 * message naming the controller's side and the program, without changing the stream.
 */
package app.hearing.control;

import app.hearingaid.HearingAidProgram;
import app.network.DefaultInstance;
import g0.j.b.g;

public final class CurrentProgramChangesLogger<T> implements e0.b.a0.e<HearingAidProgram> {
    public final HearingAidSideController controller;
    public final DefaultInstance logger;

    public CurrentProgramChangesLogger(DefaultInstance defaultInstance, HearingAidSideController hearingAidSideController) {
        this.logger = defaultInstance;
        this.controller = hearingAidSideController;
    }

    @Override // e0.b.a0.e
    public void accept(HearingAidProgram hearingAidProgram) {
        HearingAidProgram program = hearingAidProgram;
        // The side and program appear in their string forms, e.g. side LEFT gives
        // "currentProgramChanges() side=LEFT, program=" followed by the program.
        String message = "currentProgramChanges() side=" + this.controller.side + ", program=" + program;
        if (logger != null) {
            g.d(message, "message");
        } else {
            throw null;
        }
    }
}
