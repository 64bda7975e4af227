/*
 * Analytics event named "BottomBarOptionSelected", version "1.0", whose single payload is which of
 * three bottom bar options was chosen, with equality and hash based on that one value.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarOptionSelectedEvent extends BaseAnalyticsEvent {

    /**
     * The field keeps the name triggerSource but Gson writes it under the key "OptionName".
     */
    @SerializedName("OptionName")
    public final TriggerSource triggerSource;

    public enum TriggerSource {
        @SerializedName("HOME")
        HOME,
        @SerializedName("REMOTE_CONTROL")
        REMOTE_CONTROL,
        @SerializedName("HEARING_AID")
        HEARING_AID
    }

    public BottomBarOptionSelectedEvent(TriggerSource triggerSource) {
        super("BottomBarOptionSelected", "1.0");
        Intrinsics.checkParameterIsNotNull(triggerSource, "triggerSource");
        this.triggerSource = triggerSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances of other event classes never match, even when they hold a constant of the same
        // name.
        if ((other instanceof BottomBarOptionSelectedEvent) && Intrinsics.areEqual(this.triggerSource, ((BottomBarOptionSelectedEvent) other).triggerSource)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the enum's own hash, or 0 when null, so equal events hash alike.
        TriggerSource triggerSource = this.triggerSource;
        if (triggerSource != null) {
            return triggerSource.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BottomBarOptionSelectedEvent(triggerSource=");
        builder.append(this.triggerSource);
        builder.append(")");
        return builder.toString();
    }
}
