package app.pairing3;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;
import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.GattStatus;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.connection.DisconnectionCustomStatus;

/**
 * What the hearing-aid manager is told by its devices, their GATT callbacks and the operation
 * queue.
 */
public interface PairingObserver {
    /** A device finished setting up its connection (all connection steps done). */
    void onConnected(HearingAid hearingAid);

    /** While scanning: a discovered device has read enough to be matched into a pair. */
    void addHearingAidToPair(AbstractHearingAidBle hearingAid);

    void onRssiRead(int rssi, HearingAidSide side, GattStatus status);

    /** The services of a newly connected device are known. */
    void onServicesDiscovered(GattWrapper gatt);

    /** The GATT link of a device is up (outside scanning). */
    void onConnectionCompleted(AbstractHearingAidBle hearingAid);

    void onHearingAidDisconnected(AbstractHearingAidBle hearingAid, GattStatus status, ConnectType reconnectType,
                                  boolean reconnect);

    void onWriteComplete(int value, HearingAidSide side, GattStatus status);

    void onDeviceRemoved(HearingAid hearingAid);

    /** The operation queue got the result of another characteristic than the one it waited for. */
    void onUuidMismatch(DisconnectionCustomStatus status);
}
