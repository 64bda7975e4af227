/*
 * Analytics event whose one field Gson writes under PreviousScreenId; the name and version go to
 * BaseAnalyticsEvent.
 */
package app.velnomex.events;

import app.events.model.BaseAnalyticsEvent;

import com.ixtatix.logging.events.ScreenIdentifier;

import g0.j.b.g;

/**
 * Analytics event "VelnoMexSatisfactionRatingStarted" at version "1.0". It carries only the screen
 * the user came from.
 */
public final class VelnoMexSatisfactionRatingStartedEvent extends BaseAnalyticsEvent {
    @com.google.gson.annotations.SerializedName("PreviousScreenId")
    public final ScreenIdentifier previousScreenId;

    public VelnoMexSatisfactionRatingStartedEvent(ScreenIdentifier previousScreenId) {
        super("VelnoMexSatisfactionRatingStarted", "1.0");
        // previousScreenId is stored without any check, so it may be null, and equals, hashCode
        // and toString all accept a null value.
        this.previousScreenId = previousScreenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VelnoMexSatisfactionRatingStartedEvent)) return false;
        VelnoMexSatisfactionRatingStartedEvent that = (VelnoMexSatisfactionRatingStartedEvent) other;
        return g.a(previousScreenId, that.previousScreenId);
    }

    @Override
    public int hashCode() {
        // The hash is the screen's own hash, or 0 when it is null, so two events with no previous
        // screen are equal and hash alike.
        return previousScreenId != null ? previousScreenId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a("VelnoMexSatisfactionRatingStartedEvent(previousScreenId=")
                .append(previousScreenId)
                .append(")").toString();
    }
}
