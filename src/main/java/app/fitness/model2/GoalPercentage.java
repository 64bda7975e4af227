/*
 * Turns a daily average and a goal, both in minutes, into a whole percentage of the goal. It also
 * serves as a value object compared on those two numbers.
 */
package app.fitness.model2;

import e0.b.b0.i.b;

/**
 * daily average usage versus goal
 *
 * @property dailyAverageUsageInMinutes
 * @property goalInMinutes
 */
public final class GoalPercentage {
    public final int dailyAverageUsageInMinutes;
    public final int goalInMinutes;

    public GoalPercentage(int dailyAverageUsageInMinutes, int goalInMinutes) {
        super();
        this.dailyAverageUsageInMinutes = dailyAverageUsageInMinutes;
        this.goalInMinutes = goalInMinutes;
    }

    /**
     * @return the average as a rounded percentage of the goal; values in (0, 1] count as 1
     */
    public final int getPercentage() {
        // A zero or negative goal yields 0, which also avoids dividing by zero.
        if (this.goalInMinutes <= 0) {
            return 0;
        } else {
            // Float division keeps the fraction: 30 minutes against a goal of 60 gives 50.0.
            float percentage = (float) this.dailyAverageUsageInMinutes / (float) this.goalInMinutes * (float) 100;
            int percent;
            if (percentage != (float) 0) {
                // Any nonzero result up to 1 shows as 1, so small usage is not reported as 0; for
                // example, 1 minute against 200 gives 0.5, reported as 1.
                if (percentage >= (float) 0 && percentage <= (float) 1) {
                    percent = 1;
                } else {
                    // Negative averages and values above 1 go to b.a for the int result.
                    percent = b.a(percentage);
                }
            } else {
                percent = 0;
            }

            return percent;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GoalPercentage) {
                GoalPercentage that = (GoalPercentage)obj;
                if (this.dailyAverageUsageInMinutes == that.dailyAverageUsageInMinutes && this.goalInMinutes == that.goalInMinutes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.dailyAverageUsageInMinutes) * 31 + Integer.hashCode(this.goalInMinutes);
    }

    @Override
    public String toString() {
        return "GoalPercentage(dailyAverageUsageInMinutes=" + this.dailyAverageUsageInMinutes + ", goalInMinutes=" + this.goalInMinutes + ")";
    }
}
