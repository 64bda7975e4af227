/*
 * Holds the current operation mode, starting at IDLE; the two checks test it for BLE or demo.
 */
package app.ble.mode;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

public class ModeState {

    public boolean isBle() {
        return (mode == OperationMode.BLE);
    }

    public boolean isDemo() {
        return (mode == OperationMode.DEMO);
    }

    public OperationMode mode = OperationMode.IDLE;

}
