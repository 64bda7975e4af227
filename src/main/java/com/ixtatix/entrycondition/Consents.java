/*
 * A Destination that carries an array of consent types. The array is parcelled as a count followed
 * by each constant's name, and the creator rebuilds it with Enum.valueOf. The masked and
 * no-argument constructors swap in an empty array.
 */
package com.ixtatix.entrycondition;

import android.os.Parcel;

import com.ixtatix.domain.ConsentType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Consents extends Destination {
    public final ConsentType[] invalidConsentTypes;
    /** The same array as invalidConsentTypes, under the name the loaders read. */
    public final ConsentType[] consentTypes;

    public Consents(ConsentType[] invalidConsentTypes) {
        super((DefaultConstructorMarker)null);
        Intrinsics.checkParameterIsNotNull(invalidConsentTypes, "invalidConsentTypes");
        this.invalidConsentTypes = invalidConsentTypes;
        // Both fields point to one array, so a change made through either one shows through the
        // other.
        this.consentTypes = invalidConsentTypes;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        ConsentType[] types = this.invalidConsentTypes;
        int length = types.length;
        // The count goes first so the creator can size the array before reading the names.
        parcel.writeInt(length);

        for(int index = 0; length > index; ++index) {
            // Writing names rather than ordinals keeps parcels readable if the enum's constants
            // are reordered.
            parcel.writeString(types[index].name());
        }

    }

    // Bit 0 of the mask selects the default empty array.
    public Consents(ConsentType[] types, int defaultsMask) {
        // With mask 1 the result is an empty array whatever types holds. With mask 0, types is
        // passed on as is, and a null there throws in the main constructor.
        this((defaultsMask & 1) != 0 ? new ConsentType[0] : types);
    }

    public Consents() {
        // Mask 1 means the null types is never used, so this builds a Consents with an empty
        // array.
        this(null, 1);
    }

    public static final class ConsentsCreator implements Creator {
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            int count = in.readInt();
            ConsentType[] types = new ConsentType[count];

            for(int index = 0; count > index; ++index) {
                // valueOf throws IllegalArgumentException for a name that ConsentType does not
                // define.
                types[index] = Enum.valueOf(ConsentType.class, in.readString());
            }

            return new Consents(types);
        }

        public final Object[] newArray(int size) {
            return (Object[]) (new Consents[size]);
        }
    }

    public static final Creator CREATOR = (android.os.Parcelable.Creator)(new ConsentsCreator());
}
