/*
 * Holds the MessageId handed to a details fragment, packed as a Parcelable. Equality and hashing
 * defer to the MessageId, so two argument objects match when their ids do. writeToParcel nests the
 * MessageId as a Parcelable, and Creator unpacks it with this class's loader before wrapping it
 * again.
 */
package com.ixtatix.welrafen.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

import kotlin.jvm.internal.Intrinsics;

public final class WelraFenDetailsFragmentArguments implements Parcelable {

    /**
     * Static creator that Android uses to rebuild these arguments from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new Creator();

    public final MessageId messageId;

    @Override
    public boolean equals(Object other) {
        // Same reference, or another arguments object whose MessageId is equal.
        if (this != other) {
            if (other instanceof WelraFenDetailsFragmentArguments) {
                WelraFenDetailsFragmentArguments arguments = (WelraFenDetailsFragmentArguments) other;
                if (Intrinsics.areEqual(this.messageId, arguments.messageId)) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The caller's flags pass through to the nested MessageId write.
        parcel.writeParcelable(this.messageId, flags);
    }

    public WelraFenDetailsFragmentArguments(MessageId messageId) {
        super();
        // A null MessageId is rejected, so a parcel that yields null from readParcelable makes
        // createFromParcel throw.
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        this.messageId = messageId;
    }

    public String toString() {
        // Appends the MessageId through its own toString between the prefix and a closing
        // parenthesis.
        StringBuilder builder = Helpers.newBuilderFromString("WelraFenDetailsFragmentArguments(messageId=");
        builder.append(this.messageId);
        builder.append(")");
        return builder.toString();
    }

    public int hashCode() {
        MessageId id = this.messageId;
        // Hash comes from the MessageId alone, consistent with equals.
        return id != null ? id.hashCode() : 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Passes this class's loader so readParcelable can resolve the MessageId class when
            // unpacking.
            return new WelraFenDetailsFragmentArguments((MessageId) in.readParcelable(WelraFenDetailsFragmentArguments.class.getClassLoader()));
        }

        public final Object[] newArray(int size) {
            return new WelraFenDetailsFragmentArguments[size];
        }

    }
}
