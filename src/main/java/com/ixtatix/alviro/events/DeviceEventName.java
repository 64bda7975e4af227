package com.ixtatix.alviro.events;

/**
 * Names of the hearing-fitness analytics events about one hearing aid (stored as the event's
 * EventName). The wire names are not in the code; each is the constant's name in the
 * PascalCase of the other analytics event names, without the "_EVENT" suffix.
 */
public enum DeviceEventName {
    PROGRAM_CHANGED_EVENT("ProgramChanged"),
    BATTERY_LEVEL_CHANGED_EVENT("BatteryLevelChanged"),
    CONNECTION_EVENT("Connection"),
    SOUND_BOOSTER_CHANGED_EVENT("SoundBoosterChanged"),
    SOUND_ENVIRONMENT_EVENT("SoundEnvironment");

    private final String value;

    DeviceEventName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
