/*
 * Analytics event built as "HearingAidDiscoveryStep" version "1.0" with one of five discovery
 * steps as its only payload, compared and hashed by that step alone.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class DiscoveryStepEvent extends BaseAnalyticsEvent {

    /**
     * Uses the same event name, version and "DiscoveryStep" key as HearingAidDiscoveryStepEvent,
     * but the two enums hold different steps, so their values share one key without overlapping.
     */
    @SerializedName("DiscoveryStep")
    public final DiscoveryStep discoveryStep;

    public enum DiscoveryStep {
        @SerializedName("BLE_SCAN_STARTED")
        BLE_SCAN_STARTED,
        @SerializedName("BLE_SCAN_COMPLETED")
        BLE_SCAN_COMPLETED,
        @SerializedName("HEARING_AID_FOUND")
        HEARING_AID_FOUND,
        @SerializedName("SERVICES_DISCOVERED")
        SERVICES_DISCOVERED,
        @SerializedName("HIID_DISCOVERED")
        HIID_DISCOVERED
    }

    public DiscoveryStepEvent(DiscoveryStep discoveryStep) {
        super("HearingAidDiscoveryStep", "1.0");
        // A null step is rejected before assignment.
        Intrinsics.checkParameterIsNotNull(discoveryStep, "discoveryStep");
        this.discoveryStep = discoveryStep;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof DiscoveryStepEvent) && Intrinsics.areEqual(this.discoveryStep, ((DiscoveryStepEvent) other).discoveryStep)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        DiscoveryStep discoveryStep = this.discoveryStep;
        if (discoveryStep != null) {
            return discoveryStep.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DiscoveryStepEvent(discoveryStep=");
        builder.append(this.discoveryStep);
        builder.append(")");
        return builder.toString();
    }
}
