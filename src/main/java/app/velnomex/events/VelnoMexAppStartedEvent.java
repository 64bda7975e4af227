/*
 * Records why and where the app started. Gson writes the trigger under the key TriggerSource and
 * the destination screen under the key ScreenId.
 */
package app.velnomex.events;

import app.events.model.BaseAnalyticsEvent;

import com.ixtatix.logging.events.AppStartedEvent;
import com.ixtatix.logging.events.ScreenIdentifier;

import g0.j.b.g;

/**
 * Analytics event "VelnoMexAppStarted" at version "1.0". Equality and hashing use only the two
 * fields declared here.
 */
public final class VelnoMexAppStartedEvent extends BaseAnalyticsEvent {
    @com.google.gson.annotations.SerializedName("TriggerSource")
    public final AppStartedEvent.TriggerSource triggerSource;
    @com.google.gson.annotations.SerializedName("ScreenId")
    public final ScreenIdentifier destinationScreen;

    /**
     * triggerSource is passed to g.d but destinationScreen is not, and hashCode and toString both
     * allow a null screen.
     */
    public VelnoMexAppStartedEvent(AppStartedEvent.TriggerSource triggerSource, ScreenIdentifier destinationScreen) {
        super("VelnoMexAppStarted", "1.0");
        g.d(triggerSource, "triggerSource");
        this.triggerSource = triggerSource;
        this.destinationScreen = destinationScreen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VelnoMexAppStartedEvent)) return false;
        VelnoMexAppStartedEvent that = (VelnoMexAppStartedEvent) other;
        return g.a(triggerSource, that.triggerSource) && g.a(destinationScreen, that.destinationScreen);
    }

    @Override
    public int hashCode() {
        // With trigger hash T and screen hash S the result is 31*T + S; a null screen gives 31*T.
        int result = triggerSource != null ? triggerSource.hashCode() : 0;
        result = 31 * result + (destinationScreen != null ? destinationScreen.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output looks like VelnoMexAppStartedEvent(triggerSource=…, destinationScreen=…),
        // using the Java field names rather than the Gson keys.
        return c.b.a.a.a.a("VelnoMexAppStartedEvent(triggerSource=")
                .append(triggerSource)
                .append(", destinationScreen=")
                .append(destinationScreen)
                .append(")").toString();
    }
}
