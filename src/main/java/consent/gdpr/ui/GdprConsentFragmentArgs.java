/*
 * Holds the navigation arguments of the GDPR consent screen in a map under the single key
 * "consentArguments". fromBundle builds an instance from a Bundle, and getConsentArguments reads
 * the value back. equals, hashCode and toString all go through that one entry.
 */
package consent.gdpr.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.consent.ui.common.ConsentArguments;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class GdprConsentFragmentArgs implements NavArgs {
	public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
	@NonNull
  public static GdprConsentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GdprConsentFragmentArgs __result = new GdprConsentFragmentArgs();
    // Setting this class's loader lets the Bundle unmarshal the ConsentArguments object when it is
    // a custom Parcelable or Serializable.
    bundle.setClassLoader(GdprConsentFragmentArgs.class.getClassLoader());
    // A missing key fails with IllegalArgumentException because the argument has no default, and a
    // present key holding null fails the same way.
    if (bundle.containsKey("consentArguments")) {
      // The type check depends only on ConsentArguments itself, so if that class were neither
      // Parcelable nor Serializable, every call with the key present would throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ConsentArguments.class)
            || Serializable.class.isAssignableFrom(ConsentArguments.class)) {
      ConsentArguments consentArguments;
      consentArguments = (ConsentArguments) bundle.get("consentArguments");
      if (consentArguments == null) {
        throw new IllegalArgumentException("Argument \"consentArguments\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("consentArguments", consentArguments);
    } else {
      throw new UnsupportedOperationException(ConsentArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  } else {
    throw new IllegalArgumentException("Required argument \"consentArguments\" is missing and does not have an android:defaultValue");
  }
    return __result;
  }

	@SuppressWarnings("unchecked")
	@NonNull
  public ConsentArguments getConsentArguments() {
    return (ConsentArguments) arguments.get("consentArguments");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || GdprConsentFragmentArgs.class != object.getClass()) {
        return false;
    }
    GdprConsentFragmentArgs that = (GdprConsentFragmentArgs) object;
    // Two instances differ when only one of them holds the key, before the values are compared at
    // all.
    if (arguments.containsKey("consentArguments") != that.arguments.containsKey("consentArguments")) {
      return false;
    }
    if (getConsentArguments() != null ? !getConsentArguments().equals(that.getConsentArguments()) : that.getConsentArguments() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a value with hash 5 gives 36 and an absent value gives 31.
    result = 31 * result + (getConsentArguments() != null ? getConsentArguments().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GdprConsentFragmentArgs{"
        + "consentArguments=" + getConsentArguments()
        + "}";
  }
}
