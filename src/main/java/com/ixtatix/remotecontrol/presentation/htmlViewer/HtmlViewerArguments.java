/*
 * Parcelable value holding a web URI and a view type. writeToParcel writes the URI string, then
 * the view type's enum name, and ArgumentsCreator reads them back in that same order, so the two
 * must change together. equals and hashCode compare both fields and treat null as a value. The
 * nested ViewType enum can also be parcelled alone by name through its own creator.
 */
package com.ixtatix.remotecontrol.presentation.htmlViewer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class HtmlViewerArguments implements Parcelable {

    public HtmlViewerArguments(String webUri, HtmlViewerArguments.ViewType viewType) {
        super();
        this.webUri = webUri;
        this.viewType = viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("HtmlViewerArguments(webUri=").append(this.webUri).append(", viewType=").append(this.viewType).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String webUri = this.webUri;
        // The hash is hash(webUri) * 31 + hash(viewType), with null counting as 0. For example,
        // both fields null gives 0.
        int result = (webUri != null ? webUri.hashCode() : 0) * 31;
        HtmlViewerArguments.ViewType viewType = this.viewType;
        return result + (viewType != null ? viewType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // An identical reference returns true at once; otherwise a different type, or any field
        // that differs, returns false.
        if (this != obj) {
            if (obj instanceof HtmlViewerArguments) {
                HtmlViewerArguments other = (HtmlViewerArguments) obj;
                if (Intrinsics.areEqual(this.webUri, other.webUri) && Intrinsics.areEqual(this.viewType, other.viewType)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.webUri);
        // Requires a non-null viewType, since name() is called on it.
        parcel.writeString(this.viewType.name());
    }

    public enum ViewType implements Parcelable {
        /**
         * SOUP_LIST is the only constant, so every parcelled name must be that string.
         */
        SOUP_LIST;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.name());
        }

        public static final Parcelable.Creator CREATOR = new ViewTypeCreator();

        public static final class ViewTypeCreator implements Parcelable.Creator {
            public ViewTypeCreator() {
            }

            @Override
            public final HtmlViewerArguments.ViewType createFromParcel(Parcel in) {
                // Enum.valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for a null one.
                return (HtmlViewerArguments.ViewType)Enum.valueOf(HtmlViewerArguments.ViewType.class, in.readString());
            }

            @Override
            public final HtmlViewerArguments.ViewType[] newArray(int size) {
                return new HtmlViewerArguments.ViewType[size];
            }
        }
    }

    public static final class ArgumentsCreator implements Parcelable.Creator {
        public ArgumentsCreator() {
        }

        @Override
        public final HtmlViewerArguments createFromParcel(Parcel in) {
            // Reads the fields in write order: the URI first, then the enum name, which is
            // resolved with the same valueOf rules as ViewType.
            return new HtmlViewerArguments(in.readString(), Enum.valueOf(HtmlViewerArguments.ViewType.class, in.readString()));
        }

        @Override
        public final HtmlViewerArguments[] newArray(int size) {
            return new HtmlViewerArguments[size];
        }
    }

    /**
     * Android's Parcelable mechanism uses this static CREATOR field to rebuild instances.
     */
    public static final Parcelable.Creator CREATOR = new ArgumentsCreator();
    public final HtmlViewerArguments.ViewType viewType;
    public final String webUri;
}
