/*
 * Acts on a pair once scanning has grouped devices, branching on the ordinal of the controller's
 * operation mode. For ordinal 1, a complete pair ends scanning, stores both addresses and clears
 * each device's scanning flag. It then drops the other pair's devices from the connection registry
 * and starts a connection in the scanning-and-pairing phase. An incomplete pair disconnects
 * everything instead. For ordinal 2 it only calls startNorveRo.
 */
package app.pairing3;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.HearingAidInfo;
import c.i.a.a.prefs.LocationPrefs;

import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;

public class PairStateRunnable implements Runnable {
    public final HearingAidController manager;
    public final HearingAidPair2 pair;
    public final HearingAidPair2 otherPair;

    public PairStateRunnable(HearingAidController controller, HearingAidPair2 pair, HearingAidPair2 otherPair) {
        this.manager = controller;
        this.pair = pair;
        this.otherPair = otherPair;
    }

    public void run() {
        // Branching on ordinal ties each case to the mode enum's declaration order; reordering
        // that enum changes which branch runs.
        switch(manager.operationState.mode.ordinal()) {
            case 1:
                if (pair.isComplete()) {
                    manager.stopScanning2();
                    // remember the addresses of the paired hearing aids
                    HearingAidInfo leftInfo = pair.getLeft();
                    LocationPrefs leftPrefs = manager.addressStorage;
                    // An empty side is stored as an empty string, which overwrites any address
                    // saved earlier under that key.
                    String leftAddress = leftInfo == null ? "" : leftInfo.getAddress();
                    // apply commits the edit to memory at once and writes it to disk in the
                    // background.
                    leftPrefs.prefs.edit().putString("leftBLE", leftAddress).apply();
                    HearingAidInfo rightInfo = pair.getRight();
                    LocationPrefs rightPrefs = manager.addressStorage;
                    String rightAddress = rightInfo != null ? rightInfo.getAddress() : "";
                    rightPrefs.prefs.edit().putString("rightBLE", rightAddress).apply();
                    if (pair.getLeft() != null) {
                        AbstractHearingAidBle ha=(AbstractHearingAidBle)pair.getLeft();
                        // Each present device's callback wrapper is told scanning is over, so both
                        // sides leave scanning before the connection starts.
                        ha.getCallbackWrapper().scanning.set(false);
                    }
                    if (pair.getRight() != null) {
                        AbstractHearingAidBle ha=(AbstractHearingAidBle)pair.getRight();
                        ha.getCallbackWrapper().scanning.set(false);
                    }
                    // Both slots of the other pair are removed from the registry, so only this
                    // pair's devices stay there for the connection.
                    manager.connectionRegistry.removeDevice(otherPair.getLeft());

                    manager.connectionRegistry.removeDevice(otherPair.getRight());


                    manager.clearNorveRo();
                    manager.startConnection(pair, ConnectionPhase.SCANNING_AND_PAIRING_PHASE);
                } else {
                    String.format("HearingAidPair: %s is not valid", pair);
                    manager.disconnectAll();
                }
                break;
            case 2:
                manager.startNorveRo();
        }

    }
}
