package com.ixtatix.domain;

/** Kind of a hearing-aid program as the app shows it (page and controls of the remote control). */
public enum ProgramType {
    GENERAL,
    LORRANOR,
    REMOTE_MIC,
    SPECIAL,
    TV
}
