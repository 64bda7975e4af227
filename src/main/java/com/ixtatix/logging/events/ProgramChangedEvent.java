/*
 * Analytics event named "ProgramChanged", version "1.0", with one required trigger source as its
 * only data; equality and hash use that value alone.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramChangedEvent extends BaseAnalyticsEvent {

    @SerializedName("TriggerSource")
    public final TriggerSource triggerSource;

    /**
     * Unlike AppStartedEvent's trigger sources, these serialize as uppercase strings equal to the
     * constant names, and NOTIFICATION here is a separate type from
     * AppStartedEvent.TriggerSource.NOTIFICATION.
     */
    public enum TriggerSource {
        @SerializedName("APP")
        APP,
        @SerializedName("IFTTT")
        IFTTT,
        @SerializedName("NOTIFICATION")
        NOTIFICATION
    }

    public ProgramChangedEvent(TriggerSource triggerSource) {
        super("ProgramChanged", "1.0");
        // A null source throws before assignment.
        Intrinsics.checkParameterIsNotNull(triggerSource, "triggerSource");
        this.triggerSource = triggerSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof ProgramChangedEvent) && Intrinsics.areEqual(this.triggerSource, ((ProgramChangedEvent) other).triggerSource)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns the enum's hash, 0 for null, so hashCode agrees with equals.
        TriggerSource triggerSource = this.triggerSource;
        if (triggerSource != null) {
            return triggerSource.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProgramChangedEvent(triggerSource=");
        builder.append(this.triggerSource);
        builder.append(")");
        return builder.toString();
    }
}
