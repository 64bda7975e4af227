/*
 * Records that a hearing aid reported a soundscape environment. It is a value object whose
 * equality, hash and text form use only the device and the environment.
 */
package app.fitness.model2;

import app.hearingaid2.Device;
import app.hearingaid2.Soundscape;
import g0.j.b.g;

/**
 * A SoundScape event occurred.
 *
 * @property device Connected Hearing Aid
 * @property soundEnvironment Sound scape environment selected
 */
public final class SoundScapeAnalyticsEntity {
    public final Device device;
    public final Soundscape soundEnvironment;

    /**
     * @param device Connected Hearing Aid
     * @param soundEnvironment Sound Scape Environment
     */
    public SoundScapeAnalyticsEntity(Device device, Soundscape soundEnvironment) {
        g.d(device, "device");
        // Both references pass through g.d under their parameter names before they are stored.
        g.d(soundEnvironment, "soundEnvironment");

        this.device = device;
        this.soundEnvironment = soundEnvironment;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SoundScapeAnalyticsEntity) {
                SoundScapeAnalyticsEntity that = (SoundScapeAnalyticsEntity)other;
                // Two events match when both the device and the environment match via g.a; no time
                // is held, so repeated events for the same pair are equal.
                if (g.a(this.device, that.device) && g.a(this.soundEnvironment, that.soundEnvironment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Device device = this.device;
        int result = (device != null ? device.hashCode() : 0) * 31;
        Soundscape soundEnvironment = this.soundEnvironment;
        // A null field adds 0, so the hash is the device hash times 31 plus the environment hash.
        result += soundEnvironment != null ? soundEnvironment.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "SoundScapeAnalyticsEntity(device=" + this.device + ", soundEnvironment=" + this.soundEnvironment + ")";
    }
}
