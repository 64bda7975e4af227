/*
 * Action that records a ScanningTimeTooLongEvent through the shared data logger, carrying the
 * controller's pairing timeout.
 */
package app.pairing;

import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper;

import app.logging.events.ScanningTimeTooLongEvent;

public final class PairingTimeoutLogAction implements e0.b.a0.a {
    public final PairingController pairingController;

    @Override
    public final void run() {
        // The long is narrowed to int. The constructor's values, 60 or 90, fit without loss.
        int timeout = (int) this.pairingController.pairingTimeout;
        DataLoggingLoggerWrapper.INSTANCE.getLogger().logEvent(new ScanningTimeTooLongEvent(timeout));
    }

    public PairingTimeoutLogAction(PairingController pairingController) {
        this.pairingController = pairingController;
    }
}
