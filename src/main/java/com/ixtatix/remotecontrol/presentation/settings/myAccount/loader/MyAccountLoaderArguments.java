/*
 * Carries a single MyAccountLoaderDestination through a Parcel or Bundle. writeToParcel stores the
 * destination with writeParcelable, and ArgumentsCreator reads it back with this class's loader,
 * so the destination subclass's own CREATOR rebuilds it. Equality, hash and text all derive from
 * that one field.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount.loader;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.g;

/**
 * Arguments for the [MyAccountLoaderFragment].
 *
 */
public final class MyAccountLoaderArguments implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ArgumentsCreator();
    public final MyAccountLoaderDestination destination;

    public MyAccountLoaderArguments(MyAccountLoaderDestination destination) {
        g.d(destination, "destination");
        this.destination = destination;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MyAccountLoaderArguments) {
                MyAccountLoaderArguments other = (MyAccountLoaderArguments)o;
                if (g.a(this.destination, other.destination)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        MyAccountLoaderDestination destination = this.destination;
        // The hash is 0 for a null destination and otherwise the destination's own hash, keyed on
        // the same field as equals.
        return destination != null ? destination.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MyAccountLoaderArguments(destination=" + this.destination + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        g.d(parcel, "parcel");
        parcel.writeParcelable(this.destination, flags);
    }

    public static final class ArgumentsCreator implements Creator {
        public ArgumentsCreator() {
        }

        public final Object createFromParcel(Parcel in) {
            g.d(in, "in");
            // The readParcelable result is cast to MyAccountLoaderDestination, so a Parcel holding
            // another type fails with ClassCastException.
            return new MyAccountLoaderArguments((MyAccountLoaderDestination)in.readParcelable(MyAccountLoaderArguments.class.getClassLoader()));
        }

        public final Object[] newArray(int size) {
            // Used when Android reads a Parcelable array of these arguments.
            return new MyAccountLoaderArguments[size];
        }
    }
}
