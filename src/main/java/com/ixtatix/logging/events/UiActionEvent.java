/*
 * Defines one analytics event that records a user tapping a named item on a given screen. The
 * constructor passes "UIAction" and the version "1.0" to the base class and stores both enum
 * values. Equality and hashing cover the item and the screen together. Unlike the other enums
 * here, most item constants serialize to readable labels that differ from their names, and some
 * labels repeat.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class UiActionEvent extends BaseAnalyticsEvent {

    /**
     * Written under the JSON key "UIItemName" rather than one matching the field's name.
     */
    @SerializedName("UIItemName")
    public final TriggerSource triggerSource;

    @SerializedName("ScreenId")
    public final ScreenIdentifier screenIdentifier;

    public UiActionEvent(TriggerSource triggerSource, ScreenIdentifier screenIdentifier) {
        super("UIAction", "1.0");
        g.d(triggerSource, "triggerSource");
        g.d(screenIdentifier, "screenIdentifier");
        this.triggerSource = triggerSource;
        this.screenIdentifier = screenIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UiActionEvent) {
                UiActionEvent event = (UiActionEvent) o;
                if (g.a(triggerSource, event.triggerSource) && g.a(screenIdentifier, event.screenIdentifier)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TriggerSource triggerSource = this.triggerSource;
        int i = (triggerSource != null ? triggerSource.hashCode() : 0) * 31;
        ScreenIdentifier screenIdentifier = this.screenIdentifier;
        // The item's hash is multiplied by 31 before the screen's hash is added, so swapping the
        // two values generally changes the result.
        return i + (screenIdentifier != null ? screenIdentifier.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UiActionEvent(triggerSource=" + triggerSource + ", screenIdentifier=" + screenIdentifier + ")";
    }

    /**
     * The JSON string comes from each annotation, not from the constant name. For example,
     * DATALOCATION_NAVIGATE_FROM_SETTINGS is written as "Data location".
     */
    public enum TriggerSource {
        @SerializedName("Still having issues") STILL_HAVING_ISSUES,
        @SerializedName("Try without hearing aids") TRY_WITHOUT_HEARING_AIDS,
        @SerializedName("Pair") PAIR,
        @SerializedName("Hearing aids selected") HEARING_AIDS_SELECTED,
        @SerializedName("Help") HELP,
        @SerializedName("Continue") CONTINUE,
        @SerializedName("Allow geolocation") ALLOW_GEOLOCATION,
        @SerializedName("Restore default") RESTORE_DEFAULT,
        /**
         * Both MY_CLINIC_INPUT_OK and MY_CLINIC_SUCCESSFULLY_CONNECTED_OK serialize as "Ok", so
         * this field alone does not tell them apart in the JSON.
         */
        @SerializedName("Ok") MY_CLINIC_INPUT_OK,
        /**
         * Shares the string "Cancel" with DISCONNECT_FROM_MY_CLINIC_CANCEL, while the dialog
         * variant below uses "Dialog Cancel" instead.
         */
        @SerializedName("Cancel") MY_CLINIC_INPUT_CANCEL,
        @SerializedName("Confirm") MY_CLINIC_CONFIRMATION_CONFIRM,
        @SerializedName("Deny") MY_CLINIC_CONFIRMATION_DENY,
        @SerializedName("Ok") MY_CLINIC_SUCCESSFULLY_CONNECTED_OK,
        @SerializedName("Satisfaction rating") MY_CLINIC_DASHBOARD_SATISFACTION_RATING,
        @SerializedName("About my clinic") MY_CLINIC_DASHBOARD_ABOUT_MY_CLINIC,
        /**
         * Shares "Disconnect" with DISCONNECT_FROM_MY_CLINIC_DISCONNECT. Only the accompanying
         * screen identifier can separate the two in output.
         */
        @SerializedName("Disconnect") ABOUT_MY_CLINIC_DISCONNECT,
        @SerializedName("Disconnect") DISCONNECT_FROM_MY_CLINIC_DISCONNECT,
        @SerializedName("Cancel") DISCONNECT_FROM_MY_CLINIC_CANCEL,
        @SerializedName("Dialog Disconnect") DISCONNECT_FROM_MY_CLINIC_DIALOG_DISCONNECT,
        @SerializedName("Dialog Cancel") DISCONNECT_FROM_MY_CLINIC_DIALOG_CANCEL,
        @SerializedName("Button link clicked") WELRAFEN_BUTTON_LINK_CLICKED,
        @SerializedName("Data location") DATALOCATION_NAVIGATE_FROM_SETTINGS,
        @SerializedName("Save") DATALOCATION_BUTTON_SAVE_CLICKED,
        @SerializedName("Not now") DATALOCATION_BUTTON_NOT_NOW_CLICKED;

        TriggerSource() {

        }
    }
}
