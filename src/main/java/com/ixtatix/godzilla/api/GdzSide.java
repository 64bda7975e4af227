package com.ixtatix.godzilla.api;

import com.google.gson.annotations.SerializedName;

/**
 * The side of a hearing aid in an uploaded event's Device object ("Side": "LEFT" / "RIGHT").
 */
public enum GdzSide {
    @SerializedName("LEFT") LEFT,

    @SerializedName("RIGHT") RIGHT
}
