/*
 * Holds the navigation arguments of the numeric-range question screen in a map under the single
 * key "closedQuestionArgs". fromBundle rebuilds them from a Bundle and rejects a missing or null
 * entry. getClosedQuestionArgs reads that entry back with a cast. equals and hashCode look only at
 * that one entry, so two instances holding equal argument objects compare equal.
 */
package app.questionnaire.closednumericrange;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.questionnaire.closedquestion.numericrange.domain.ClosedNumericRangeQuestionArguments;

import java.io.Serializable;
import java.util.HashMap;

public class ClosedNumericRangeQuestionFragmentArgs implements NavArgs {
	/**
	 * fromBundle puts only the "closedQuestionArgs" key here, and every other method reads only
	 * that key.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static ClosedNumericRangeQuestionFragmentArgs fromBundle(
		@NonNull
			Bundle bundle) {
		ClosedNumericRangeQuestionFragmentArgs __result = new
			ClosedNumericRangeQuestionFragmentArgs();
		// Set before any read so that the Bundle unpacks the stored argument object with this
		// class's loader.
		bundle.setClassLoader(ClosedNumericRangeQuestionFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("closedQuestionArgs")) {
			// Checks the argument type itself rather than the stored value, so this check gives
			// the same result on every call.
			if (!Parcelable.class.isAssignableFrom(ClosedNumericRangeQuestionArguments.class) &&
					!Serializable.class.isAssignableFrom(ClosedNumericRangeQuestionArguments.class)) {
				throw new UnsupportedOperationException(c.b.a.a.a.a(ClosedNumericRangeQuestionArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
			}
			ClosedNumericRangeQuestionArguments closedQuestionArgs =
				(ClosedNumericRangeQuestionArguments) bundle.get("closedQuestionArgs");
			// A key that is present but holds null is rejected just like a missing key, so an
			// instance returned by fromBundle always holds a non-null argument.
			if (closedQuestionArgs == null) {
				throw new
					IllegalArgumentException("Argument \"closedQuestionArgs\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("closedQuestionArgs", closedQuestionArgs);
		} else {
			throw new IllegalArgumentException("Required argument \"closedQuestionArgs\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public ClosedNumericRangeQuestionArguments getClosedQuestionArgs() {
		// An instance made with the bare constructor has an empty map, so this returns null for
		// it.
		return (ClosedNumericRangeQuestionArguments) arguments.get("closedQuestionArgs");
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if(this == object) return true;
		if(object == null || ClosedNumericRangeQuestionFragmentArgs.class != object.getClass()) return false;
		ClosedNumericRangeQuestionFragmentArgs that = (ClosedNumericRangeQuestionFragmentArgs) object;
		// Key presence is compared first, so an instance that holds the key with a null value
		// differs from one that lacks the key, even though both getters return null.
		if(arguments.containsKey("closedQuestionArgs") != that.arguments.containsKey("closedQuestionArgs")) {
			return false;
		}
		if(getClosedQuestionArgs() != null ? !getClosedQuestionArgs().equals(that.getClosedQuestionArgs()) : that.getClosedQuestionArgs() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Starts from 1, so a null argument hashes to 31 and any other argument hashes to 31 plus
		// its own hash code.
		result = 31 * result + (getClosedQuestionArgs() != null ? getClosedQuestionArgs().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return c.b.a.a.a.a("ClosedNumericRangeQuestionFragmentArgs{closedQuestionArgs=")
			.append(getClosedQuestionArgs())
			.append("}")
			.toString();
	}
}
