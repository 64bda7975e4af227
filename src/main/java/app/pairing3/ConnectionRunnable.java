/*
 * Runs one connection step, chosen by a numeric phase, and acts only while the controller's
 * operation state is BLE. Phase 10 resets the connection manager and then reports both given
 * devices as disconnected. Phase 12 starts a connection with no pair in the
 * connection-or-reconnection phase. Phase 13 reports disconnection only for generic BLE devices
 * whose state is already DISCONNECTED. Any other phase value passes through the switch with no
 * effect.
 */
package app.pairing3;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GenericHearingAidBle;
import app.ble.hearingaid.HearingAid;
import app.pairing3.HearingAidPair2;

import com.telvotro.ble.domain.ConnectionState;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;

public class ConnectionRunnable implements Runnable {
    public final HearingAidController owner;
    public final HearingAid left;
    public final HearingAid right;
    public final int phase;

    public ConnectionRunnable(HearingAidController owner, int phase, HearingAid left, HearingAid right) {
        this.owner = owner;
        this.phase = phase;
        this.left = left;
        this.right = right;
    }

    public void run() {
        if (this.owner.operationState.isBle()) {
            switch(this.phase) {
                case 10:
                    this.owner.connectionManager.reset();

                    if (this.left != null) {

                        // A non-null side is cast to a BLE device, and its own gattHolder is
                        // handed to notifyDisconnected.
                        AbstractHearingAidBle ha=(AbstractHearingAidBle)left;
                        ha.notifyDisconnected(ha.gattHolder);
                    }

                    if (this.right != null) {

                        AbstractHearingAidBle ha=(AbstractHearingAidBle)right;
                        ha.notifyDisconnected(ha.gattHolder);
                    }
                    break;
                case 12:
                    // The cast gives the null argument the HearingAidPair2 type for overload
                    // resolution; no particular pair is named for this reconnection.
                    this.owner.startConnection((HearingAidPair2)null, ConnectionPhase.CONNECTION_OR_RECONNECTION_PHASE);
                    break;
                case 13:
                    // The instanceof test guards the cast. Devices that are connected or still
                    // connecting are left alone, so only a link that is already down gets the
                    // disconnect notification.
                    if (this.left != null &&  this.left instanceof GenericHearingAidBle && ((AbstractHearingAidBle)this.left).getConnectionState() == ConnectionState.DISCONNECTED) {
                        AbstractHearingAidBle ha2=(AbstractHearingAidBle)left;
                        ha2.notifyDisconnected(ha2.gattHolder);
                    }

                    if (this.right != null  && this.right instanceof GenericHearingAidBle && ((AbstractHearingAidBle)this.right).getConnectionState() == ConnectionState.DISCONNECTED) {
                        AbstractHearingAidBle ha3=(AbstractHearingAidBle)right;
                        ha3.notifyDisconnected(ha3.gattHolder);
                    }
            }

        }
    }
}
