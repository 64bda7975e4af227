/*
 * Device state with no fields, shared through its static instance.
 */
package app.devices.pairing;

public final class LoadingState extends DeviceState {
    public static final LoadingState instance = new LoadingState();

    public LoadingState() {
        super(null);
    }
}
