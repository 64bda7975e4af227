/*
 * Reports SCANNING_UPDATED to the listener only if a scan result has refreshed a known device
 * since the last run. It then clears the flag so that each round of updates is reported once.
 */
package app.ble.scan;

import com.telvotro.ble.domain.ScanningState;

import java.util.TimerTask;

public class RssiUpdateTask extends TimerTask {

    public final BleScanner scanner;

    public RssiUpdateTask(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public synchronized void run() {
        if (scanner.rssiUpdated) {
            scanner.rssiUpdated = false;
            String.format("rssiUpdateTimer()");
            scanner.statusListener.onScanningStateChanged(ScanningState.SCANNING_UPDATED);
        } else {
            String.format("Rssi Not updated...");
        }
    }
}
