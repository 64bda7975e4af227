/*
 * Forwards the result of enabling or disabling notifications, with its status code, to the
 * controller's instrument, but only for listed characteristics.
 */
package app.hack.instrument;

import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;

public class NotificationResponseTask implements Runnable {
    private final InstrumentController controller;
    private final UuidPair characteristic;
    private final boolean enabled;
    private final int statusCode;

    public NotificationResponseTask(InstrumentController controller, UuidPair characteristic, boolean enabled, int statusCode) {
        this.controller = controller;
        this.characteristic = characteristic;
        this.enabled = enabled;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        // Dropped while the instrument is not created or already released, or when the controller
        // does not list the characteristic.
        if (controller.isAvailable(characteristic)) {
            HackInstrument instrument = controller.instrumentRef.get();
            instrument.setNotificationResponseResult(instrument.nativeHandle, characteristic.getServiceUuid(), characteristic.getCharacteristicUuid(), enabled, statusCode);
        }
    }
}
