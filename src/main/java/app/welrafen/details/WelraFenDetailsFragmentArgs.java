/*
 * Reads the details screen's single required argument out of a navigation Bundle and keeps it in a
 * map. Equality, hashing and the string form are all based on that one entry. fromBundle fills the
 * map, and the getter and the equality methods read it back.
 */
package app.welrafen.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.welrafen.model.WelraFenDetailsFragmentArguments;

import java.io.Serializable;
import java.util.HashMap;

public class WelraFenDetailsFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @NonNull
  public static WelraFenDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WelraFenDetailsFragmentArgs __result = new WelraFenDetailsFragmentArgs();
    // The class loader is set before reading so that a parceled argument can be recreated with
    // this app's classes.
    bundle.setClassLoader(WelraFenDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("notificationDetailsArgs")) {
      // The type check has a fixed result for the argument class. If that class were neither
      // Parcelable nor Serializable, the else branch would throw instead of reading.
      if (Parcelable.class.isAssignableFrom(WelraFenDetailsFragmentArguments.class) || Serializable.class.isAssignableFrom(WelraFenDetailsFragmentArguments.class)) {
        WelraFenDetailsFragmentArguments notificationDetailsArgs = (WelraFenDetailsFragmentArguments) bundle.get("notificationDetailsArgs");
        // A key that is present but holds null is rejected just like a missing key, so an instance
        // built by fromBundle always holds a non-null argument.
        if (notificationDetailsArgs == null) {
          throw new IllegalArgumentException("Argument \"notificationDetailsArgs\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("notificationDetailsArgs", notificationDetailsArgs);
      } else {
        throw new UnsupportedOperationException(WelraFenDetailsFragmentArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"notificationDetailsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public WelraFenDetailsFragmentArguments getNotificationDetailsArgs() {
    return (WelraFenDetailsFragmentArguments) values.get("notificationDetailsArgs");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WelraFenDetailsFragmentArgs that = (WelraFenDetailsFragmentArgs) object;
    // Two instances differ if only one of them has the key. Otherwise the argument objects are
    // compared with their own equals, and two nulls count as equal.
    if (values.containsKey("notificationDetailsArgs") != that.values.containsKey("notificationDetailsArgs")) {
      return false;
    }
    if (getNotificationDetailsArgs() != null ? !getNotificationDetailsArgs().equals(that.getNotificationDetailsArgs()) : that.getNotificationDetailsArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the argument's hash, or 31 when the argument is absent, so equal
    // instances hash alike.
    result = 31 * result + (getNotificationDetailsArgs() != null ? getNotificationDetailsArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WelraFenDetailsFragmentArgs{"
        + "notificationDetailsArgs=" + getNotificationDetailsArgs()
        + "}";
  }

}
