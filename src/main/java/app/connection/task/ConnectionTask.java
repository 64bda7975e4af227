/*
 * Starts or resumes BLE connections to the left and right hearing aids for one connection phase.
 * The constructor fixes the phase and picks the aids. When scanning and pairing, they come from
 * the scanned pair. When connecting or reconnecting, they are the ones passed in. execute then
 * runs connectSide for each side whose aid is an AbstractHearingAidBle, left before right.
 * connectSide casts callback to DeviceFactory in the reconnection phase and owner to ScanHandler
 * in the scanning phase, so those objects must have those types.
 */
package app.connection.task;

import android.bluetooth.BluetoothAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pairing3.HearingAidController.DeviceFactory;
import app.pairing3.HearingAidController.ScanHandler;
import app.pairing3.HearingAidPair2;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.ConnectionPhaseRunnable;
import app.ble.hearingaid.HearingAid;
import app.ble.hearingaid.HearingAidDemoDevice;
import app.ble.mode.ModeState;
import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;

public class ConnectionTask extends ConnectionTaskBase {
    public final ConnectionCallback callback;
    public final ConnectionOwner owner;
    @NonNull  public final ConnectionPhase phase;
    @NonNull  public final BluetoothAdapter bluetoothAdapter;
    /**
     * When true, the aid the controller creates in the reconnection phase is asked to schedule a
     * connect. When false, it is only created.
     */
    public    final boolean      connectOnSuccess;
    @Nullable public final HearingAid          leftAid;
    @Nullable public final HearingAid          rightAid;
    /**
     * Mode state that execute checks; only BLE mode lets the task act.
     */
    public    final ModeState    scheduler;

    public interface ConnectionOwner {}

    public ConnectionTask(@NonNull ConnectionPhase phase,
                          @NonNull BluetoothAdapter bluetoothAdapter,
                          @NonNull LocationPrefs addresses,
                          @NonNull ModeState modeState,
                          boolean connectOnSuccess,
                          @Nullable HearingAidPair2 pairFromScanning,
                          @Nullable HearingAid leftAid,
                          @Nullable HearingAid rightAid,
                          @NonNull ConnectionCallback callback,
                          @NonNull ConnectionOwner owner) {
        super(addresses);
        this.phase     = phase;
        this.bluetoothAdapter = bluetoothAdapter;
        this.connectOnSuccess = connectOnSuccess;
        this.scheduler = modeState;
        this.callback = callback;
        this.owner = owner;

        // Any phase other than the two handled ones throws, so such a task is never built. In the
        // scanning phase the leftAid and rightAid arguments are ignored.
        switch (phase) {
        case SCANNING_AND_PAIRING_PHASE:
            if (pairFromScanning == null) {
                throw new IllegalStateException("pairFromScanning cannot be null here");
            }
            this.leftAid = pairFromScanning.getLeft();
            this.rightAid = pairFromScanning.getRight();
            break;

        case CONNECTION_OR_RECONNECTION_PHASE:
            this.leftAid = leftAid;
            this.rightAid = rightAid;

            break;
        default:
            throw new IllegalStateException("Not handled connectionPhase: " + phase);

        }
    }

    public void execute() {
        if (!scheduler.isBle()) {
            String.format("execute() no-op");
            return; // Only process command when in BLE mode
        }

        // A demo device on either side stops both sides, not only the demo one.
        if (leftAid instanceof HearingAidDemoDevice || rightAid instanceof HearingAidDemoDevice) {
            // Demo mode, no-op
            String.format("execute() fake demo HI connection, no-op");
            return;
        }
        // Aids that are null or of another HearingAid type are skipped without error.
        if (leftAid != null) {
            if (leftAid instanceof AbstractHearingAidBle) {
                connectSide((AbstractHearingAidBle) leftAid, HearingAidSide.LEFT);
            }
        }
        if (rightAid != null) {
            if (rightAid instanceof AbstractHearingAidBle) {
                connectSide((AbstractHearingAidBle) rightAid, HearingAidSide.RIGHT);
            }
        }
    }

    public final void connectSide(@Nullable AbstractHearingAidBle hearingAid, @NonNull HearingAidSide side) {
        switch (phase) {
        case CONNECTION_OR_RECONNECTION_PHASE:
            // With the adapter off, the reconnection phase does nothing for this side.
            if (bluetoothAdapter.isEnabled()) {
                String macAddress = "";
                if (side == HearingAidSide.LEFT) {
                    macAddress = addresses.getLeftBle();
                } else if (side == HearingAidSide.RIGHT) {
                    macAddress = addresses.getRightBle();
                } else {
                    throw new IllegalStateException("Not handled side: " + side);
                }
                // A stored address that fails BluetoothAdapter.checkBluetoothAddress leaves the
                // side untouched: nothing is closed or created.
                if (BluetoothAdapter.checkBluetoothAddress(macAddress)) {

                    if (hearingAid != null) {
                        // The old aid is closed before the controller builds a new one for the
                        // same address.
                        hearingAid.onClose();
                    }

                    // Only the local parameter is replaced. The leftAid and rightAid fields still
                    // point at the old, closed objects.
                    hearingAid = ((DeviceFactory)callback).controller.connectHearingAid(side, macAddress);

                    if (connectOnSuccess) {
                        hearingAid.scheduleConnect();
                    }
                }
            }
            break;
        case SCANNING_AND_PAIRING_PHASE:
            // A scanned aid is first registered in the controller's pair for its side, then its
            // connection state decides the path.
            if (hearingAid == null) {
                throw new IllegalStateException("Scanning phase must work upon HearingAid instance");
            }

            ((ScanHandler)owner).controller.hearingAidPair.setDevice(hearingAid, side);


            // Already connected: report the current progress and continue from this phase
            if (hearingAid.getConnectionState() == ConnectionState.CONNECTED) {
                ConnectionPhase prevPhase = phase;

                // For an aid that is already connected, the state reported comes from the summed
                // weights of its completed steps. Exactly 100 gives CONNECTED, 0 gives
                // DISCONNECTED, and anything else, such as 40, gives CONNECTION_IN_PROGRESS.
                StepProgress stepProgress = hearingAid.progress;
                int weight = stepProgress.totalWeight();
                HearingAidConnectionState hearingAidConnectionState =
                        weight == 100 ? HearingAidConnectionState.CONNECTED :
                                (weight == 0 ? HearingAidConnectionState.DISCONNECTED : HearingAidConnectionState.CONNECTION_IN_PROGRESS);

                // The listener hears the mapped state before the phase continuation is queued.
                hearingAid.userListener.onConnectionStateChanged(hearingAid, hearingAidConnectionState);

                // A zero delay still posts to the aid's main handler, so the continuation runs
                // later on that handler rather than inline.
                hearingAid.mainHandler.postDelayed(new ConnectionPhaseRunnable(hearingAid, prevPhase), 0L);

            } else {
                // An aid that is not yet connected starts a connection regardless of
                // connectOnSuccess.
                hearingAid.scheduleConnect();
            }

            break;
        // The constructor already rejects other phases and phase is final, so a built task never
        // reaches this branch.
        default:
            throw new IllegalStateException("Not handled connectionPhase: " + phase);
        }
    }
}
