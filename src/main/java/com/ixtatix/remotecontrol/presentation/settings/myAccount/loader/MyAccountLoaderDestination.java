/*
 * Defines a closed set of four data-free destinations: SignIn, DataLocation, MyAccount and Back.
 * Each has a shared static instance and its own Parcelable CREATOR. Every subclass writes only the
 * int 1, and its creator reads one int, returning the shared instance when it is non-zero or null
 * when it is 0. The concrete type is not written by the subclass itself, so reading relies on the
 * caller recording it, as writeParcelable does with the class name.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount.loader;

import android.os.Parcel;
import android.os.Parcelable;

import g0.j.b.e;
import g0.j.b.g;

/**
 * Sealed class-like definition of the available [MyAccountLoaderFragment] destinations.
 *
 */
public abstract class MyAccountLoaderDestination implements Parcelable {
    /**
     * Both constructors behave the same; subclasses use the marker form with null, and marker is
     * not read.
     */
    public MyAccountLoaderDestination() {
    }

    public MyAccountLoaderDestination(e marker) {
    }

    /**
     * Returns 0 for all subclasses, since no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public static final class SignIn extends MyAccountLoaderDestination {
        /**
         * The shared instance that SignInCreator returns. Because equals is not overridden,
         * equality after a parcel round trip holds only for this object.
         */
        public static final SignIn instance = new SignIn();
        public static final Parcelable.Creator CREATOR = new SignInCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            g.d(parcel, "parcel");

            // 1 marks a present value, which SignInCreator maps back to instance; a 0 in the
            // Parcel would read back as null.
            parcel.writeInt(1);
        }

        public static final class SignInCreator implements Creator {
            public final Object createFromParcel(Parcel in) {
                g.d(in, "in");
                MyAccountLoaderDestination.SignIn destination;
                // Any non-zero int yields instance, not only 1.
                if (in.readInt() != 0) {
                    destination = MyAccountLoaderDestination.SignIn.instance;
                } else {
                    destination = null;
                }

                return destination;
            }

            public final Object[] newArray(int size) {
                return new MyAccountLoaderDestination.SignIn[size];
            }
        }

        public SignIn() {
            super((e)null);
        }
    }

    public static final class DataLocation extends MyAccountLoaderDestination {
        /**
         * Follows the same pattern as SignIn: DataLocationCreator returns this shared instance on
         * a non-zero int.
         */
        public static final MyAccountLoaderDestination.DataLocation instance = new MyAccountLoaderDestination.DataLocation();
        public static final Parcelable.Creator CREATOR = new DataLocationCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            g.d(parcel, "parcel");

            parcel.writeInt(1);
        }

        public DataLocation() {
            super((e)null);
        }

        public static final class DataLocationCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                g.d(in, "in");
                MyAccountLoaderDestination.DataLocation destination;
                // A 0 here returns null, which the caller must allow for.
                if (in.readInt() != 0) {
                    destination = MyAccountLoaderDestination.DataLocation.instance;
                } else {
                    destination = null;
                }
                return destination;
            }

            public final Object[] newArray(int size) {
                return new MyAccountLoaderDestination.DataLocation[size];
            }
        }
    }

    public static final class MyAccount extends MyAccountLoaderDestination {
        /**
         * The shared instance handed back by MyAccountCreator.
         */
        public static final MyAccountLoaderDestination.MyAccount instance = new MyAccountLoaderDestination.MyAccount();
        public static final Parcelable.Creator CREATOR = new MyAccountCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            g.d(parcel, "parcel");

            parcel.writeInt(1);
        }

        public MyAccount() {
            super((e)null);
        }

        public static final class MyAccountCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                g.d(in, "in");
                MyAccountLoaderDestination.MyAccount destination;
                // Non-zero gives instance and 0 gives null, the same mapping as the other
                // creators.
                if (in.readInt() != 0) {
                    destination = MyAccountLoaderDestination.MyAccount.instance;
                } else {
                    destination = null;
                }

                return destination;
            }

            public final Object[] newArray(int size) {
                return new MyAccountLoaderDestination.MyAccount[size];
            }
        }
    }

    public static final class Back extends MyAccountLoaderDestination {
        /**
         * The shared instance handed back by BackCreator. Objects made with the public constructor
         * are distinct from it under the inherited equals.
         */
        public static final MyAccountLoaderDestination.Back instance = new MyAccountLoaderDestination.Back();
        public static final Parcelable.Creator CREATOR = new BackCreator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            g.d(parcel, "parcel");

            // Writes the same single int as the other destinations, so the Parcel content alone
            // cannot tell them apart.
            parcel.writeInt(1);
        }

        public Back() {
            super((e)null);
        }

        public static final class BackCreator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                g.d(in, "in");
                MyAccountLoaderDestination.Back destination;
                if (in.readInt() != 0) {
                    destination = MyAccountLoaderDestination.Back.instance;
                } else {
                    destination = null;
                }

                return destination;
            }

            public final Object[] newArray(int size) {
                return new MyAccountLoaderDestination.Back[size];
            }
        }
    }
}
