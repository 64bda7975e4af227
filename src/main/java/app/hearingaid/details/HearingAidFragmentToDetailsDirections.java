/*
 * Navigation action from the hearing aid screen to its details screen. It keeps the
 * HearingAidDetailsArguments under the key "hearingAidDetailsArgs", supplies the action id from R,
 * and packs the argument into a Bundle for navigation. HearingAidDetailsNavigator builds one, and
 * HearingAidDetailsFragmentArgs.fromBundle reads the same key on the receiving side.
 */
package app.hearingaid.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.ui.helpers.Helpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsArguments;

import java.io.Serializable;
import java.util.HashMap;

public class HearingAidFragmentToDetailsDirections implements NavDirections {
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  public final HashMap arguments = new HashMap();

  public HearingAidFragmentToDetailsDirections(@NonNull HearingAidDetailsArguments hearingAidDetailsArgs, HearingAidDetailsDirectionsHelper helper) {
    // Rejects a null argument, so after construction the map holds a non-null value under the key.
    if (hearingAidDetailsArgs == null) {
      throw new IllegalArgumentException("Argument \"hearingAidDetailsArgs\" is marked as non-null but was passed a null value.");
    }
    arguments.put("hearingAidDetailsArgs", hearingAidDetailsArgs);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hearingAidDetailsArgs")) {
      HearingAidDetailsArguments hearingAidDetailsArgs = (HearingAidDetailsArguments) arguments.get("hearingAidDetailsArgs");
      // Parcelable is tried first. The null test also sends a null value to putParcelable, which
      // then stores null under the key without reaching the type checks.
      if (Parcelable.class.isAssignableFrom(HearingAidDetailsArguments.class) || hearingAidDetailsArgs == null) {
        __result.putParcelable("hearingAidDetailsArgs", (Parcelable) Parcelable.class.cast(hearingAidDetailsArgs));
      } else if (Serializable.class.isAssignableFrom(HearingAidDetailsArguments.class)) {
        __result.putSerializable("hearingAidDetailsArgs", (Serializable) Serializable.class.cast(hearingAidDetailsArgs));
      } else {
        throw new UnsupportedOperationException(Helpers.appendClassName(HearingAidDetailsArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    // The same id is folded into hashCode and printed by toString.
    return R.id.action_hearingAidFragment_to_hearingAidDetailsFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HearingAidDetailsArguments getHearingAidDetailsArgs() {
    return (HearingAidDetailsArguments) arguments.get("hearingAidDetailsArgs");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || HearingAidFragmentToDetailsDirections.class != object.getClass()) {
        return false;
    }
    HearingAidFragmentToDetailsDirections that = (HearingAidFragmentToDetailsDirections) object;
    if (arguments.containsKey("hearingAidDetailsArgs") != that.arguments.containsKey("hearingAidDetailsArgs")) {
      return false;
    }
    // The action id is not compared, since every instance of this class returns the same one.
    if (getHearingAidDetailsArgs() != null ? !getHearingAidDetailsArgs().equals(that.getHearingAidDetailsArgs()) : that.getHearingAidDetailsArgs() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getHearingAidDetailsArgs() != null ? getHearingAidDetailsArgs().hashCode() : 0);
    // With argument hash h and action id a, the result is 31 * (31 + h) + a, so h = 0 gives 961 +
    // a.
    result = 31 * result + R.id.action_hearingAidFragment_to_hearingAidDetailsFragment;
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Produces text of the form
    // ActionHearingAidFragmentToHearingAidDetailsFragment(actionId=<id>){hearingAidDetailsArgs=<argument>}.
    return Helpers.buildStringIntString("ActionHearingAidFragmentToHearingAidDetailsFragment(actionId=", R.id.action_hearingAidFragment_to_hearingAidDetailsFragment, "){hearingAidDetailsArgs=")
        .append(getHearingAidDetailsArgs())
        .append("}")
        .toString();
  }
}
