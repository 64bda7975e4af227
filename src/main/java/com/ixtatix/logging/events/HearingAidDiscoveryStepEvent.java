/*
 * Analytics event for one of five hearing aid connection steps, built on AnalyticsEvent rather
 * than BaseAnalyticsEvent and exposing its device through getDevice. It sends five optional
 * descriptive strings and one required step under fixed Gson keys, while the device field carries
 * @FieldMarker instead of a serialized name. Equality and hashing cover all seven fields, device
 * included, so two events differ whenever their devices compare unequal.
 */
package com.ixtatix.logging.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class HearingAidDiscoveryStepEvent extends AnalyticsEvent {

    /**
     * The five strings below are never null-checked, so any of them may be null, and equals,
     * hashCode and toString each handle that.
     */
    @SerializedName("SoftwareRevision")
    public final String softwareRevision;

    @SerializedName("FirmwareVersion")
    public final String firmwareVersion;

    @SerializedName("HearingAidStyle")
    public final String hearingAidStyle;

    @SerializedName("HearingAidModel")
    public final String hearingAidModel;

    @SerializedName("HearingAidBrand")
    public final String hearingAidBrand;

    @SerializedName("DiscoveryStep")
    public final DiscoveryStep discoveryStep;

    @FieldMarker
    public final AnalyticsDevice device;

    /**
     * These values share the "DiscoveryStep" key with DiscoveryStepEvent's enum, but none of the
     * strings overlap.
     */
    public enum DiscoveryStep {
        @SerializedName("HEARING_AID_INFO_OBTAINED")
        HEARING_AID_INFO_OBTAINED,
        @SerializedName("CONNECTION_STARTED")
        CONNECTION_STARTED,
        @SerializedName("CONNECTION_ESTABLISHED")
        CONNECTION_ESTABLISHED,
        @SerializedName("DISCONNECTED")
        DISCONNECTED,
        @SerializedName("RECONNECTION_STARTED")
        RECONNECTION_STARTED
    }

    /**
     * Five String parameters come in a row, so swapping two at a call site compiles silently and
     * mislabels the data.
     */
    public HearingAidDiscoveryStepEvent(String softwareRevision, String firmwareVersion, String hearingAidStyle, String hearingAidModel, String hearingAidBrand, DiscoveryStep discoveryStep, AnalyticsDevice device) {
        super("HearingAidDiscoveryStep", "1.0");
        // Only the step and the device are checked; a null in either throws before any field is
        // set.
        Intrinsics.checkParameterIsNotNull(discoveryStep, "discoveryStep");
        Intrinsics.checkParameterIsNotNull(device, "device");
        this.softwareRevision = softwareRevision;
        this.firmwareVersion = firmwareVersion;
        this.hearingAidStyle = hearingAidStyle;
        this.hearingAidModel = hearingAidModel;
        this.hearingAidBrand = hearingAidBrand;
        this.discoveryStep = discoveryStep;
        this.device = device;
    }

    @Override
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Fields are compared in declaration order and the first mismatch returns false; the
            // device is compared with its own equals.
            if (other instanceof HearingAidDiscoveryStepEvent) {
                HearingAidDiscoveryStepEvent hearingAidDiscoveryStepEvent = (HearingAidDiscoveryStepEvent) other;
                if (!Intrinsics.areEqual((Object) this.softwareRevision, (Object) hearingAidDiscoveryStepEvent.softwareRevision) || !Intrinsics.areEqual((Object) this.firmwareVersion, (Object) hearingAidDiscoveryStepEvent.firmwareVersion) || !Intrinsics.areEqual((Object) this.hearingAidStyle, (Object) hearingAidDiscoveryStepEvent.hearingAidStyle) || !Intrinsics.areEqual((Object) this.hearingAidModel, (Object) hearingAidDiscoveryStepEvent.hearingAidModel) || !Intrinsics.areEqual((Object) this.hearingAidBrand, (Object) hearingAidDiscoveryStepEvent.hearingAidBrand) || !Intrinsics.areEqual(this.discoveryStep, hearingAidDiscoveryStepEvent.discoveryStep) || !Intrinsics.areEqual(this.device, hearingAidDiscoveryStepEvent.device)) {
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
        // Folds seven hashes as h = h*31 + next starting from softwareRevision, null counting as
        // 0; for hashes s, f, y, m, b, d, v the result is
        // ((((((s*31+f)*31+y)*31+m)*31+b)*31+d)*31)+v, wrapping on int overflow.
        String softwareRevision = this.softwareRevision;
        int i = 0;
        int softwareRevisionHash = (softwareRevision != null ? softwareRevision.hashCode() : 0) * 31;
        String firmwareVersion = this.firmwareVersion;
        int firmwareVersionHash = (softwareRevisionHash + (firmwareVersion != null ? firmwareVersion.hashCode() : 0)) * 31;
        String hearingAidStyle = this.hearingAidStyle;
        int hearingAidStyleHash = (firmwareVersionHash + (hearingAidStyle != null ? hearingAidStyle.hashCode() : 0)) * 31;
        String hearingAidModel = this.hearingAidModel;
        int hearingAidModelHash = (hearingAidStyleHash + (hearingAidModel != null ? hearingAidModel.hashCode() : 0)) * 31;
        String hearingAidBrand = this.hearingAidBrand;
        int hearingAidBrandHash = (hearingAidModelHash + (hearingAidBrand != null ? hearingAidBrand.hashCode() : 0)) * 31;
        DiscoveryStep discoveryStep = this.discoveryStep;
        int discoveryStepHash = (hearingAidBrandHash + (discoveryStep != null ? discoveryStep.hashCode() : 0)) * 31;
        AnalyticsDevice device = this.device;
        if (device != null) {
            i = device.hashCode();
        }
        return discoveryStepHash + i;
    }

    @Override
    public String toString() {
        // Nulls print as "null" and the device prints through its own toString.
        StringBuilder builder = new StringBuilder("HearingAidDiscoveryStepEvent(softwareRevision=");
        builder.append(this.softwareRevision);
        builder.append(", firmwareVersion=");
        builder.append(this.firmwareVersion);
        builder.append(", hearingAidStyle=");
        builder.append(this.hearingAidStyle);
        builder.append(", hearingAidModel=");
        builder.append(this.hearingAidModel);
        builder.append(", hearingAidBrand=");
        builder.append(this.hearingAidBrand);
        builder.append(", discoveryStep=");
        builder.append(this.discoveryStep);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(")");
        return builder.toString();
    }
}
