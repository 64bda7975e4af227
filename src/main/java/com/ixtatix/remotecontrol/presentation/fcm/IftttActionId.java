/*
 * Gson maps each numeric string in incoming JSON to an IFTTT action constant, and "-1" is read as
 * UNKNOWN_IFTTT_ACTION.
 */
package com.ixtatix.remotecontrol.presentation.fcm;

import com.google.gson.annotations.SerializedName;

public enum IftttActionId {
    @SerializedName(value = "1") SET_PROGRAM_IFTTT_ACTION,
    @SerializedName(value = "2") INCREASE_VOLUME_IFTTT_ACTION,
    @SerializedName(value = "3") DECREASE_VOLUME_IFTTT_ACTION,
    @SerializedName(value = "4") PLAY_TEXT_TO_SPEECH_IFTTT_ACTION,
    @SerializedName(value = "5") SET_VOLUME_IFTTT_ACTION,
    @SerializedName(value = "-1") UNKNOWN_IFTTT_ACTION,
}
