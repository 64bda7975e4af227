package app.hearingaid.listener;

import com.telvotro.ble.domain.ScanningState;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

/**
 * Scanning and operation-mode callbacks of the hearing-aid manager.
 */
public interface ScanningListener {
    void onScanningModeUpdated(ScanningState scanningState);

    void onOperationModeChanged(OperationMode operationMode);

    /** Name the scanner uses. */
    default void onScanningStateChanged(ScanningState scanningState) {
        onScanningModeUpdated(scanningState);
    }

    /** Name the manager uses. */
    default void onOperationModeChanged2(OperationMode operationMode) {
        onOperationModeChanged(operationMode);
    }
}
