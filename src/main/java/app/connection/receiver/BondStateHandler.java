/*
 * Routes one Bluetooth bond-state change to the matching hearing aid and reports it through the
 * controller reached from the owner. All the work happens in the constructor. The device address
 * is compared, ignoring case, with the stored left address and then the stored right address, and
 * the first match goes to applyBondState. applyBondState casts the owner to PairingContext, so the
 * owner must be one.
 */
package app.connection.receiver;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pairing3.PairingContext;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;
import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.HearingAidSide;

public class BondStateHandler {
    public final HandlerOwner owner;

    public interface HandlerOwner {}

    public BondStateHandler(@Nullable AbstractHearingAidBle leftAid,
                     @Nullable AbstractHearingAidBle rightAid,
                     @NonNull BluetoothDevice bluetoothDevice,
                     int bluetoothBondState,
                     LocationPrefs addresses,
                     @NonNull HandlerOwner owner) {
        this.owner = owner;
        // Left is checked first, so if both stored addresses are equal only the left aid is
        // updated. A null aid skips its side even when the address matches.
        if (   leftAid != null
            && addresses.getLeftBle().equalsIgnoreCase(bluetoothDevice.getAddress())) {
            applyBondState(leftAid, bluetoothBondState);
        } else if (   rightAid != null
                   && addresses.getRightBle().equalsIgnoreCase(bluetoothDevice.getAddress())) {
            applyBondState(rightAid, bluetoothBondState);
        } else {
            // For a device matching neither side, the name and address are read and the results
            // dropped, so no state changes.
            bluetoothDevice.getName();
            bluetoothDevice.getAddress();
        }
    }

    public final void applyBondState(@NonNull AbstractHearingAidBle hearingAid, int bluetoothBondState) {
        switch (bluetoothBondState) {
            case BluetoothDevice.BOND_BONDING:
                ((PairingContext) owner).controller.bondListener.notifyBonding(hearingAid);
                break;
            // BOND_NONE reports the side to the bond tracker before the listener hears that
            // bonding starts.
            case BluetoothDevice.BOND_NONE:
                PairingContext pairingHandler = (PairingContext) owner;
                pairingHandler.controller.bondTracker.notifyBondStatus(hearingAid.side);
                pairingHandler.controller.bondListener.notifyBondStart(hearingAid);
                break;
            // BOND_BONDED reports any open GATT wrapper as failed and discards the service
            // discovery timer. It then marks the side's aid as bonded, and only after that tells
            // the listener bonding ended.
            case BluetoothDevice.BOND_BONDED:
                PairingContext tmpHandler = (PairingContext) owner;

                GattWrapper gattHolder = hearingAid.gattHolder;
                if (gattHolder != null) {
                    tmpHandler.controller.gattHandler.notifyFail(gattHolder);
                }
                tmpHandler.controller.gattHandler.discardServiceDiscoveryTimer((BluetoothGattCharacteristic) null);
                HearingAidSide side = hearingAid.side;
                // The flag is set on the context's aid for that side, not on hearingAid itself. A
                // side other than LEFT or RIGHT sets nothing.
                if (side == HearingAidSide.LEFT) {
                    ((AbstractHearingAidBle) tmpHandler.leftAid).wasBonded = true;
                } else if (side == HearingAidSide.RIGHT) {
                    ((AbstractHearingAidBle) tmpHandler.rightAid).wasBonded = true;
                }
                tmpHandler.controller.bondListener.notifyBondEnd(hearingAid);
                break;
            // Any other value throws. This includes 0, which the receiver uses when the bond-state
            // extra is missing.
            default:
                throw new IllegalStateException("Unexpected value: " + bluetoothBondState);
        }
    }
}
