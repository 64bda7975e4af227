/*
 * Models a progress goal through four accessors: goal count, daily goal percentage, time frame and
 * target count. CustomGoal stores all four values exactly as given. DefaultGoal takes only a goal
 * count and fixes the rest to GoalPercentage(0, 0), TimeFrame.DAY and a target count of 0. Neither
 * subclass overrides equals or hashCode, so two goals holding the same values are still unequal
 * unless they are the same instance. Both subclasses call the marker constructor, which ignores
 * its argument and delegates to the no-arg constructor.
 */
package app.goal.progress;

import app.fitness.model2.GoalPercentage;
import com.ixtatix.alviro.domain.TimeFrame;
import g0.j.b.e;
import g0.j.b.g;

public abstract class ProgressGoal {

    public static final class CustomGoal extends ProgressGoal {
        public final int goalCountValue;
        public final GoalPercentage dailyGoalPercentageValue;
        public final int targetCountValue;
        public final TimeFrame timeFrameValue;

        public CustomGoal(int goalCount, GoalPercentage goalPercentage, int targetCount, TimeFrame timeFrame) {
            super((e) null);
            // Each reference argument is passed to g.d with its field name before any field is
            // set; the two int counts get no range check, so negative values are stored unchanged.
            g.d(goalPercentage, "dailyGoalPercentage");
            g.d(timeFrame, "timeFrame");
            this.goalCountValue = goalCount;
            this.dailyGoalPercentageValue = goalPercentage;
            this.targetCountValue = targetCount;
            this.timeFrameValue = timeFrame;
        }

        @Override
        public GoalPercentage dailyGoalPercentage() {
            return this.dailyGoalPercentageValue;
        }

        @Override
        public int goalCount() {
            return this.goalCountValue;
        }

        @Override
        public TimeFrame timeFrame() {
            return this.timeFrameValue;
        }

        @Override
        public int targetCount() {
            return this.targetCountValue;
        }
    }

    public static final class DefaultGoal extends ProgressGoal {
        public final int goalCountValue;
        public final GoalPercentage dailyGoalPercentageValue;
        public final TimeFrame timeFrameValue;

        public DefaultGoal(int goalCount) {
            super((e) null);
            this.goalCountValue = goalCount;
            // Each DefaultGoal builds its own GoalPercentage(0, 0) rather than sharing one
            // instance.
            this.dailyGoalPercentageValue = new GoalPercentage(0, 0);
            this.timeFrameValue = TimeFrame.DAY;
        }

        @Override
        public GoalPercentage dailyGoalPercentage() {
            return this.dailyGoalPercentageValue;
        }

        @Override
        public int goalCount() {
            return this.goalCountValue;
        }

        @Override
        public TimeFrame timeFrame() {
            return this.timeFrameValue;
        }

        @Override
        public int targetCount() {
            // A default goal never carries a target, whatever goal count it was built with.
            return 0;
        }
    }

    public abstract GoalPercentage dailyGoalPercentage();

    public abstract int goalCount();

    public abstract TimeFrame timeFrame();

    public abstract int targetCount();

    public ProgressGoal() {
    }

    /**
     * The marker value is never read; passing null, as both subclasses do, just runs the no-arg
     * constructor.
     */
    public ProgressGoal(e marker) {
        this();
    }
}
