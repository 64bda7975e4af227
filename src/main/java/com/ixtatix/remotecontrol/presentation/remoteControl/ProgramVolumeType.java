package com.ixtatix.remotecontrol.presentation.remoteControl;

/**
 * Which volume a program page's volume control sets: the main volume of the aids, the streamed
 * audio (OBLE) or the tinnitus sound generator (TSG).
 */
public enum ProgramVolumeType {
    MAIN,
    OBLE,
    TSG;

    /** The streamed-audio volume under the name the streaming and remote-mic pages use. */
    public static final ProgramVolumeType STREAMING = OBLE;
    /** The tinnitus-sound volume under the name the tinnitus page uses. */
    public static final ProgramVolumeType LORRANOR = TSG;
}
