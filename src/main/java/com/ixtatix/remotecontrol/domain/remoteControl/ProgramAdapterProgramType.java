package com.ixtatix.remotecontrol.domain.remoteControl;

/**
 * Which page the remote control shows under the program picker: the disconnected page or the page
 * of the active program's kind (ProgramViewSwitcher and the view-holder factory go by these
 * ordinals 0 to 5).
 */
public enum ProgramAdapterProgramType {
    DISCONNECTED,
    GENERAL,
    LORRANOR,
    REMOTE_MIC,
    SPECIAL,
    TV
}
