/*
 * Switches the controller's instrument from scanning mode to connection mode. Precondition: the
 * instrument has been created, because instrumentRef is read without a check.
 */
package app.hack.instrument;

import com.telvotro.hacklib.HackInstrument;
import com.telvotro.hacklib.models.HackInstrumentMode;

public class TransitionToConnectionTask implements Runnable {
    private final InstrumentController controller;

    public TransitionToConnectionTask(InstrumentController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        HackInstrument hackInstrument = controller.instrumentRef.get();
        // Only SCANNING may transition. An instrument already in CONNECTION mode, for example,
        // throws an IllegalStateException naming both modes.
        if (hackInstrument.mode != HackInstrumentMode.SCANNING) {
            throw new IllegalStateException(new StringBuilder("transitionFromScanningModeToConnectionMode() we can't transition from ")
                    .append(hackInstrument.mode)
                    .append(" to ")
                    .append(HackInstrumentMode.CONNECTION)
                    .toString()
            );
        }

        hackInstrument.transitionFromScanningModeToConnectionMode(hackInstrument.nativeHandle);
    }
}
