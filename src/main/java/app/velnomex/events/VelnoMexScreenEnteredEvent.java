/*
 * Records a move to a screen. Gson writes the target under ScreenId and the screen left behind
 * under PreviousScreenId.
 */
package app.velnomex.events;

import app.events.model.BaseAnalyticsEvent;

import com.ixtatix.logging.events.ScreenIdentifier;

import g0.j.b.g;

/**
 * Analytics event "VelnoMexScreenEntered" at version "1.0". Both screenId and previousScreenId
 * take part in equality and hashing.
 */
public final class VelnoMexScreenEnteredEvent extends BaseAnalyticsEvent {
    @com.google.gson.annotations.SerializedName("ScreenId")
    public final ScreenIdentifier screenId;
    @com.google.gson.annotations.SerializedName("PreviousScreenId")
    public final ScreenIdentifier previousScreenId;

    public VelnoMexScreenEnteredEvent(ScreenIdentifier screenId, ScreenIdentifier previousScreenId) {
        super("VelnoMexScreenEntered", "1.0");
        // screenId goes through g.d but previousScreenId does not, so previousScreenId may be null
        // and every method below handles a null value.
        g.d(screenId, "screenId");
        this.screenId = screenId;
        this.previousScreenId = previousScreenId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VelnoMexScreenEnteredEvent)) return false;
        VelnoMexScreenEnteredEvent that = (VelnoMexScreenEnteredEvent) other;
        // Swapping the two screens gives an unequal event, because each field is compared only
        // with its own counterpart.
        return g.a(screenId, that.screenId) && g.a(previousScreenId, that.previousScreenId);
    }

    @Override
    public int hashCode() {
        // With screen hash A and previous hash B the result is 31*A + B, so order matters: (A, B)
        // and (B, A) usually hash differently.
        int result = screenId != null ? screenId.hashCode() : 0;
        result = 31 * result + (previousScreenId != null ? previousScreenId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return c.b.a.a.a.a("VelnoMexScreenEnteredEvent(screenId=")
                .append(screenId)
                .append(", previousScreenId=")
                .append(previousScreenId)
                .append(")").toString();
    }
}
