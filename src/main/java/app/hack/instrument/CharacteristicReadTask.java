/*
 * Forwards a finished characteristic read, with its value and status, to the controller's
 * instrument, but only for characteristics the controller lists.
 */
package app.hack.instrument;

import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;

public class CharacteristicReadTask implements Runnable {
    private final InstrumentController controller;
    private final UuidPair characteristic;
    private final byte[] value;
    private final int status;

    public CharacteristicReadTask(InstrumentController controller, UuidPair characteristic, byte[] value, int status) {
        this.controller = controller;
        this.characteristic = characteristic;
        this.value = value;
        this.status = status;
    }

    @Override
    public void run() {
        // isAvailable is false while instrumentRef is null and for pairs not in the controller's
        // list; in both cases the read result is dropped.
        if (controller.isAvailable(characteristic)) {
            HackInstrument instrument = controller.instrumentRef.get();
            instrument.readCharacteristics(instrument.nativeHandle, characteristic.getServiceUuid(), characteristic.getCharacteristicUuid(), value, status);
        }
    }
}
