/*
 * A value type for an error shown as one string resource; equality, hash and text all come from
 * messageRes alone.
 */
package app.fitness.presenter;

import androidx.annotation.StringRes;

import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OneLineError extends ErrorState {
    public final int messageRes;

    public OneLineError(@StringRes int i) {
        super((DefaultConstructorMarker) null);
        this.messageRes = i;
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances with the same resource id are equal, so comparing error states does not
        // depend on identity.
        if (this != obj) {
            return (obj instanceof OneLineError) && this.messageRes == ((OneLineError) obj).messageRes;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public String toString() {
        // The text prints the raw id; for example, id 42 gives OneLineError(errorMessage=42).
        StringBuilder b = Helpers.newBuilderFromString("OneLineError(errorMessage=");
        b.append(this.messageRes);
        b.append(")");
        return b.toString();
    }
}
