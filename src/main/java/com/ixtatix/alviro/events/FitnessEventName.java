package com.ixtatix.alviro.events;

/**
 * Names of the hearing-fitness analytics events about the fitness feature itself (stored as the
 * event's EventName). The wire names are not in the code; each is the constant's name in the
 * PascalCase of the other analytics event names, without the "_EVENT" suffix.
 */
public enum FitnessEventName {
    SETTINGS_STATUS_EVENT("SettingsStatus"),
    SCREEN_ENTERED_EVENT("ScreenEntered"),
    TARGET_UPDATE_EVENT("TargetUpdate");

    private final String value;

    FitnessEventName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
