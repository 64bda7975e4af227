/*
 * Predicate for the bridge's active program flows: it passes an ActiveProgramChangedEvent only
 * when its hearing aid data returns a non-null program. The left instance has kind 0 and the right
 * kind 1, and both cases run the same test.
 */
package app.hearingaid.events;

import io.reactivex.functions.Predicate;

/**
 * Lets through only active program events that carry an active program.
 */
public final class ProgramPresentFilter<T> implements Predicate {
    public static final ProgramPresentFilter leftProgramFilter = new ProgramPresentFilter<>(0);
    public static final ProgramPresentFilter rightProgramFilter = new ProgramPresentFilter<>(1);

    @Override
    public final boolean test(Object it) {

        // A kind other than 0 or 1 reaches the default branch, where throw null raises a
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException if the stream carries any other event type.
                HearingAidEvent.ActiveProgramChangedEvent event = (HearingAidEvent.ActiveProgramChangedEvent) it;

                return event.hearingAidData.getProgram() != null;
            }
            case 1: {
                HearingAidEvent.ActiveProgramChangedEvent event = (HearingAidEvent.ActiveProgramChangedEvent) it;

                return event.hearingAidData.getProgram() != null;
            }
            default:
                throw null;
        }
    }

    public ProgramPresentFilter(int kind) {
        this.kind = kind;
    }

    public final int kind;
}
