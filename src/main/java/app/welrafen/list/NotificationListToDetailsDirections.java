/*
 * Describes the navigation action from the message list to the details screen. It stores the
 * required argument in a map and writes it into a Bundle under a fixed key for the destination. It
 * also reports the action's resource id, and equality, hashing and the string form cover both the
 * argument and the action id.
 */
package app.welrafen.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.welrafen.R;

import com.ixtatix.welrafen.model.WelraFenDetailsFragmentArguments;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationListToDetailsDirections implements NavDirections {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  public NotificationListToDetailsDirections(WelraFenDetailsFragmentArguments notificationDetailsArgs,
      ListActions listActions) {
    // Null is rejected at construction, so a newly built instance holds a non-null argument under
    // the key.
    if (notificationDetailsArgs == null) {
      throw new IllegalArgumentException("Argument \"notificationDetailsArgs\" is marked as non-null but was passed a null value.");
    }
    this.values.put("notificationDetailsArgs", notificationDetailsArgs);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    if (values.containsKey("notificationDetailsArgs")) {
      WelraFenDetailsFragmentArguments notificationDetailsArgs = (WelraFenDetailsFragmentArguments) values.get("notificationDetailsArgs");
      // Parcelable types are written with putParcelable. The null check routes a null value down
      // the same branch, where putParcelable stores null.
      if (Parcelable.class.isAssignableFrom(WelraFenDetailsFragmentArguments.class) || notificationDetailsArgs == null) {
        __outBundle.putParcelable("notificationDetailsArgs", (Parcelable) notificationDetailsArgs);
      } else if (Serializable.class.isAssignableFrom(WelraFenDetailsFragmentArguments.class)) {
        // Serializable is the fallback. The double cast through Object lets the compiler accept a
        // cast that it cannot check statically.
        __outBundle.putSerializable("notificationDetailsArgs", (Serializable) (Object) notificationDetailsArgs);
      } else {
        throw new UnsupportedOperationException(WelraFenDetailsFragmentArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // When the key is absent, the Bundle is returned empty.
    return __outBundle;
  }

  @Override
  @IdRes
  public int getActionId() {
    return R.id.action_notificationListFragment_to_welraFenDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public WelraFenDetailsFragmentArguments getNotificationDetailsArgs() {
    return (WelraFenDetailsFragmentArguments) values.get("notificationDetailsArgs");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotificationListToDetailsDirections that = (NotificationListToDetailsDirections) object;
    // Unlike the args class, equality here also compares the action id, even though the action id
    // is a constant for this class.
    if (values.containsKey("notificationDetailsArgs") != that.values.containsKey("notificationDetailsArgs")) {
      return false;
    }
    if (getNotificationDetailsArgs() != null ? !getNotificationDetailsArgs().equals(that.getNotificationDetailsArgs()) : that.getNotificationDetailsArgs() != null) {
      return false;
    }
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getNotificationDetailsArgs() != null ? getNotificationDetailsArgs().hashCode() : 0);
    // The hash is 31 * (31 + argument hash) + action id.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNotificationListFragmentToWelraFenDetailsFragment(actionId=" + getActionId() + "){"
        + "notificationDetailsArgs=" + getNotificationDetailsArgs()
        + "}";
  }
}
