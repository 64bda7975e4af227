/*
 * Analytics event named "GeolocationPermissionChanged", version "1.0", whose one payload value is
 * the new permission state; equality and hash follow that value only.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GeolocationPermissionChangedEvent extends BaseAnalyticsEvent {

    /**
     * Written under "PermissionLevel"; the enum offers only GRANTED_ALWAYS and DENIED, so any
     * other permission outcome must be mapped onto one of these by the caller or not logged.
     */
    @SerializedName("PermissionLevel")
    public final PermissionState permissionState;

    public enum PermissionState {
        @SerializedName("GRANTED_ALWAYS")
        GRANTED_ALWAYS,
        @SerializedName("DENIED")
        DENIED
    }

    public GeolocationPermissionChangedEvent(PermissionState permissionState) {
        super("GeolocationPermissionChanged", "1.0");
        Intrinsics.checkParameterIsNotNull(permissionState, "permissionState");
        this.permissionState = permissionState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two events are equal exactly when they carry the same constant; the identity check above
        // only shortcuts that.
        if ((other instanceof GeolocationPermissionChangedEvent) && Intrinsics.areEqual(this.permissionState, ((GeolocationPermissionChangedEvent) other).permissionState)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        PermissionState permissionState = this.permissionState;
        if (permissionState != null) {
            return permissionState.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GeolocationPermissionChangedEvent(permissionState=");
        builder.append(this.permissionState);
        builder.append(")");
        return builder.toString();
    }
}
