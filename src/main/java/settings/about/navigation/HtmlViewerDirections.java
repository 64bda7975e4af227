/*
 * Navigation action from the About screen to the HTML viewer, carrying one required
 * HtmlViewerArguments value. The value is kept in a map under the key htmlViewerArgs, and
 * getArguments copies it into a Bundle under the same key.
 */
package settings.about.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerArguments;

import java.io.Serializable;
import java.util.HashMap;

public class HtmlViewerDirections implements NavDirections {
    /**
     * Holds exactly the htmlViewerArgs key after construction, since a null argument throws before
     * the object exists.
     */
    public final HashMap argumentMap;

    public HtmlViewerDirections(HtmlViewerArguments htmlViewerArguments, GeneratedArgsMarker marker) {
        HashMap hashMap = new HashMap();
        this.argumentMap = hashMap;
        // A null argument throws IllegalArgumentException; the marker parameter is never read.
        if (htmlViewerArguments != null) {
            hashMap.put("htmlViewerArgs", htmlViewerArguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"htmlViewerArgs\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public HtmlViewerArguments getHtmlViewerArgs() {
        return (HtmlViewerArguments) this.argumentMap.get("htmlViewerArgs");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        // Resource id of the navigation action. It is fixed for the class, which is why equals
        // does not compare it.
        return R.id.action_aboutAppFragment_to_htmlViewerFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HtmlViewerDirections.class != obj.getClass()) {
            return false;
        }
        HtmlViewerDirections htmlViewerDirections = (HtmlViewerDirections) obj;
        if (this.argumentMap.containsKey("htmlViewerArgs") != htmlViewerDirections.argumentMap.containsKey("htmlViewerArgs")) {
            return false;
        }
        // After the exact-class check, equality depends only on the carried arguments' own equals.
        if (getHtmlViewerArgs() != null) {
            if (!getHtmlViewerArgs().equals(htmlViewerDirections.getHtmlViewerArgs())) {
                return false;
            }
        } else if (htmlViewerDirections.getHtmlViewerArgs() != null) {
            return false;
        }
        return true;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("htmlViewerArgs")) {
            HtmlViewerArguments htmlViewerArguments = (HtmlViewerArguments) this.argumentMap.get("htmlViewerArgs");
            // The branch is chosen by the declared class, not the instance. A Parcelable type goes
            // in with putParcelable, a Serializable one with putSerializable, and any other type
            // throws, but only when the Bundle is built.
            if (Parcelable.class.isAssignableFrom(HtmlViewerArguments.class) || htmlViewerArguments == null) {
                bundle.putParcelable("htmlViewerArgs", (Parcelable) Parcelable.class.cast(htmlViewerArguments));
            } else if (Serializable.class.isAssignableFrom(HtmlViewerArguments.class)) {
                bundle.putSerializable("htmlViewerArgs", (Serializable) Serializable.class.cast(htmlViewerArguments));
            } else {
                throw new UnsupportedOperationException(HtmlViewerArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public int hashCode() {
        // Worked example: with an argument hash of 1 and action id a, the result is (1 + 31) * 31
        // + a = 992 + a.
        return ((getHtmlViewerArgs() != null ? getHtmlViewerArgs().hashCode() : 0) + 31) * 31 + getActionId();
    }

    public String toString() {
        return "ActionAboutAppFragmentToHtmlViewerFragment(actionId=" + getActionId() + "){htmlViewerArgs=" + getHtmlViewerArgs() + "}";
    }
}
