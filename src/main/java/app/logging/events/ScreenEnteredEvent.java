/*
 * Analytics event naming the screen just entered and, when known, the screen before it; screenId
 * is required, while previousScreenId may be null.
 */
package app.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;
import com.ixtatix.logging.events.ScreenIdentifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entered screen within the app.
 *
 */
public final class ScreenEnteredEvent extends BaseAnalyticsEvent {

    /* Fields */

    @SerializedName("ScreenId")
    public final ScreenIdentifier screenId;

    /**
     * The constructor does not check this field, so it may be null.
     */
    @SerializedName("PreviousScreenId")
    public final ScreenIdentifier previousScreenId;

    /* Constructors */

    public ScreenEnteredEvent(ScreenIdentifier screenId, ScreenIdentifier previousScreenId) {
        super("ScreenEntered", "1.0");

        Intrinsics.checkNotNullParameter(screenId, "screenId");

        this.screenId = screenId;
        this.previousScreenId = previousScreenId;
    }

    /* Equality */

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ScreenEnteredEvent) {

            ScreenEnteredEvent e = (ScreenEnteredEvent) other;

            // Two events that both lack a previous screen compare equal through areEqual.
            return Intrinsics.areEqual(this.screenId, e.screenId) &&
                    Intrinsics.areEqual(this.previousScreenId, e.previousScreenId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {

        ScreenIdentifier screenId = this.screenId;

        // Example: screenId hash 3 and previous hash 9 give 31*3 + 9 = 102, or 93 with no previous
        // screen; swapping the two gives 282, so order matters.
        final int hash = 31 * ((screenId != null) ? screenId.hashCode() : 0);
        ScreenIdentifier previousScreenId = this.previousScreenId;

        return hash + ((previousScreenId != null) ? previousScreenId.hashCode() : 0);
    }

    /* Overrides */

    @Override
    public String toString() {
        return "ScreenEnteredEvent(screenId=" + this.screenId + ", previousScreenId=" + this.previousScreenId + ")";
    }
}
