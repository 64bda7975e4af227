/*
 * A Destination with no data of its own. It parcels as the int 1, and any nonzero int reads back
 * as the shared EXIT instance, so unparcelling gives that object instead of a copy.
 */
package com.ixtatix.entrycondition;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Exit extends Destination {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class ExitCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A zero int yields null, not an Exit.
            return in.readInt() != 0 ? (Exit) Exit.EXIT : null;
        }

        public final Object[] newArray(int size) {
            return (Object[]) (new Exit[size]);
        }
    }

    public Exit() {
        super((DefaultConstructorMarker)null);
    }

    public static final Creator CREATOR = (android.os.Parcelable.Creator)(new ExitCreator());
    /**
     * CREATOR does not read EXIT when it is built. EXIT is only read later, inside
     * createFromParcel.
     */
    public static final Exit EXIT = new Exit();

}
