/*
 * Holds one streaming device entry for a list: an id, a display name and a selection flag, kept as
 * an immutable value that Android can pass between components in a Parcel. writeToParcel writes
 * id, then name, then the flag as an int, and the nested creator reads them back in that same
 * order, so the two must change together. equals, hashCode and toString all cover the three
 * fields, so two items with the same id and name but different selection are not equal.
 */
package com.ixtatix.sysazo.presentation.list;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.Intrinsics;

public final class StreamingDeviceItem implements Parcelable {
    public static final Creator CREATOR = new ParcelCreator();

    public final String id;
    public final boolean isSelected;
    public final String name;

    public static final class ParcelCreator implements Creator {
        @Override
        public final StreamingDeviceItem createFromParcel(Parcel parcel) {
            Intrinsics.d(parcel, "in");
            // Reads in the order writeToParcel wrote: id, name, then an int where any nonzero
            // value counts as selected.
            return new StreamingDeviceItem(parcel.readString(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final StreamingDeviceItem[] newArray(int size) {
            return new StreamingDeviceItem[size];
        }
    }

    public StreamingDeviceItem(String id, String name, boolean isSelected) {
        Intrinsics.d(id, "id");
        Intrinsics.d(name, "name");
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingDeviceItem) {
                StreamingDeviceItem streamingDeviceItem = (StreamingDeviceItem) obj;
                if (Intrinsics.areEqual((Object) this.id, (Object) streamingDeviceItem.id) && Intrinsics.areEqual((Object) this.name, (Object) streamingDeviceItem.name)) {
                    if (this.isSelected == streamingDeviceItem.isSelected) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int i = 0;
        // Fields combine with the usual 31 multiplier, and a null field counts as 0. For example,
        // hashes 2 and 3 with the item selected give (2*31 + 3)*31 + 1 = 2016.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        if (name != null) {
            i = name.hashCode();
        }
        int result = (hashCode + i) * 31;
        boolean selected = this.isSelected;
        // This branch leaves the flag as it was, so only the final ternary decides whether 1 or 0
        // is added.
        if (selected) {
            selected = true;
        }
        return result + (selected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StreamingDeviceItem(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.d(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        // The flag goes out as 1 or 0, and createFromParcel reads it back with a nonzero test.
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
