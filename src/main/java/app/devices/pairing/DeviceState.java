/*
 * Abstract base for device states. The constructor ignores the marker it receives.
 */
package app.devices.pairing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeviceState {
    public DeviceState(DefaultConstructorMarker marker) {
    }
}
