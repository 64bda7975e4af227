/*
 * Records which fitness screen was entered as an immutable analytics event under
 * FitnessEventName.SCREEN_ENTERED_EVENT, version "1.0". Its single FitnessScreenName field is
 * null-checked in the constructor, serialized under ScreenName, and is the only input to equals,
 * hashCode and toString.
 */
package app.hearing.events;

import app.events.model.BaseAnalyticsEvent;
import app.ui.helpers.Helpers;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.alviro.events.FitnessEventName;
import com.ixtatix.alviro.events.FitnessScreenName;
import kotlin.jvm.internal.Intrinsics;

public final class FitnessScreenEnteredEvent extends BaseAnalyticsEvent {
    @SerializedName("ScreenName")
    public final FitnessScreenName screenName;

    public FitnessScreenEnteredEvent(FitnessScreenName screenName) {
        super(FitnessEventName.SCREEN_ENTERED_EVENT.getValue(), "1.0");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.screenName = screenName;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof FitnessScreenEnteredEvent) && Intrinsics.areEqual(this.screenName, ((FitnessScreenEnteredEvent) other).screenName);
        }
        return true;
    }

    /**
     * Returns the screen name's own hash, so two events for the same screen hash alike; a null
     * name gives 0.
     */
    public int hashCode() {
        FitnessScreenName fitnessScreenName = this.screenName;
        if (fitnessScreenName != null) {
            return fitnessScreenName.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Helpers.newBuilderFromString("FitnessScreenEnteredEvent(screenName=");
        sb.append(this.screenName);
        sb.append(")");
        return sb.toString();
    }
}
