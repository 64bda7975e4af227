/*
 * Describes what the week graph shows, as one of three states, each carrying the goal value. Data
 * holds the loaded week items plus flags for whether the set is complete and whether this is the
 * first batch. Error holds an ErrorState, and Loading holds only the goal. Each state defines
 * equals, hashCode and toString over all of its fields, so states with equal contents compare
 * equal. A Data is never equal to an Error or a Loading, because each equals first checks for its
 * own concrete class.
 */
package app.graph.viewstate;

import app.fitness.presenter.ErrorState;
import app.fitness.graph.week.WeekGraphItem;
import g0.j.b.e;
import g0.j.b.g;

import java.util.List;

public abstract class GraphViewState {

    public static final class Data extends GraphViewState {
        public final List<WeekGraphItem> graphWeekData;
        public final int goal;
        public final boolean isDataSetComplete;
        public final boolean isFirstBatch;

        public Data(List<WeekGraphItem> graphWeekData, boolean isDataSetComplete, boolean isFirstBatch, int goal) {
            super((e) null);
            g.d(graphWeekData, "graphWeekData");
            this.graphWeekData = graphWeekData;
            this.isDataSetComplete = isDataSetComplete;
            this.isFirstBatch = isFirstBatch;
            this.goal = goal;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Data) {
                    Data other = (Data) obj;
                    // The list is compared through g.a, and the two flags and the goal are
                    // compared directly; all four must match.
                    return g.a(this.graphWeekData, other.graphWeekData) && this.isDataSetComplete == other.isDataSetComplete && this.isFirstBatch == other.isFirstBatch && this.goal == other.goal;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<WeekGraphItem> list = this.graphWeekData;
            // Hash is built as ((listHash*31 + complete)*31 + first)*31 + goal, with each flag
            // counting as 1 or 0; for example, listHash 1, complete true, first false and goal 5
            // give 31, then 992, then 30752, then 30757. Large values wrap around in int
            // arithmetic.
            int result = (list != null ? list.hashCode() : 0) * 31;
            result = (result + (this.isDataSetComplete ? 1 : 0)) * 31;
            result = (result + (this.isFirstBatch ? 1 : 0)) * 31;
            return result + this.goal;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Data(graphWeekData=").append(this.graphWeekData).append(", isDataSetComplete=").append(this.isDataSetComplete).append(", isFirstBatch=").append(this.isFirstBatch).append(", goal=").append(this.goal);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Error extends GraphViewState {
        public final ErrorState errorViewEntity;
        public final int goal;

        public Error(ErrorState errorState, int goal) {
            super((e) null);
            g.d(errorState, "errorViewEntity");
            this.errorViewEntity = errorState;
            this.goal = goal;
        }

        // Bit 1 of defaultsMask set means the goal falls back to 0.
        public Error(ErrorState errorState, int goal, int defaultsMask) {
            // Only the value-2 bit is tested, so mask 3 also zeroes the goal while mask 1 keeps
            // it.
            this(errorState, (defaultsMask & 2) != 0 ? 0 : goal);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Error) {
                    Error other = (Error) obj;
                    // The error entity goes through g.a and the goal must be equal too, so the
                    // same error with a different goal is a different state.
                    return g.a(this.errorViewEntity, other.errorViewEntity) && this.goal == other.goal;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ErrorState errorState = this.errorViewEntity;
            // Hash is errorHash*31 + goal; for example, errorHash 2 and goal 4 give 66, and a null
            // entity contributes 0.
            return ((errorState != null ? errorState.hashCode() : 0) * 31) + this.goal;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Error(errorViewEntity=").append(this.errorViewEntity).append(", goal=").append(this.goal);
            builder.append(")");
            return builder.toString();
        }
    }

    public static final class Loading extends GraphViewState {
        public final int goal;

        public Loading() {
            // Loading() is equal to Loading(0), since equality and hash depend only on the goal.
            this(0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // instanceof is false for null, so a null argument returns false before the cast.
                return (obj instanceof Loading) && this.goal == ((Loading) obj).goal;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The goal alone is the hash, so Loading(7) hashes to 7.
            return this.goal;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Loading(goal=").append(this.goal);
            builder.append(")");
            return builder.toString();
        }

        public Loading(int goal) {
            super((e) null);
            this.goal = goal;
        }
    }

    public GraphViewState() {
    }

    public GraphViewState(e marker) {
        this();
    }
}
