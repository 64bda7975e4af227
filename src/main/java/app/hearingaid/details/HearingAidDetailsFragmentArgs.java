/*
 * Holds the details screen's single required navigation argument, a HearingAidDetailsArguments, in
 * a map under the key "hearingAidDetailsArgs". fromBundle fills that entry from a Bundle and
 * throws when the key is missing, the value is null, or the type is neither Parcelable nor
 * Serializable. The getter, equals, hashCode and toString all read that same entry.
 */
package app.hearingaid.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import app.ui.helpers.Helpers;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsArguments;

import java.io.Serializable;
import java.util.HashMap;

public class HearingAidDetailsFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static HearingAidDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HearingAidDetailsFragmentArgs __result = new HearingAidDetailsFragmentArgs();
    // Points the Bundle at this class loader so the stored value can be unmarshalled as the app's
    // HearingAidDetailsArguments class when it is read.
    bundle.setClassLoader(HearingAidDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hearingAidDetailsArgs")) {
      if (Parcelable.class.isAssignableFrom(HearingAidDetailsArguments.class) || Serializable.class.isAssignableFrom(HearingAidDetailsArguments.class)) {
        // A value of some other type stored under this key fails the cast with a
        // ClassCastException.
        HearingAidDetailsArguments hearingAidDetailsArgs = (HearingAidDetailsArguments) bundle.get("hearingAidDetailsArgs");
        if (hearingAidDetailsArgs == null) {
          throw new IllegalArgumentException("Argument \"hearingAidDetailsArgs\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("hearingAidDetailsArgs", hearingAidDetailsArgs);
      } else {
        throw new UnsupportedOperationException(Helpers.appendClassName(HearingAidDetailsArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"hearingAidDetailsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HearingAidDetailsArguments getHearingAidDetailsArgs() {
    // Returns null only when the map has no entry, as on an instance made with the implicit
    // constructor; fromBundle never stores null.
    return (HearingAidDetailsArguments) arguments.get("hearingAidDetailsArgs");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || HearingAidDetailsFragmentArgs.class != object.getClass()) {
        return false;
    }
    HearingAidDetailsFragmentArgs that = (HearingAidDetailsFragmentArgs) object;
    // Key presence is compared first because get returns null both for a missing key and for a
    // stored null.
    if (arguments.containsKey("hearingAidDetailsArgs") != that.arguments.containsKey("hearingAidDetailsArgs")) {
      return false;
    }
    if (getHearingAidDetailsArgs() != null ? !getHearingAidDetailsArgs().equals(that.getHearingAidDetailsArgs()) : that.getHearingAidDetailsArgs() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // This is one 31-based step over the single argument. An argument hash of 5 gives 31 * 1 + 5 =
    // 36, and a missing argument gives 31.
    result = 31 * result + (getHearingAidDetailsArgs() != null ? getHearingAidDetailsArgs().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return Helpers.newBuilderFromString("HearingAidDetailsFragmentArgs{"
        + "hearingAidDetailsArgs=")
        .append(getHearingAidDetailsArgs())
        .append("}").toString();
  }
}
