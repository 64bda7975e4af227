/*
 * Defines one volume-change analytics event built on AnalyticsEvent instead of BaseAnalyticsEvent,
 * with the version "2.0". It records what triggered the change, which volume category changed, the
 * new level, the kind of control used, and the device. The device is returned through the
 * getDevice override, and it is the only field without a SerializedName key.
 */
package com.ixtatix.logging.events;

import app.FieldMarker;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

public final class VolumeChangedEvent extends AnalyticsEvent {

    @SerializedName("TriggerSource")
    public final TriggerSource triggerSource;

    @SerializedName("VolumeType")
    public final VolumeType volumeType;

    @SerializedName("VolumeLevel")
    public final int volumeLevel;

    @SerializedName("ControlType")
    public final ControlType controlType;

    /**
     * Carries only the FieldMarker annotation. It has no SerializedName, so its JSON key is not
     * set here.
     */
    @FieldMarker
    public final AnalyticsDevice device;

    public VolumeChangedEvent(TriggerSource triggerSource, VolumeType volumeType, int volumeLevel, ControlType controlType, AnalyticsDevice device) {
        super("VolumeChanged", "2.0");
        g.d(triggerSource, "triggerSource");
        g.d(volumeType, "volumeType");
        g.d(controlType, "controlType");
        g.d(device, "device");
        this.triggerSource = triggerSource;
        this.volumeType = volumeType;
        this.volumeLevel = volumeLevel;
        this.controlType = controlType;
        this.device = device;
    }

    /**
     * Overrides a method of the base type, so code that reads the device through AnalyticsEvent
     * receives the instance given to the constructor.
     */
    @Override
    public AnalyticsDevice getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof VolumeChangedEvent) {
                VolumeChangedEvent event = (VolumeChangedEvent) o;
                // The device takes part in equality, so two identical volume changes on different
                // devices are not equal.
                if (g.a(triggerSource, event.triggerSource) && g.a(volumeType, event.volumeType)
                        && volumeLevel == event.volumeLevel && g.a(controlType, event.controlType)
                        && g.a(device, event.device)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TriggerSource triggerSource = this.triggerSource;
        int i = (triggerSource != null ? triggerSource.hashCode() : 0) * 31;
        VolumeType volumeType = this.volumeType;
        // Folds the fields in declaration order, multiplying by 31 at each step. If every
        // reference hashes to 1 and the level is 2: 31, then ((31+1)*31+2)*31 = 30814, then
        // (30814+1)*31 = 955265, and adding the device gives 955266.
        int i1 = ((i + (volumeType != null ? volumeType.hashCode() : 0)) * 31 + volumeLevel) * 31;
        ControlType controlType = this.controlType;
        int i2 = (i1 + (controlType != null ? controlType.hashCode() : 0)) * 31;
        AnalyticsDevice device = this.device;
        return i2 + (device != null ? device.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VolumeChangedEvent(triggerSource=" + triggerSource + ", volumeType=" + volumeType
                + ", volumeLevel=" + volumeLevel + ", controlType=" + controlType + ", device=" + device + ")";
    }

    /**
     * Names the origin of the change, as opposed to ControlType below, which names the kind of
     * control used.
     */
    public enum TriggerSource {
        @SerializedName("APP") APP,
        @SerializedName("IFTTT") IFTTT,
        @SerializedName("NOTIFICATION") NOTIFICATION;

        TriggerSource() {

        }
    }

    public enum ControlType {
        @SerializedName("SLIDER") SLIDER,
        @SerializedName("BUTTON") BUTTON,
        @SerializedName("EXTERNAL") EXTERNAL;

        ControlType() {

        }
    }
}
