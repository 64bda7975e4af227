/*
 * Device state with no fields, shared through its static instance.
 */
package app.devices.pairing;

public final class EmptyState extends DeviceState {
    public static final EmptyState instance = new EmptyState();

    public EmptyState() {
        super(null);
    }
}
