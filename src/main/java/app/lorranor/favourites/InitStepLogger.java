/*
 * Holds one of six message formats for the initialization chain in LorranorDeviceInitializer,
 * chosen by kind, together with the device the chain runs for. Each accept casts the emitted value
 * to the type its step emits (SideState, Boolean or Device) and joins a fixed step tag with that
 * value and the stored device.
 */
package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.hearingaid2.SideState;

// Builds the log message for one step of the first initialization; kind selects the step.
public final class InitStepLogger<T> implements e0.b.a0.e<T> {
    public final int kind;
    public final Object logger;
    public final Object device;

    @Override
    public final void accept(T t) {
        // Kinds 0 to 5 carry the tags [2], [3], [4], [9], [10] and [11] in that order; any other
        // kind falls to default and throws on the first value.
        switch (kind) {
            case 0:
                // A value of a type other than the one the step expects fails the cast with
                // ClassCastException before any message is built.
                SideState connectionState = (SideState) t;
                String message = new StringBuilder("[INITIALIZATION][2] getConnectionStateChangesFor: ").append(connectionState).append(", ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message, "message");
                return;
            case 1:
                Boolean lorranorAdvancedOptionsAvailable = (Boolean) t;
                String message2 = new StringBuilder("[INITIALIZATION][3] isLorranorAdvanceOptionsAvailable: ").append(lorranorAdvancedOptionsAvailable).append(", ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message2, "message");
                return;
            case 2:
                Boolean isAdvancedOptionsAvailable = (Boolean) t;
                // Kinds 2, 4 and 5 read their value but put only the stored device in the message.
                String message3 = new StringBuilder("[INITIALIZATION][4] setInitializingFor, ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message3, "message");
                return;
            case 3:
                // Kind 3 shows both the emitted device and the stored one; in initializeDevice
                // these are the same object, because the chain emits the device it was given.
                Device device2 = (Device) t;
                String message4 = new StringBuilder("[INITIALIZATION][9] initFavouritesFor: ").append(device2).append(", ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message4, "message");
                return;
            case 4:
                Device device3 = (Device) t;
                String message5 = new StringBuilder("[INITIALIZATION][10] setInitializedFor ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message5, "message");
                return;
            case 5:
                Device device4 = (Device) t;
                String message6 = new StringBuilder("[INITIALIZATION][11] First initialization finished for  ").append((Device) device).toString();
                if (logger == null) {
                    throw null;
                }
                g0.j.b.g.d(message6, "message");
                return;
            default:
                throw null;
        }
    }

    public InitStepLogger(int kind, Object logger, Object device) {
        this.kind = kind;
        this.logger = logger;
        this.device = device;
    }
}
