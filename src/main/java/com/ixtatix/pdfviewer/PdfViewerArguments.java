/*
 * Parcelable argument bundle naming a PDF file path and a ViewType, an enum with a single
 * constant. Equality, hashing and toString cover both fields. writeToParcel writes the path and
 * then the view type's constant name as strings. PdfViewerArgumentsCreator reads them back in that
 * order and turns the name into the constant with Enum.valueOf. ViewType is itself Parcelable,
 * using the same name-as-string form.
 */
package com.ixtatix.pdfviewer;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewerArguments implements Parcelable {
    public final String pdfFilePath;
    public final com.ixtatix.pdfviewer.PdfViewerArguments.ViewType viewType;

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof PdfViewerArguments) {
                final PdfViewerArguments otherViewerArguments = (PdfViewerArguments) other;

                if (Intrinsics.areEqual(this.pdfFilePath, otherViewerArguments.pdfFilePath) && Intrinsics
                        .areEqual(this.viewType, otherViewerArguments.viewType)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final String pdfFilePath = this.pdfFilePath;

        // Multiplied by 31 here so the sum below combines both fields like a data class does. The
        // enum part uses Object's identity hash, so the result can differ between process runs and
        // should not be stored.
        final int pdfFilePathHashed = (pdfFilePath != null ? pdfFilePath.hashCode() : 0) * 31;

        final PdfViewerArguments.ViewType viewType = this.viewType;

        final int viewTypeHashed = (viewType != null ? viewType.hashCode() : 0);

        return pdfFilePathHashed + viewTypeHashed;
    }

    @Override
    public String toString() {
        final StringBuilder pdfFilePathAppended = Helpers.newBuilderFromString("PdfViewerArguments(pdfFilePath=")
                .append(this.pdfFilePath);

        return pdfFilePathAppended.append(", viewType=")
                .append(this.viewType)
                .append(")")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        parcel.writeString(this.pdfFilePath);
        // Writes the constant name, the same form ViewType.writeToParcel uses, so both readers
        // accept it.
        parcel.writeString(this.viewType.name());
    }

    public PdfViewerArguments(final String pdfFilePath, final ViewType viewType) {
        Intrinsics.checkParameterIsNotNull(pdfFilePath, "pdfFilePath");
        // Both fields are non-null, so the viewType.name() call in writeToParcel cannot hit null.
        Intrinsics.checkParameterIsNotNull(viewType, "viewType");
        this.pdfFilePath = pdfFilePath;
        this.viewType = viewType;
    }

    public static final class PdfViewerArgumentsCreator implements Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            // The path is read first and the name second. Enum.valueOf throws
            // IllegalArgumentException for a name that is not a ViewType constant, and the
            // constructor rejects a null path.
            return new PdfViewerArguments(parcel.readString(),
                    (ViewType) Enum.valueOf(ViewType.class, parcel.readString()));
        }

        @Override
        public final Object[] newArray(final int i) {
            return new PdfViewerArguments[i];
        }
    }

    public static enum ViewType implements Parcelable {
        /**
         * The only constant, so every instance carries PRIVACY_POLICY.
         */
        PRIVACY_POLICY;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.name());
        }

        public static final class ViewTypeCreator implements Creator {
            @Override
            public final Object createFromParcel(final Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // A renamed constant no longer matches names written under the old name.
                return Enum.valueOf(ViewType.class, parcel.readString());
            }

            @Override
            public final Object[] newArray(final int i) {
                return new ViewType[i];
            }
        }

        public static final Creator CREATOR = new ViewTypeCreator();
    }

    public static final Creator CREATOR = new PdfViewerArgumentsCreator();
}
