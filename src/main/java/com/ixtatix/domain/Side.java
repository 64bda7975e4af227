/*
 * Three sides that Gson reads and writes under their own names. isLeft and isRight each match one
 * constant exactly, so BOTH answers false to both.
 */
package com.ixtatix.domain;

import com.google.gson.annotations.SerializedName;

public enum Side {
    @SerializedName("LEFT") LEFT,

    @SerializedName("RIGHT") RIGHT,

    @SerializedName("BOTH") BOTH;

    public final boolean isLeft() {
        return this == LEFT;
    }

    public final boolean isRight() {
        return this == RIGHT;
    }
}
