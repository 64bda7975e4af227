/*
 * Turns each BLE scan result into a device. It notifies the controller's status listeners, then
 * builds a GenericHearingAidBle of unknown side with a direct connect type and a new callback
 * wrapper. Finally it adds that device to the connection registry.
 */
package app.pairing3;

import android.bluetooth.le.ScanResult;

import app.ble.hearingaid.GenericHearingAidBle;
import app.ble.scan.ScanOwner;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

public class ScanResultHandler implements ScanOwner {
    public final HearingAidController manager;

    public ScanResultHandler(HearingAidController manager) {
        this.manager = manager;
    }

    public void onScanResult(ScanResult scanResult) {
        this.manager.statusNotifier.notifyChanged();
        // isScanning() is read once, when the wrapper is built, and passed to it as a value.
        GenericHearingAidBle hearingAid =  this.manager.hearingAidFactory.createDevice(HearingAidSide.UNKNOWN, scanResult, null, ConnectType.DIRECT, new GattCallbackWrapper(manager.hearingAidCallback, manager.deviceCallback,manager.isScanning(), this.manager.connectionManager, manager.connectionRegistry), this.manager.connectionManager);
        this.manager.connectionRegistry.addDevice(hearingAid);

    }
}
