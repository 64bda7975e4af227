/*
 * A Destination with no data of its own. It parcels as the int 1, and the creator maps any nonzero
 * int back to the shared FEATURE instance, so unparcelling returns that object instead of a new
 * one.
 */
package com.ixtatix.entrycondition;

import android.os.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Feature extends Destination {
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(1);
    }

    public static final class FeatureCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A zero int yields null, so callers reading this parcel must allow for a missing
            // value.
            return in.readInt() != 0 ? (Feature) Feature.FEATURE : null;
        }

        public final Object[] newArray(int size) {
            return (Object[]) (new Feature[size]);
        }
    }

    public Feature() {
        super((DefaultConstructorMarker)null);
    }

    public static final Creator CREATOR = (android.os.Parcelable.Creator)(new FeatureCreator());
    public static final Feature FEATURE = new Feature();

}
