/*
 * Restarts the LE scan, keeping discovered devices, once scanning is on and the connection queue
 * has no pending operations. Otherwise it schedules another check one second later.
 */
package app.ble.scan;

import app.pairing3.ScanResultHandler;

import java.util.TimerTask;

public class ScanStartCheckTask extends TimerTask {

    public final BleScanner scanner;

    public ScanStartCheckTask(BleScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {

        if (scanner.scanning.get() && !((ScanResultHandler) scanner.owner).manager.connectionManager.hasPendingOperations()) {
            scanner.startScanning2(scanner.scanMode, false);
        } else {
            BleScanner.schedulePostScanStartCheck(scanner, 1000);
        }
    }
}
