/*
 * Carries the one navigation argument of the open-text question screen, stored under the key
 * "openQuestionArgs" in a HashMap. fromBundle is how an instance gets its value. It checks that
 * the key exists, casts the stored object and rejects null before putting the value in the map.
 * The getter, equals, hashCode and toString all derive from that single value.
 */
package app.questionnaire.text.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.questionnaire.text.domain.OpenTextQuestionArguments;

import java.io.Serializable;
import java.util.HashMap;

public class OpenTextQuestionFragmentArgs implements NavArgs {
  public final HashMap argumentMap =
      new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static OpenTextQuestionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OpenTextQuestionFragmentArgs __result = new OpenTextQuestionFragmentArgs();
    // Sets the class loader before any value is read, so a Parcelable or Serializable argument is
    // rebuilt with the app's own classes.
    bundle.setClassLoader(OpenTextQuestionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openQuestionArgs")) {
    }
    else {
      throw new IllegalArgumentException("Required argument \"openQuestionArgs\" is missing and does not have an android:defaultValue");
    }
    // The outcome of this test depends only on the argument type, not on the bundle contents. If
    // OpenTextQuestionArguments implemented neither Parcelable nor Serializable, every call would
    // throw UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(OpenTextQuestionArguments.class) || Serializable.class.isAssignableFrom(OpenTextQuestionArguments.class)) {
        // If the key holds an object of another type, this cast throws ClassCastException.
        OpenTextQuestionArguments openQuestionArgs = (OpenTextQuestionArguments) bundle.get("openQuestionArgs");
        if (openQuestionArgs == null) {
        throw new IllegalArgumentException("Argument \"openQuestionArgs\" is marked as non-null but was passed a null value.");
        }
        __result.argumentMap.put("openQuestionArgs", openQuestionArgs);
    }
  else {
    throw new UnsupportedOperationException(OpenTextQuestionArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @NonNull
  public OpenTextQuestionArguments getOpenQuestionArgs() {
    return (OpenTextQuestionArguments) argumentMap.get("openQuestionArgs");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OpenTextQuestionFragmentArgs that = (OpenTextQuestionFragmentArgs) object;
    // Compares key presence first, so an instance holding the key never equals one without it.
    if (argumentMap.containsKey("openQuestionArgs") != that.argumentMap.containsKey("openQuestionArgs")) {
      return false;
    }
    // A null-safe comparison. Two null values count as equal, and otherwise
    // OpenTextQuestionArguments.equals decides.
    if (getOpenQuestionArgs() != null ? !getOpenQuestionArgs().equals(that.getOpenQuestionArgs()) : that.getOpenQuestionArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier pattern seeded with 1. A null value contributes 0, so with no value
    // the hash is 31 * 1 + 0 = 31. Equal instances share a value and therefore a hash.
    result = 31 * result + (getOpenQuestionArgs() != null ? getOpenQuestionArgs().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "OpenTextQuestionFragmentArgs{"
        + "openQuestionArgs=" + getOpenQuestionArgs()
        + "}";
  }
}
