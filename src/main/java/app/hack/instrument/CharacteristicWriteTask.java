/*
 * Calls the instrument's writeCharacteristic for one characteristic with the given write type, but
 * only if the controller lists that characteristic.
 */
package app.hack.instrument;

import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;

public class CharacteristicWriteTask implements Runnable {
    private final InstrumentController controller;
    private final UuidPair characteristic;
    private final int writeType;

    public CharacteristicWriteTask(InstrumentController controller, UuidPair characteristic, int writeType) {
        this.controller = controller;
        this.characteristic = characteristic;
        this.writeType = writeType;
    }

    @Override
    public void run() {
        // Skipped, not queued, while isAvailable is false: before the instrument exists, after
        // release, or for an unlisted pair.
        if (controller.isAvailable(characteristic)) {
            HackInstrument instrument = controller.instrumentRef.get();
            instrument.writeCharacteristic(instrument.nativeHandle, characteristic.getServiceUuid(), characteristic.getCharacteristicUuid(), writeType);
        }
    }
}
