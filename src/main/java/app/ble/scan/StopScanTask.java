/*
 * Stops scanning with device clearing. It then calls clearNorveRo directly, which still runs when
 * stopLeScan skipped clearing because no LE scan was active.
 */
package app.ble.scan;

import app.pairing3.ScanResultHandler;

import java.util.TimerTask;

public class StopScanTask extends TimerTask {

    public final BleScanner scanner;

    public StopScanTask(final BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        String.format("startScanningStoppingTimer#run() called");
        scanner.stopScanning3(true);
        ((ScanResultHandler) scanner.owner).manager.clearNorveRo();
    }
}
