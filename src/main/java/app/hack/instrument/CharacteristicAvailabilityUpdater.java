/*
 * Tells the controller's instrument, for each characteristic the controller lists, whether it is
 * available on the device. Availability comes from the keys of the given map, looked up by
 * characteristic UUID string. One UUID is forced to unavailable on PRE_POLARIS devices. The run
 * does nothing until the controller has created its instrument, and it reads the controller's
 * characteristics list, so that list must be set by then.
 */
package app.hack.instrument;

import app.uuid.UuidPair;

import com.telvotro.hacklib.HackInstrument;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;

import java.util.Map;

public class CharacteristicAvailabilityUpdater implements Runnable {
    /**
     * Characteristic reported unavailable on PRE_POLARIS devices, whatever the map holds.
     */
    private static final String CHAR_UUID_PRE_POLARIS_FLAG = "d5d0affb-35b8-4fdc-a50b-f777c90293b8";

    private final InstrumentController controller;
    private final DeviceCompatibility compatibility;
    /**
     * Raw map: only its keys are read, through containsKey with the characteristic UUID string, so
     * the values are never used.
     */
    private final Map availabilityMap;

    public CharacteristicAvailabilityUpdater(InstrumentController controller,
                                             DeviceCompatibility compatibility,
                                             Map availabilityMap) {
        this.controller = controller;
        this.compatibility = compatibility;
        this.availabilityMap = availabilityMap;
    }

    @Override
    public void run() {
        // instrumentRef is assigned only when the creation runnable posted by the controller has
        // run, and it is set back to null by release, so nothing is reported before creation or
        // after release.
        if (controller.instrumentRef == null) {
            return;
        }

        for (UuidPair uuid : controller.characteristics) {
            boolean available;
            if (compatibility == DeviceCompatibility.PRE_POLARIS && uuid.getCharacteristicUuid().equals(CHAR_UUID_PRE_POLARIS_FLAG)) {
                available = false; // always reported as unavailable on pre-Polaris devices
            } else {
                available = availabilityMap.containsKey(uuid.getCharacteristicUuid());
            }

            HackInstrument instrument = controller.instrumentRef.get();
            instrument.setCharacteristicAvailability(instrument.nativeHandle, uuid.getServiceUuid(), uuid.getCharacteristicUuid(), available);
        }
    }
}
