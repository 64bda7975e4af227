/*
 * Analytics event named "HearingAidInvalidated", version "1.0", recording phone model, OS version,
 * a reason and the affected device, which getDevice returns. All four values are required, and
 * equality, hashing and printing use them in constructor order rather than field declaration
 * order.
 */
package com.ixtatix.logging.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HearingAidInvalidatedEvent extends AnalyticsEvent {

    @FieldMarker
    public final AnalyticsDevice device;

    @SerializedName("InvalidationReason")
    public final InvalidationReason invalidationReason;

    @SerializedName("OSVersion")
    public final String osVersion;

    @SerializedName("PhoneModel")
    public final String phoneModel;

    /**
     * Only one reason is defined, so every instance records HEARING_AID_BONDING_LOST; a new cause
     * needs a new constant with its own annotation.
     */
    public enum InvalidationReason {
        @SerializedName("HEARING_AID_BONDING_LOST")
        HEARING_AID_BONDING_LOST
    }

    /**
     * Parameters run phoneModel, osVersion, reason, device, the exact reverse of the field
     * declarations; the two strings sit side by side and swap without a compile error.
     */
    public HearingAidInvalidatedEvent(String phoneModel, String osVersion, InvalidationReason invalidationReason, AnalyticsDevice device) {
        super("HearingAidInvalidated", "1.0");
        Intrinsics.checkParameterIsNotNull(phoneModel, "phoneModel");
        Intrinsics.checkParameterIsNotNull(osVersion, "osVersion");
        Intrinsics.checkParameterIsNotNull(invalidationReason, "invalidationReason");
        Intrinsics.checkParameterIsNotNull(device, "device");
        this.phoneModel = phoneModel;
        this.osVersion = osVersion;
        this.invalidationReason = invalidationReason;
        this.device = device;
    }

    @Override
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HearingAidInvalidatedEvent) {
                HearingAidInvalidatedEvent hearingAidInvalidatedEvent = (HearingAidInvalidatedEvent) other;
                // Compares phoneModel, osVersion, invalidationReason and device with null-safe
                // equality and stops at the first difference.
                if (!Intrinsics.areEqual((Object) this.phoneModel, (Object) hearingAidInvalidatedEvent.phoneModel) || !Intrinsics.areEqual((Object) this.osVersion, (Object) hearingAidInvalidatedEvent.osVersion) || !Intrinsics.areEqual(this.invalidationReason, hearingAidInvalidatedEvent.invalidationReason) || !Intrinsics.areEqual(this.device, hearingAidInvalidatedEvent.device)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((p*31 + o)*31 + r)*31 + d from the four hashes, nulls as 0, and the reason's
        // enum hash makes the result differ between runs.
        String phoneModel = this.phoneModel;
        int i = 0;
        int phoneModelHash = (phoneModel != null ? phoneModel.hashCode() : 0) * 31;
        String osVersion = this.osVersion;
        int osVersionHash = (phoneModelHash + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        InvalidationReason invalidationReason = this.invalidationReason;
        int invalidationReasonHash = (osVersionHash + (invalidationReason != null ? invalidationReason.hashCode() : 0)) * 31;
        AnalyticsDevice device = this.device;
        if (device != null) {
            i = device.hashCode();
        }
        return invalidationReasonHash + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HearingAidInvalidatedEvent(phoneModel=");
        builder.append(this.phoneModel);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", invalidationReason=");
        builder.append(this.invalidationReason);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(")");
        return builder.toString();
    }
}
