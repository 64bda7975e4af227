/*
 * Describes the navigation action from the confirmation screen to the linking success screen, and
 * it carries one LinkingSuccessfulArguments value. The constructor stores that value in a map,
 * getArguments writes it into a Bundle under the same key, and getActionId names the action
 * resource. equals and hashCode combine the value and the action, so two directions match only
 * when both agree.
 */
package app.linking.confirmation.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.linking.R;

import com.ixtatix.linking.success.domain.LinkingSuccessfulArguments;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmationToSuccessDirections implements NavDirections {
    /**
     * Holds at most one entry, under velnoMexLinkingSuccessfulArgs; every constructed instance has
     * it, because the constructor throws on null.
     */
    public final HashMap values;

    /**
     * Null arguments throw IllegalArgumentException, so no instance escapes the constructor
     * without its entry.
     */
    public ConfirmationToSuccessDirections(LinkingSuccessfulArguments linkingSuccessfulArguments, NavMarker marker) {
        this.values = new HashMap();
        if (linkingSuccessfulArguments != null) {
            this.values.put("velnoMexLinkingSuccessfulArgs", linkingSuccessfulArguments);
            return;
        }
        throw new IllegalArgumentException("Argument \"velnoMexLinkingSuccessfulArgs\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    public LinkingSuccessfulArguments getLinkingSuccessfulArguments() {
        return (LinkingSuccessfulArguments) this.values.get("velnoMexLinkingSuccessfulArgs");
    }

    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("velnoMexLinkingSuccessfulArgs")) {
            LinkingSuccessfulArguments linkingSuccessfulArguments = (LinkingSuccessfulArguments) this.values.get("velnoMexLinkingSuccessfulArgs");
            // The branch depends on the declared type: a Parcelable type always goes to
            // putParcelable. Otherwise the value is written with putSerializable if the type is
            // Serializable, and the exception fires only when the type is neither. Because the
            // constructor never stores null, the value's null test always passes for constructed
            // instances.
            if (!Parcelable.class.isAssignableFrom(LinkingSuccessfulArguments.class) && linkingSuccessfulArguments != null) {
                if (Serializable.class.isAssignableFrom(LinkingSuccessfulArguments.class)) {
                    bundle.putSerializable("velnoMexLinkingSuccessfulArgs", (Serializable) Serializable.class.cast(linkingSuccessfulArguments));
                } else {
                    throw new UnsupportedOperationException(c.b.a.a.a.a(LinkingSuccessfulArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                bundle.putParcelable("velnoMexLinkingSuccessfulArgs", (Parcelable) Parcelable.class.cast(linkingSuccessfulArguments));
            }
        }
        return bundle;
    }

    public int getActionId() {
        return R.id.action_velnoMexConfirmationFragment_to_velnoMexLinkingSuccessfulFragment;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ConfirmationToSuccessDirections.class != object.getClass()) {
            return false;
        }
        ConfirmationToSuccessDirections confirmationToSuccessDirections = (ConfirmationToSuccessDirections) object;
        if (this.values.containsKey("velnoMexLinkingSuccessfulArgs") != confirmationToSuccessDirections.values.containsKey("velnoMexLinkingSuccessfulArgs")) {
            return false;
        }
        if (getLinkingSuccessfulArguments() != null) {
            if (!getLinkingSuccessfulArguments().equals(confirmationToSuccessDirections.getLinkingSuccessfulArguments())) {
                return false;
            }
        } else if (confirmationToSuccessDirections.getLinkingSuccessfulArguments() != null) {
            return false;
        }
        // Equal arguments are not enough, because the action ids must match too; getActionId
        // returns the same resource id for every instance of this class.
        if (getActionId() == confirmationToSuccessDirections.getActionId()) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Example: null arguments with action id A give (0 + 31) * 31 + A = 961 + A, so equal
        // arguments and ids always yield equal hashes, as equals requires.
        return (((getLinkingSuccessfulArguments() != null ? getLinkingSuccessfulArguments().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        StringBuilder sb = c.b.a.a.a.a("ActionVelnoMexConfirmationFragmentToVelnoMexLinkingSuccessfulFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("velnoMexLinkingSuccessfulArgs=");
        sb.append(getLinkingSuccessfulArguments());
        sb.append("}");
        return sb.toString();
    }
}
