package com.weldefen.blegenericmodule.models.hearingEnvironment;

/**
 * Sound environment reported by a hearing aid (sound-environment characteristic). Subclasses hold the
 * data of the basic, compact and extended record formats.
 */
public abstract class HearingEnvironmentData {

    /** Sound environment class the hearing aid has detected (bits 0-3 of byte 0). */
    public enum Soundscape {
        UNKNOWN,
        QUIET,
        SPEECH,
        SPEECH_IN_NOISE,
        NOISE,
        MUSIC,
        WIND;

        public static Soundscape fromIndex(int index) {
            Soundscape[] values = values();
            return index >= 0 && index < values.length ? values[index] : UNKNOWN;
        }
    }

    public final Soundscape soundscape;

    protected HearingEnvironmentData(Soundscape soundscape) {
        this.soundscape = soundscape;
    }
}
