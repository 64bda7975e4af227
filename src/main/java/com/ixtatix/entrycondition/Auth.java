/*
 * A Destination with no data of its own. It parcels as the single int 1, and the creator turns any
 * nonzero int back into the shared AUTH instance, so unparcelling yields that one object rather
 * than a new copy.
 */
package com.ixtatix.entrycondition;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Auth extends Destination {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class AuthCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A zero int gives null instead of a Destination, and callers reading this parcel must
            // allow for that.
            return in.readInt() != 0 ? (Auth) Auth.AUTH : null;
        }

        public final Object[] newArray(int size) {
            return (Object[]) (new Auth[size]);
        }
    }

    public Auth() {
        super((DefaultConstructorMarker)null);
    }

    /**
     * CREATOR does not touch AUTH when it is built. AUTH is only read inside createFromParcel,
     * which runs after class initialisation has set it.
     */
    public static final Creator CREATOR = (android.os.Parcelable.Creator)(new AuthCreator());
    public static final Auth AUTH = new Auth();
    /** The same instance as AUTH, under the name the loaders use. */
    public static final Auth INSTANCE = AUTH;

}
