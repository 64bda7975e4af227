/*
 * A value type for an error shown as two string resources, a first and a second message; equality,
 * hash and text all use both ids.
 */
package app.fitness.presenter;

import androidx.annotation.StringRes;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TwoLineError extends ErrorState {
    public final int firstMessageRes;
    public final int secondMessageRes;

    public TwoLineError(@StringRes int i, @StringRes int i2) {
        super((DefaultConstructorMarker) null);
        this.firstMessageRes = i;
        this.secondMessageRes = i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Instances are equal only when both ids match in the same order, so swapping the two
            // messages gives a different error.
            return (obj instanceof TwoLineError) && this.firstMessageRes == ((TwoLineError) obj).firstMessageRes && this.secondMessageRes == ((TwoLineError) obj).secondMessageRes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the ids as 31 * hash(first) + hash(second). Integer.hashCode returns the int
        // itself, so ids 2 and 3 give 31 * 2 + 3 = 65.
        int i = (Integer.hashCode(this.firstMessageRes) * 31) + Integer.hashCode(this.secondMessageRes);
        return i;
    }

    @Override
    public String toString() {
        // For example, ids 2 and 3 print as TwoLineError(firstErrorMessage=2,
        // secondErrorMessage=3).
        StringBuilder b = Helpers.newBuilderFromString("TwoLineError(firstErrorMessage=");
        b.append(this.firstMessageRes);
        b.append(", ");
        b.append("secondErrorMessage=");
        b.append(this.secondMessageRes);
        b.append(")");
        return b.toString();
    }
}
