/*
 * Forwards a characteristic value update, with its status code, to the controller's instrument,
 * but only for characteristics the controller lists.
 */
package app.hack.instrument;

import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;

public class CharacteristicUpdateTask implements Runnable {
    private final InstrumentController controller;
    private final UuidPair characteristic;
    private final byte[] value;
    private final int statusCode;

    public CharacteristicUpdateTask(InstrumentController controller, UuidPair characteristic, byte[] value, int statusCode) {
        this.controller = controller;
        this.characteristic = characteristic;
        this.value = value;
        this.statusCode = statusCode;
    }

    @Override
    public void run() {
        // isAvailable is false while the instrument is not created or already released, and for
        // pairs outside the list; the update is then dropped without notice.
        if (controller.isAvailable(characteristic)) {
            HackInstrument instrument = controller.instrumentRef.get();
            instrument.characteristicValueUpdatedResult(instrument.nativeHandle, characteristic.getServiceUuid(), characteristic.getCharacteristicUuid(), value, statusCode);
        }
    }
}
