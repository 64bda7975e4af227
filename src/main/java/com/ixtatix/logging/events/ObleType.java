/*
 * Four constants that Gson reads and writes under strings equal to their own names.
 */
package com.ixtatix.logging.events;

import com.google.gson.annotations.SerializedName;

public enum ObleType {
    @SerializedName("ANALOG_INPUT") ANALOG_INPUT,
    @SerializedName("TV") TV,
    @SerializedName("WIRELESS_MIC") WIRELESS_MIC,
    @SerializedName("UNKNOWN") UNKNOWN
}
