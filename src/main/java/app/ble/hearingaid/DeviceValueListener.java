package app.ble.hearingaid;

import app.connection.state.listener.StateListener;

/**
 * The listener of a device's level writes: it knows the device, whose operation queue the writes
 * (and the rewrites of values queued meanwhile) go to.
 */
public final class DeviceValueListener implements StateListener {
    public final AbstractHearingAidBle device;

    public DeviceValueListener(AbstractHearingAidBle device) {
        this.device = device;
    }
}
