/*
 * Analytics event named "DashboardItemSelected", version "1.0", holding which of eight dashboard
 * items was picked; equals, hashCode and toString all use only that value.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardItemSelectedEvent extends BaseAnalyticsEvent {

    /**
     * Written under the key "ItemName" even though the field is called triggerSource.
     */
    @SerializedName("ItemName")
    public final TriggerSource triggerSource;

    /**
     * Each serialized string equals its constant name, but Gson uses the annotation, so renaming a
     * constant leaves the output unchanged while editing an annotation changes what is recorded.
     */
    public enum TriggerSource {
        @SerializedName("HEARING_FITNESS")
        HEARING_FITNESS,
        @SerializedName("REMOTE_CONTROL")
        REMOTE_CONTROL,
        @SerializedName("HEARING_AID")
        HEARING_AID,
        @SerializedName("IFTTT")
        IFTTT,
        @SerializedName("HEARING_GUIDE")
        HEARING_GUIDE,
        @SerializedName("SETTINGS")
        SETTINGS,
        @SerializedName("MY_CLINIC")
        MY_CLINIC,
        @SerializedName("LEAVE_DEMO_MODE")
        LEAVE_DEMO_MODE
    }

    public DashboardItemSelectedEvent(TriggerSource triggerSource) {
        super("DashboardItemSelected", "1.0");
        // A null item throws here, before the field is assigned.
        Intrinsics.checkParameterIsNotNull(triggerSource, "triggerSource");
        this.triggerSource = triggerSource;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof DashboardItemSelectedEvent) && Intrinsics.areEqual(this.triggerSource, ((DashboardItemSelectedEvent) other).triggerSource)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the enum's identity-based hash, stable within one run only.
        TriggerSource triggerSource = this.triggerSource;
        if (triggerSource != null) {
            return triggerSource.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DashboardItemSelectedEvent(triggerSource=");
        builder.append(this.triggerSource);
        builder.append(")");
        return builder.toString();
    }
}
