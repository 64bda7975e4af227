package com.ixtatix.remotecontrol.presentation.hearingAid;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixtatix.domain.Side;

import g0.j.b.g;

/**
 * Navigation argument naming which hearing aid side to show. Equality and hash depend on side
 * alone.
 */
public final class HearingAidDetailsArguments implements Parcelable {
    public final Side side;
    public static final Creator CREATOR = new ParcelCreator();


    public HearingAidDetailsArguments(final Side side) {
        g.d(side, "side");
        this.side = side;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable instance's marshaled
     * representation. For example, if the object will include a file descriptor in the output of {@link #writeToParcel(Parcel, int)}, the return value of this method must include the {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable
     * object instance.
     */
    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof HearingAidDetailsArguments) {
                return g.a(this.side, ((HearingAidDetailsArguments) o).side);
            }
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        final Side side = this.side;
        return side != null ? side.hashCode() : 0;
    }

    @Override public String toString() {
        return new StringBuilder().append("HearingAidDetailsArguments(side=").append(this.side).append(")").toString();
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags  Additional flags about how the object should be written. May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override public void writeToParcel(final Parcel parcel, final int flags) {
        g.d(parcel, "parcel");
        // Only the enum name is written, as a single string. Renaming a Side constant breaks any
        // parcel written with the old name.
        parcel.writeString(this.side.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override public final Object createFromParcel(final Parcel parcel) {
            g.d(parcel, "in");
            // valueOf throws IllegalArgumentException for a name that is not in Side, and
            // NullPointerException when the string read is null.
            return new HearingAidDetailsArguments(Enum.valueOf(Side.class, parcel.readString()));
        }

        @Override public final Object[] newArray(final int size) {
            return new HearingAidDetailsArguments[size];
        }
    }
}
