/*
 * Describes the navigation action from the intro screen to the loader screen, carrying one
 * VelnoMexLoaderArguments value under the key velnoMexLoaderArguments. The constructor stores that
 * value in the arguments map. getArguments copies it into a Bundle, choosing Parcelable before
 * Serializable. getActionId always returns the same intro-to-loader action id. Because equals and
 * hashCode compare only the stored value and that id, two directions built from equal arguments
 * are equal and hash alike. The second constructor parameter is not read.
 */
package app.velnomex.intro.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.velnomex.LoaderNavigationIds;

import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderArguments;

import java.io.Serializable;
import java.util.HashMap;

public class IntroLoaderDirections implements NavDirections {
  /**
   * Values are held by argument name, and the constructor always puts the
   * "velnoMexLoaderArguments" key.
   */
  public final HashMap arguments = new HashMap();

  /**
   * A null velnoMexLoaderArguments throws IllegalArgumentException, so a new instance always holds
   * a value under its key.
   */
  public IntroLoaderDirections(@NonNull VelnoMexLoaderArguments velnoMexLoaderArguments, IntroArgumentsBase introArgumentsBase) {
    if (velnoMexLoaderArguments == null) {
      throw new IllegalArgumentException("Argument \"velnoMexLoaderArguments\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("velnoMexLoaderArguments", velnoMexLoaderArguments);
  }

  @NonNull
  public VelnoMexLoaderArguments getVelnoMexLoaderArguments() {
    // The cast holds for values stored by the constructor, which only ever puts a
    // VelnoMexLoaderArguments here.
    return (VelnoMexLoaderArguments) arguments.get("velnoMexLoaderArguments");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    IntroLoaderDirections that = (IntroLoaderDirections) object;
    // Instances built by the constructor all hold this key, so this check only differs when one
    // map was changed through the public field.
    if (arguments.containsKey("velnoMexLoaderArguments") != that.arguments.containsKey("velnoMexLoaderArguments")) {
      return false;
    }
    if (getVelnoMexLoaderArguments() != null ? !getVelnoMexLoaderArguments().equals(that.getVelnoMexLoaderArguments()) : that.getVelnoMexLoaderArguments() != null) {
      return false;
    }
    // Both objects have the same class here, and getActionId returns a constant, so the ids always
    // match at this point.
    if (getActionId() != that.getActionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With argument hash h and action id x, the result is 31 * (31 + h) + x, that is 961 + 31h +
    // x. A null argument counts as h = 0.
    result = 31 * result + ((getVelnoMexLoaderArguments() != null ? getVelnoMexLoaderArguments().hashCode() : 0));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("velnoMexLoaderArguments")) {
      VelnoMexLoaderArguments velnoMexLoaderArguments = (VelnoMexLoaderArguments) arguments.get("velnoMexLoaderArguments");
      // Parcelable is tried first. A null value also takes this branch, since
      // Parcelable.class.cast(null) returns null and the Bundle then stores a null entry under the
      // key.
      if (Parcelable.class.isAssignableFrom(VelnoMexLoaderArguments.class) || velnoMexLoaderArguments == null) {
        __result.putParcelable("velnoMexLoaderArguments", (Parcelable) Parcelable.class.cast(velnoMexLoaderArguments));
      } else if (Serializable.class.isAssignableFrom(VelnoMexLoaderArguments.class)) {
        __result.putSerializable("velnoMexLoaderArguments", (Serializable) Serializable.class.cast(velnoMexLoaderArguments));
      } else {
        // Reached only when VelnoMexLoaderArguments is neither Parcelable nor Serializable, so
        // every call with a value fails the same way.
        throw new UnsupportedOperationException(VelnoMexLoaderArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return LoaderNavigationIds.action_velnoMexIntroFragment_to_velnoMexLoaderFragment;
  }

  @Override
  public String toString() {
    // Yields text such as
    // ActionVelnoMexIntroFragmentToVelnoMexLoaderFragment(actionId=<id>){velnoMexLoaderArguments=<value>}.
    return "ActionVelnoMexIntroFragmentToVelnoMexLoaderFragment(actionId=" + getActionId() +"){"
        + "velnoMexLoaderArguments=" + getVelnoMexLoaderArguments()
        + "}";
  }
}
