/*
 * Holds the PDF viewer's navigation arguments in a map under the single key pdfViewerArgs.
 * fromBundle either stores a non-null PdfViewerArguments or throws. A default-constructed instance
 * stays empty, and its getter returns null. Equality and hashing both go through the getter.
 */
package app.pdfviewer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.ui.helpers.Helpers;

import com.ixtatix.pdfviewer.PdfViewerArguments;

import java.io.Serializable;
import java.util.HashMap;

public class PdfViewerFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public PdfViewerFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static PdfViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PdfViewerFragmentArgs pdfViewerFragmentArgs = new PdfViewerFragmentArgs();
        // The class loader is set first so that the bundle can unparcel the custom argument class.
        bundle.setClassLoader(PdfViewerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("pdfViewerArgs")) {
            PdfViewerArguments pdfViewerArguments;
            // This checks the class itself: if PdfViewerArguments is neither Parcelable nor
            // Serializable, the call fails with UnsupportedOperationException before anything is
            // read.
            if (Parcelable.class.isAssignableFrom(PdfViewerArguments.class) || Serializable.class.isAssignableFrom(PdfViewerArguments.class)) {
                pdfViewerArguments = (PdfViewerArguments) bundle.get("pdfViewerArgs");
            } else {
                throw new UnsupportedOperationException(Helpers.appendClassName(PdfViewerArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but mapped to null is rejected like a missing key, with a
            // different message.
            if (pdfViewerArguments == null) {
                throw new IllegalArgumentException("Argument \"pdfViewerArgs\" is marked as non-null but was passed a null value.");
            }
            pdfViewerFragmentArgs.arguments.put("pdfViewerArgs", pdfViewerArguments);
            return pdfViewerFragmentArgs;
        }
        throw new IllegalArgumentException("Required argument \"pdfViewerArgs\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public PdfViewerArguments getPdfViewerArgs() {
        return (PdfViewerArguments) this.arguments.get("pdfViewerArgs");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (PdfViewerFragmentArgs.class != obj.getClass()) {
            return false;
        }
        PdfViewerFragmentArgs pdfViewerFragmentArgs = (PdfViewerFragmentArgs) obj;
        // An empty instance and a filled one differ here, before their values are ever compared.
        if (this.arguments.containsKey("pdfViewerArgs") != pdfViewerFragmentArgs.arguments.containsKey("pdfViewerArgs")) {
            return false;
        }
        return getPdfViewerArgs() == null ? pdfViewerFragmentArgs.getPdfViewerArgs() == null : getPdfViewerArgs().equals(pdfViewerFragmentArgs.getPdfViewerArgs());
    }

    @Override
    public int hashCode() {
        int i = 0;
        if (getPdfViewerArgs() != null) {
            i = getPdfViewerArgs().hashCode();
        }
        // Adds 31 to the value's hash, so an empty instance hashes to 31.
        return i + 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("PdfViewerFragmentArgs{pdfViewerArgs=").append(getPdfViewerArgs()).append("}").toString();
    }
}
