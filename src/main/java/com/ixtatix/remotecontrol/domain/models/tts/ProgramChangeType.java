package com.ixtatix.remotecontrol.domain.models.tts;

/**
 * Kind of program change a voice prompt announces; the speaker adds a pause before prompts that
 * follow a switch to or from streaming (ordinals 1 and 2).
 */
public enum ProgramChangeType {
    NORMAL,
    TO_STREAMING,
    FROM_STREAMING
}
