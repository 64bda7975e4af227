/*
 * Holds the goal state that was shown before the current one, or null, along with a pre-built
 * IllegalStateException whose message asks for the previous state to be set before rendering a new
 * one.
 */
package app.goal.progress;

public final class PreviousStateHolder {

    /**
     * Null when built with the no-arg constructor or when bit 0 of the mask is set; for example,
     * mask 1 or 3 gives null and mask 2 keeps the goal.
     */
    public final ProgressGoal previousState;
    public final IllegalStateException missingPreviousStateException;

    public PreviousStateHolder() {
        this.previousState = null;
        this.missingPreviousStateException = new IllegalStateException("Set previous state before rendering new one");
    }

    // Bit 0 of defaultsMask set means the previous state falls back to null.
    public PreviousStateHolder(ProgressGoal progressGoal, int defaultsMask) {
        this.previousState = (defaultsMask & 1) != 0 ? null : progressGoal;
        this.missingPreviousStateException = new IllegalStateException("Set previous state before rendering new one");
    }
}
