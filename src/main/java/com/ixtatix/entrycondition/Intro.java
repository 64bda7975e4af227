/*
 * A Destination with no data of its own. It parcels as the int 1, and any nonzero int reads back
 * as the shared INTRO instance, also reachable as INSTANCE, so unparcelling returns that object
 * instead of a copy.
 */
package com.ixtatix.entrycondition;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Intro extends Destination {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class IntroCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A zero int yields null, so callers reading this parcel must allow for a missing
            // value.
            return in.readInt() != 0 ? (Intro) Intro.INTRO : null;
        }

        public final Object[] newArray(int size) {
            return (Object[]) (new Intro[size]);
        }
    }

    public Intro() {
        super((DefaultConstructorMarker)null);
    }

    public static final Creator CREATOR = (android.os.Parcelable.Creator)(new IntroCreator());
    /**
     * CREATOR does not read INTRO when it is built. INTRO is read only later, inside
     * createFromParcel.
     */
    public static final Intro INTRO = new Intro();
    /** The same instance as INTRO, under the name the loaders use. */
    public static final Intro INSTANCE = INTRO;

}
