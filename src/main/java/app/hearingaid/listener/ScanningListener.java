package app.hearingaid.listener;

import com.telvotro.ble.domain.ScanningState;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;

/**
 * Listener that receives all scanner events
 */
public interface ScanningListener {

    /**
     * Called when scanning state changes.
     *
     * @param scanningState new scanning state
     */
    void onScanningStateChanged(ScanningState scanningState);

    /**
     * Called when operation mode changes
     *
     * @param operationMode new operation mode
     */
    void onOperationModeChanged2(OperationMode operationMode);
}
