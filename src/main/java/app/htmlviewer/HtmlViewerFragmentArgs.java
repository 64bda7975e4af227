/*
 * Reads and holds the single required navigation argument htmlViewerArgs for the HTML viewer
 * screen. fromBundle fills the map: it requires the key to be present with a non-null value, then
 * stores it. getHtmlViewerArgs, equals, hashCode and toString all read that one entry.
 */
package app.htmlviewer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.remotecontrol.presentation.htmlViewer.HtmlViewerArguments;

import java.io.Serializable;
import java.util.HashMap;

public class HtmlViewerFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static HtmlViewerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HtmlViewerFragmentArgs __result = new HtmlViewerFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the app's own argument class.
        bundle.setClassLoader(HtmlViewerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("htmlViewerArgs")) {
            // This check runs on the class itself, not on the value, so it gives the same answer
            // for every bundle.
            if (!Parcelable.class.isAssignableFrom(HtmlViewerArguments.class) && !Serializable.class.isAssignableFrom(HtmlViewerArguments.class)) {
                throw new UnsupportedOperationException(HtmlViewerArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            HtmlViewerArguments htmlViewerArgs;
            // bundle.get returns Object; a value of another type under this key fails at this cast
            // with ClassCastException.
            htmlViewerArgs = (HtmlViewerArguments) bundle.get("htmlViewerArgs");
            if (htmlViewerArgs == null) {
                throw new IllegalArgumentException("Argument \"htmlViewerArgs\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("htmlViewerArgs", htmlViewerArgs);
        } else {
            // A missing key throws rather than leaving the map empty, so getHtmlViewerArgs only
            // returns null on an instance not built by fromBundle.
            throw new IllegalArgumentException("Required argument \"htmlViewerArgs\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public HtmlViewerArguments getHtmlViewerArgs() {
        return (HtmlViewerArguments) arguments.get("htmlViewerArgs");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HtmlViewerFragmentArgs.class != object.getClass()) {
            return false;
        }
        HtmlViewerFragmentArgs that = (HtmlViewerFragmentArgs) object;
        // Two instances are unequal when exactly one of them holds the key. Otherwise the values
        // are compared with equals, and null matches only null.
        if (arguments.containsKey("htmlViewerArgs") != that.arguments.containsKey("htmlViewerArgs")) {
            return false;
        }
        if (getHtmlViewerArgs() != null ? !getHtmlViewerArgs().equals(that.getHtmlViewerArgs()) : that.getHtmlViewerArgs() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field, the result is 31 plus the argument's hash; with a null argument, 31*1+0
        // gives 31.
        result = 31 * result + (getHtmlViewerArgs() != null ? getHtmlViewerArgs().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("HtmlViewerFragmentArgs{"
                + "htmlViewerArgs=")
                .append(getHtmlViewerArgs())
                .append("}")
                .toString();
    }
}
