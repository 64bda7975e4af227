/*
 * State holding the error that stopped a questionnaire load. The controller stores it like any
 * other state, so getQuestionnaire and getCurrentQuestion return null afterwards.
 */
package c.a.v0.state;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends QuestionnaireState {
    public final Throwable error;

    public ErrorState(Throwable error2) {
        super(null);
        Intrinsics.checkParameterIsNotNull(error2, "error");
        this.error = error2;
    }

    /**
     * Throwable does not override equals, so two ErrorStates match only when they hold the very
     * same throwable object.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                if (!Intrinsics.areEqual(this.error, ((ErrorState) other).error)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        Throwable th = this.error;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("ErrorState(error=");
        builder.append(this.error);
        builder.append(")");
        return builder.toString();
    }
}
