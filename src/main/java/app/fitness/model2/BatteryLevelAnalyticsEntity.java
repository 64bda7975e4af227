/*
 * Pairs a hearing aid with a reported battery level as an immutable value object whose equality,
 * hash and text form come from those two fields.
 */
package app.fitness.model2;

import app.hearingaid2.Device;
import g0.j.b.g;

/**
 * Report the current battery level for a HA
 *
 * @property device Connected Hearing Aid
 * @property batteryLevel Battery Level
 */
public final class BatteryLevelAnalyticsEntity {

    public final Device device;
    public final int batteryLevel;

    /**
     * @param device Connected Hearing Aid
     * @param batteryLevelInt Battery Level
     */
    public BatteryLevelAnalyticsEntity(Device device, int batteryLevelInt) {
        g.d(device, "device");

        this.device = device;
        // The level is stored as given, and nothing here checks its range.
        this.batteryLevel = batteryLevelInt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BatteryLevelAnalyticsEntity) {
                BatteryLevelAnalyticsEntity that = (BatteryLevelAnalyticsEntity)obj;
                if (g.a(this.device, that.device) && this.batteryLevel == that.batteryLevel) {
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
        // The hash is the device hash times 31 plus the level, with a null device counting as 0;
        // for example, device hash 2 and level 80 give 142.
        return (device != null ? device.hashCode() : 0) * 31 + Integer.hashCode(this.batteryLevel);
    }

    @Override
    public String toString() {
        return "BatteryLevelAnalyticsEntity(device=" + this.device + ", batteryLevel=" + this.batteryLevel + ")";
    }
}
