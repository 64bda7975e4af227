package app.hearing.control;

import app.hearingaid.HearingAidProgram;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumer for the programs of one HearingAidSideController. The message pairs that session's side with each
 * received program.
 */
public final class ProgramLogger<T> implements e0.b.a0.e {
    public final HearingAidSideController controller;

    public ProgramLogger(HearingAidSideController programSession) {
        this.controller = programSession;
    }

    @Override
    public void accept(Object o) {
        HearingAidProgram hearingAidProgram = (HearingAidProgram) o;
        StringBuilder sb = new StringBuilder();
        sb.append("programFromServiceForSide() side=");
        sb.append(this.controller.side);
        sb.append(", program=");
        sb.append(hearingAidProgram);
        String sb2 = sb.toString();
        Intrinsics.checkNotNullParameter(sb2, "message");
    }
}
