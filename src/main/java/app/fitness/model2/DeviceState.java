/*
 * Pairs a hearing aid with an enabled flag; no equals or hashCode is defined, so instances compare
 * by identity.
 */
package app.fitness.model2;

import app.hearingaid2.Device;
import g0.j.b.g;

public final class DeviceState {
    public final Device device;
    public final boolean isEnabled;

    public DeviceState(Device device, boolean isEnabled) {
        g.d(device, "device");

        this.device = device;
        this.isEnabled = isEnabled;
    }
}
