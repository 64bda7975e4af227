/*
 * Models the three states a month goal graph can be in: data ready, error and loading. Data holds
 * the month items, a completeness flag and the goal. Error holds an ErrorState and the goal, and
 * Loading holds only the goal. Each subclass defines value equality, a 31-based hash and a
 * readable toString over its own fields, so two states with equal fields compare equal.
 */
package fitness.graph;

import app.fitness.presenter.ErrorState;
import app.fitness.graph.month.MonthGraphItem;
import app.ui.helpers.Helpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import g0.j.b.Intrinsics;

import java.util.List;

/**
 * Only the nested Data, Error and Loading classes extend this base, and all three call the marker
 * constructor.
 */
public abstract class GraphState {

    /**
     * The ready state: the month items to plot, whether the set is complete, and the goal to draw
     * against.
     */
    public static final class Data extends GraphState {
        public final List<MonthGraphItem> graphMonthData;
        public final boolean isDataSetComplete;
        public final int goal;

        public Data(List<MonthGraphItem> graphMonthData, boolean isDataSetComplete, int goal) {
            super(null);
            Intrinsics.d(graphMonthData, "graphMonthData");
            this.graphMonthData = graphMonthData;
            this.isDataSetComplete = isDataSetComplete;
            this.goal = goal;
        }

        @Override
        public boolean equals(Object o) {
            // The identity check comes first; otherwise all three fields must match, and the list
            // is compared with Intrinsics.a.
            if (this != o) {
                return (o instanceof Data)
                        && Intrinsics.a(this.graphMonthData, ((Data) o).graphMonthData)
                        && this.isDataSetComplete == ((Data) o).isDataSetComplete
                        && this.goal == ((Data) o).goal;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<MonthGraphItem> list = this.graphMonthData;
            // Combines the fields as (listHash * 31 + flag) * 31 + goal. For example, a list hash
            // of 0, a complete set and goal 5 give (0 + 1) * 31 + 5 = 36.
            return Integer.hashCode(this.goal) + ((((list != null ? list.hashCode() : 0) * 31) + (this.isDataSetComplete ? 1 : 0)) * 31);
        }

        @Override
        public String toString() {
            return Helpers.appendIntAndString(Helpers.newBuilderFromString("Data(graphMonthData=").append(this.graphMonthData).append(", isDataSetComplete=").append(this.isDataSetComplete).append(", goal="), this.goal, ")");
        }
    }

    public static final class Error extends GraphState {
        public final ErrorState errorViewEntity;
        public final int goal;

        // Kotlin default-arguments constructor: bit 2 of the mask defaults goal to 0
        public Error(ErrorState errorViewEntity, int goal, int mask) {
            super(null);
            Intrinsics.d(errorViewEntity, "errorViewEntity");
            // Worked case: a mask of 3 has 3 & 2 = 2, so goal becomes 0 whatever was passed, while
            // a mask of 1 keeps the passed goal.
            int resolvedGoal = (mask & 2) != 0 ? 0 : goal;
            this.errorViewEntity = errorViewEntity;
            this.goal = resolvedGoal;
        }

        public Error(ErrorState errorViewEntity, int goal) {
            super(null);
            Intrinsics.d(errorViewEntity, "errorViewEntity");
            this.errorViewEntity = errorViewEntity;
            this.goal = goal;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return (o instanceof Error)
                        && Intrinsics.a(this.errorViewEntity, ((Error) o).errorViewEntity)
                        && this.goal == ((Error) o).goal;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ErrorState errorViewEntity = this.errorViewEntity;
            // Computed as errorHash * 31 + goal, so an error hashing to 2 with goal 10 gives 72.
            return Integer.hashCode(this.goal) + ((errorViewEntity != null ? errorViewEntity.hashCode() : 0) * 31);
        }

        @Override
        public String toString() {
            return Helpers.appendIntAndString(Helpers.newBuilderFromString("Error(errorViewEntity=").append(this.errorViewEntity).append(", goal="), this.goal, ")");
        }
    }

    public static final class Loading extends GraphState {
        public final int goal;

        /**
         * Delegates with goal 0, so new Loading() equals new Loading(0) and hashes the same.
         */
        public Loading() {
            this(0);
        }

        public Loading(int goal) {
            super(null);
            this.goal = goal;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                return (o instanceof Loading) && this.goal == ((Loading) o).goal;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.goal);
        }

        @Override
        public String toString() {
            return Helpers.appendIntAndString(Helpers.newBuilderFromString("Loading(goal="), this.goal, ")");
        }
    }

    public GraphState() {
    }

    /**
     * The marker argument is ignored; it only picks this constructor over the no-argument one.
     */
    public GraphState(DefaultConstructorMarker marker) {
    }
}
