/*
 * An abstract Parcelable base for entry-condition destinations. The marker constructor does no
 * more than call the no-argument constructor.
 */
package com.ixtatix.entrycondition;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination implements Parcelable {

    public Destination() {
    }

    public Destination(DefaultConstructorMarker marker) {
        this();
    }
}
