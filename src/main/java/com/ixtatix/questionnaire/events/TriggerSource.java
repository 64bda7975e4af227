/*
 * Lists two trigger sources, the app or a notification, with Gson names matching the constants.
 */
package com.ixtatix.questionnaire.events;

import com.google.gson.annotations.SerializedName;

public enum TriggerSource {
    @SerializedName(value = "APP") APP,
    @SerializedName(value = "NOTIFICATION") NOTIFICATION
}
