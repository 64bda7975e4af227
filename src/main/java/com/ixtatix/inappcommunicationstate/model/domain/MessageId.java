/*
 * Wraps one non-null string id in a Parcelable value type. Two instances are equal, and hash the
 * same, exactly when their ids are equal. writeToParcel writes just the string, and Creator reads
 * one string back into a new instance, so both sides must keep that single-field order.
 */
package com.ixtatix.inappcommunicationstate.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class MessageId implements Parcelable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final String id;

    @Override
    public boolean equals(Object other) {
        // Equal by reference, or by being another MessageId with an equal id string.
        if (this != other) {
            if (other instanceof MessageId) {
                MessageId messageId = (MessageId) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) messageId.id)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.id);
    }

    public MessageId(String id) {
        super();
        // Rejects null, so a parcel holding a null string makes createFromParcel throw.
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.id = id;
    }

    public String toString() {
        return Helpers.appendTwoStrings(Helpers.newBuilderFromString("MessageId(id="), this.id, ")");
    }

    public int hashCode() {
        String value = this.id;
        // Uses only the id, matching equals; the null branch yields 0.
        return value != null ? value.hashCode() : 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new MessageId(in.readString());
        }

        public final Object[] newArray(int size) {
            return new MessageId[size];
        }
    }
}
