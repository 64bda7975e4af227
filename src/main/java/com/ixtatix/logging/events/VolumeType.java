/*
 * Lists the three volume categories that VolumeChangedEvent reports. Gson writes each constant as
 * its own name.
 */
package com.ixtatix.logging.events;

import com.google.gson.annotations.SerializedName;

public enum VolumeType {
    @SerializedName("MAIN") MAIN,
    @SerializedName("OBLE") OBLE,
    @SerializedName("TSG") TSG;

    VolumeType() {

    }
}
