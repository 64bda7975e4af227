/*
 * Starts a scan through a HearingAidManagerService: it switches the service to BLE operation mode,
 * then drives the controller's scanner directly.
 */
package app.hearing.control;

import com.telvotro.ble.domain.ScanningState;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.ixtatix.ble.HearingAidManagerService;

import app.pairing3.HearingAidController;
import app.ble.scan.BleScanner;

import kotlin.jvm.internal.Intrinsics;

public final class ScanStarter<T, R> implements e0.b.a0.h<T, R> {
    public static final ScanStarter INSTANCE = new ScanStarter<>();

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        Intrinsics.checkNotNullParameter(hearingAidManagerService, "service");
        Intrinsics.checkNotNullParameter("startScanning()", "message");
        // The operation mode is set first, so it stays changed even if the controller lookup below
        // fails.
        hearingAidManagerService.setOperationMode(OperationMode.BLE);
        HearingAidController hearingAidController = hearingAidManagerService.hearingAidManager;
        // An unset hearingAidManager throws UninitializedPropertyAccessException.
        if (hearingAidController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
            throw null;
        }
        String.format("startScanning() called with: clearScanResults = [%s]", Boolean.valueOf(true));
        // The connection registry is cleared only when no scan is already running, so a scan in
        // progress keeps its entries.
        if (!hearingAidController.scanner.isScanning()) {
            hearingAidController.connectionRegistry.clear();
        }
        BleScanner scanner = hearingAidController.scanner;
        if (scanner == null) {
            throw null;
        }
        String.format("startScanning()");
        // The scanning flag is set and the listener told SCANNING_STARTED before startScanning2
        // runs.
        scanner.scanning.set(true);
        scanner.statusListener.onScanningStateChanged(ScanningState.SCANNING_STARTED);
        scanner.startScanning2(2, true);
        return g0.e.a;
    }
}
