/*
 * Navigation action from the About screen to the PDF viewer, with one required PdfViewerArguments
 * value. The value is stored in a map under pdfViewerArgs and copied into a Bundle under that key
 * on request.
 */
package settings.about.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.pdfviewer.PdfViewerArguments;

import java.io.Serializable;
import java.util.HashMap;

public class PdfViewerDirections implements NavDirections {
    /**
     * This class fills the map once in the constructor and never writes it again, so the
     * pdfViewerArgs key is present with a non-null value.
     */
    public final HashMap argumentMap;

    public PdfViewerDirections(PdfViewerArguments pdfViewerArguments, GeneratedArgsMarker marker) {
        HashMap hashMap = new HashMap();
        this.argumentMap = hashMap;
        // Null is rejected with IllegalArgumentException; the marker argument is ignored.
        if (pdfViewerArguments != null) {
            hashMap.put("pdfViewerArgs", pdfViewerArguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"pdfViewerArgs\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public PdfViewerArguments getPdfViewerArgs() {
        // The cast holds because the constructor stores only a PdfViewerArguments under this key.
        return (PdfViewerArguments) this.argumentMap.get("pdfViewerArgs");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_aboutAppFragment_to_pdfViewerFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PdfViewerDirections.class != obj.getClass()) {
            return false;
        }
        PdfViewerDirections pdfViewerDirections = (PdfViewerDirections) obj;
        // Key presence is compared first, then null-safe equality of the arguments decides. The
        // action id is skipped because it is the same for every instance.
        if (this.argumentMap.containsKey("pdfViewerArgs") != pdfViewerDirections.argumentMap.containsKey("pdfViewerArgs")) {
            return false;
        }
        if (getPdfViewerArgs() != null) {
            if (!getPdfViewerArgs().equals(pdfViewerDirections.getPdfViewerArgs())) {
                return false;
            }
        } else if (pdfViewerDirections.getPdfViewerArgs() != null) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("pdfViewerArgs")) {
            PdfViewerArguments pdfViewerArguments = (PdfViewerArguments) this.argumentMap.get("pdfViewerArgs");
            // The PdfViewerArguments class itself decides which put method runs. Parcelable wins,
            // Serializable is the fallback, and a type that is neither throws
            // UnsupportedOperationException on this call.
            if (Parcelable.class.isAssignableFrom(PdfViewerArguments.class) || pdfViewerArguments == null) {
                bundle.putParcelable("pdfViewerArgs", (Parcelable) Parcelable.class.cast(pdfViewerArguments));
            } else if (Serializable.class.isAssignableFrom(PdfViewerArguments.class)) {
                bundle.putSerializable("pdfViewerArgs", (Serializable) Serializable.class.cast(pdfViewerArguments));
            } else {
                throw new UnsupportedOperationException(PdfViewerArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public int hashCode() {
        // Worked example: an argument hash of 10 gives (10 + 31) * 31 = 1271, plus the action id.
        return ((getPdfViewerArgs() != null ? getPdfViewerArgs().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return "ActionAboutAppFragmentToPdfViewerFragment(actionId=" + getActionId() + "){pdfViewerArgs=" + getPdfViewerArgs() + "}";
    }
}
