/*
 * Immutable analytics event built with the fixed name "AppStarted" and version "2.0", carrying a
 * trigger source plus phone model, OS version and content size category. Gson writes each field
 * under its @SerializedName key, and value equality over the four fields makes events with the
 * same data interchangeable in sets and maps.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AppStartedEvent extends BaseAnalyticsEvent {

    @SerializedName("TriggerSource")
    public final TriggerSource triggerSource;

    @SerializedName("PhoneModel")
    public final String phoneModel;

    @SerializedName("OSVersion")
    public final String osVersion;

    @SerializedName("PreferredContentSizeCategory")
    public final String contentSize;

    /**
     * Gson writes these as the lowercase strings, so USER_TRIGGER becomes "user_triggered";
     * renaming a constant keeps the output, but editing an annotation changes it.
     */
    public enum TriggerSource {
        @SerializedName("link")
        LINK,
        @SerializedName("user_triggered")
        USER_TRIGGER,
        @SerializedName("notification")
        NOTIFICATION
    }

    public AppStartedEvent(TriggerSource triggerSource, String phoneModel, String osVersion, String contentSize) {
        super("AppStarted", "2.0");
        // All four arguments are checked before any field is set, so a null argument throws and no
        // half-built event exists.
        Intrinsics.checkParameterIsNotNull(triggerSource, "triggerSource");
        Intrinsics.checkParameterIsNotNull(phoneModel, "phoneModel");
        Intrinsics.checkParameterIsNotNull(osVersion, "osVersion");
        Intrinsics.checkParameterIsNotNull(contentSize, "contentSize");
        this.triggerSource = triggerSource;
        this.phoneModel = phoneModel;
        this.osVersion = osVersion;
        this.contentSize = contentSize;
    }

    @Override
    public boolean equals(Object other) {
        // Only the four payload fields are compared; anything held by the base class, such as the
        // name and version, takes no part.
        if (this != other) {
            if (other instanceof AppStartedEvent) {
                AppStartedEvent appStartedEvent = (AppStartedEvent) other;
                if (!Intrinsics.areEqual(this.triggerSource, appStartedEvent.triggerSource) || !Intrinsics.areEqual((Object) this.phoneModel, (Object) appStartedEvent.phoneModel) || !Intrinsics.areEqual((Object) this.osVersion, (Object) appStartedEvent.osVersion) || !Intrinsics.areEqual((Object) this.contentSize, (Object) appStartedEvent.contentSize)) {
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
        // Combines the field hashes as ((t*31 + p)*31 + o)*31 + c with int overflow wrapping,
        // matching the fields used in equals; an enum's hash is identity-based, so the result
        // changes from one run to the next and must not be stored.
        TriggerSource triggerSource = this.triggerSource;
        int i = 0;
        int triggerSourceHash = (triggerSource != null ? triggerSource.hashCode() : 0) * 31;
        String phoneModel = this.phoneModel;
        int phoneModelHash = (triggerSourceHash + (phoneModel != null ? phoneModel.hashCode() : 0)) * 31;
        String osVersion = this.osVersion;
        int osVersionHash = (phoneModelHash + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        String contentSize = this.contentSize;
        if (contentSize != null) {
            i = contentSize.hashCode();
        }
        return osVersionHash + i;
    }

    @Override
    public String toString() {
        // Prints enum constant names, not their serialized strings, e.g. triggerSource=LINK rather
        // than link.
        StringBuilder builder = new StringBuilder("AppStartedEvent(triggerSource=");
        builder.append(this.triggerSource);
        builder.append(", phoneModel=");
        builder.append(this.phoneModel);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", contentSize=");
        builder.append(this.contentSize);
        builder.append(")");
        return builder.toString();
    }
}
