/*
 * Records a new daily usage target together with a last position as an immutable analytics event
 * under FitnessEventName.TARGET_UPDATE_EVENT, version "1.0". The event has no object fields, so
 * the constructor needs no null checks, and equals, hashCode and toString all work over the same
 * three primitives.
 */
package app.hearing.events;

import app.events.model.BaseAnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.FitnessEventName;

public final class FitnessGoalUpdatedEvent extends BaseAnalyticsEvent {
    @SerializedName("DailyHearingAidUsageTarget")
    public final int dailyHearingAidUsageTarget;
    @SerializedName("LastLatitude")
    public final double lastLatitude;
    @SerializedName("LastLongitude")
    public final double lastLongitude;

    public FitnessGoalUpdatedEvent(int dailyHearingAidUsageTarget, double lastLatitude, double lastLongitude) {
        super(FitnessEventName.TARGET_UPDATE_EVENT.getValue(), "1.0");
        this.dailyHearingAidUsageTarget = dailyHearingAidUsageTarget;
        this.lastLatitude = lastLatitude;
        this.lastLongitude = lastLongitude;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FitnessGoalUpdatedEvent) {
                FitnessGoalUpdatedEvent fitnessGoalUpdatedEvent = (FitnessGoalUpdatedEvent) other;
                // Double.compare keeps coordinate equality in step with Double.hashCode: NaN
                // equals NaN, and 0.0 and -0.0 differ.
                if (this.dailyHearingAidUsageTarget != fitnessGoalUpdatedEvent.dailyHearingAidUsageTarget || Double.compare(this.lastLatitude, fitnessGoalUpdatedEvent.lastLatitude) != 0 || Double.compare(this.lastLongitude, fitnessGoalUpdatedEvent.lastLongitude) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field. For example,
        // a target of 120 with both coordinates 0.0 gives (120*31+0)*31+0 = 115,320.
        return (((Integer.hashCode(this.dailyHearingAidUsageTarget) * 31) + Double.hashCode(this.lastLatitude)) * 31) + Double.hashCode(this.lastLongitude);
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("FitnessGoalUpdatedEvent(dailyHearingAidUsageTarget=");
        sb.append(this.dailyHearingAidUsageTarget);
        sb.append(", lastLatitude=");
        sb.append(this.lastLatitude);
        sb.append(", lastLongitude=");
        sb.append(this.lastLongitude);
        sb.append(")");
        return sb.toString();
    }
}
