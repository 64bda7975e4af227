/*
 * Holds the navigation arguments of the text-range question screen in a map under the single key
 * "closedQuestionArgs". fromBundle reads them from a Bundle and fails if the key is absent or its
 * value is null. equals, hashCode and toString look only at that one entry, so equality follows
 * the equality of the ClosedTextRangeQuestionArguments object.
 */
package app.questionnaire.closedtextrange;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixtatix.questionnaire.closedquestion.textrange.domain.ClosedTextRangeQuestionArguments;

import java.io.Serializable;
import java.util.HashMap;

public class ClosedTextRangeQuestionFragmentArgs implements NavArgs {
	/**
	 * Only fromBundle fills this map, and it writes just the one key.
	 */
	public final HashMap arguments = new HashMap();

	@SuppressWarnings("unchecked")
	@NonNull
	public static ClosedTextRangeQuestionFragmentArgs fromBundle(
		@NonNull
			Bundle bundle) {
		ClosedTextRangeQuestionFragmentArgs __result = new
			ClosedTextRangeQuestionFragmentArgs();
		// The loader must be set before bundle.get so that the stored argument object can be
		// unpacked with this class's loader.
		bundle.setClassLoader(ClosedTextRangeQuestionFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("closedQuestionArgs")) {
			// This test depends only on the declared type, not on the bundle content, so it either
			// always passes or always throws.
			if (!Parcelable.class.isAssignableFrom(ClosedTextRangeQuestionArguments.class) &&
					!Serializable.class.isAssignableFrom(ClosedTextRangeQuestionArguments.class)) {
				throw new UnsupportedOperationException(c.b.a.a.a.a(ClosedTextRangeQuestionArguments.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
			}
			ClosedTextRangeQuestionArguments closedQuestionArgs =
				(ClosedTextRangeQuestionArguments) bundle.get("closedQuestionArgs");
			// A null stored under the key is treated as an error, so a successful fromBundle never
			// leaves a null argument behind.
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
	public ClosedTextRangeQuestionArguments getClosedQuestionArgs() {
		// Returns null for an instance built with the plain constructor, because its map is still
		// empty.
		return (ClosedTextRangeQuestionArguments) arguments.get("closedQuestionArgs");
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean equals(Object object) {
		if(this == object) return true;
		if(object == null || ClosedTextRangeQuestionFragmentArgs.class != object.getClass()) return false;
		ClosedTextRangeQuestionFragmentArgs that = (ClosedTextRangeQuestionFragmentArgs) object;
		// Presence of the key is checked on its own, so an entry holding null and a missing entry
		// still count as different.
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
		// With the seed of 1 the result is 31 for a null argument, or 31 plus the argument's hash
		// code otherwise.
		result = 31 * result + (getClosedQuestionArgs() != null ? getClosedQuestionArgs().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return c.b.a.a.a.a("ClosedTextRangeQuestionFragmentArgs{closedQuestionArgs=")
			.append(getClosedQuestionArgs())
			.append("}")
			.toString();
	}
}
