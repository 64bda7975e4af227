package com.ixtatix.remotecontrol.domain.models.ifttt;

/**
 * The program slot an IFTTT applet names ("program 1" ... "program 8"); {@link #toId()} is the id
 * IFTTT uses for it.
 */
public enum IftttProgramType {
    PROGRAM_1,
    PROGRAM_2,
    PROGRAM_3,
    PROGRAM_4,
    PROGRAM_5,
    PROGRAM_6,
    PROGRAM_7,
    PROGRAM_8;

    public String toId() {
        return "program_" + (ordinal() + 1);
    }

    /** The slot of the n-th program of a hearing aid (0-based); programs past the last slot share it. */
    public static IftttProgramType fromIndex(int index) {
        IftttProgramType[] values = values();
        return values[Math.max(0, Math.min(index, values.length - 1))];
    }
}
