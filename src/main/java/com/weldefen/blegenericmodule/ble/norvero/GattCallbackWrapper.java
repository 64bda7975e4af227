/*
 * Receives Android GATT events for one hearing aid and turns them into hearing-aid handler calls,
 * operation-queue bookkeeping, and notifications to the owner and listener. The platform-facing
 * threadedGattCallback is built from a single-thread executor and the inner gattCallback. Each
 * handler wraps the BluetoothGatt in a GattWrapper and reads the current hearing aid from the
 * shared atomic reference. Completion handlers stop the device timeout and poll the finished
 * operation so the queue can move on. A connect queues an MTU request and service discovery. A
 * disconnect clears per-connection state and reports through handleHearingAidDisconnected.
 */
package com.weldefen.blegenericmodule.ble.norvero;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;

import app.pairing3.PairingObserver;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;
import app.ble.hearingaid.GenericHearingAidBle;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.connection.state.SecurityKeyInfo;
import app.gatt.operations.DiscoverServicesOperation;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.RequestMtuOperation;
import app.ble.scan.HearingAidRegistry;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.GattStatus;
import com.telvotro.ble.domain.HearingAidConnectionState;
import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance serves whichever hearing aid is set in the hearingAid reference, and every GATT
 * event for it goes through the inner gattCallback.
 */
public final class GattCallbackWrapper {

    /**
     * Receives connection completion, disconnects, RSSI reads, discovered services and, while
     * scanning, hearing aids that are ready to pair.
     */
    public final PairingObserver owner;
    @NonNull
    public final CombinedHearingAidListener connectionListener;
    /**
     * Holds the pending GATT operations; completion handlers stop its per-device timeout and poll
     * the finished operation so the next one can start.
     */
    public final OperationQueue operationQueue;
    /**
     * Set by setHearingAidCallback and cleared by onHearingAidInvalidated; each handler reads it
     * once at its start and uses that value throughout, so a change takes effect from the next
     * event.
     */
    public final AtomicReference<AbstractHearingAidBle> hearingAid = new AtomicReference<>();
    /**
     * While true, a connect is not reported as completed, successful reads may offer the aid for
     * pairing, and a disconnect closes the GATT and drops the aid from the registry instead of
     * taking the reconnect path.
     */
    public final AtomicBoolean scanning = new AtomicBoolean();
    /**
     * Registry from which a hearing aid is removed by address when it disconnects during scanning.
     */
    public final HearingAidRegistry discoveredNorveRo;

    // Keeps track of the notification subscriptions of the peripheral
    public final SecurityKeyInfo notificationSubscriptions = new SecurityKeyInfo(false,
            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
            BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);

    /**
     * Handles the GATT events; handlers that complete a queued operation stop the device timeout
     * and poll the queue, then pass the data to the hearing aid.
     */
    public final FixedBluetoothGattCallback gattCallback = new FixedBluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            final GattWrapper newGatt = new GattWrapper(gatt);
            GattStatus gattStatus = GattStatus.fromValue(status);
            ConnectionState connectionState = ConnectionState.fromValue(newState);

            AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            if (hearingAid != null) {
                hearingAid.connectionState = connectionState;
            }
            // This reset runs before the null check, so the discovered flag is cleared on a
            // disconnect even when no hearing aid is attached.
            if (connectionState == ConnectionState.DISCONNECTED) {
                discovered.set(false);
                if (hearingAid != null) {
                    hearingAid.stateCache.entries.clear();
                }

            }

            // Runs on every state change, connect or disconnect, so operations queued against the
            // previous link are not run on the new one.
            operationQueue.removeEntriesForDevice(newGatt);

            if (isHearingAidNull(newGatt, hearingAid, false)) {
                return;
            }

            switch (connectionState) {
                case CONNECTED:
                    handleConnected(newGatt, hearingAid);
                    break;
                case DISCONNECTED:

                    // Subscriptions do not survive a disconnect, so the count starts over
                    if (notificationSubscriptions.enabled) {
                        notificationSubscriptions.count = 0;
                    }

                    // Any hearing aid that is not a GenericHearingAidBle is treated as
                    // reconnect-type; only a generic aid can count as a direct connect.
                    boolean connectTypeReconnect = !(hearingAid instanceof GenericHearingAidBle);

                    // The GATT cache is refreshed unless the disconnect was clean, a timeout or a direct connect error
                    boolean signalAlmostDone = ifConnectionSignalIsAlmostDoneAppleOnlyOneBud(hearingAid, connectTypeReconnect, gattStatus);
                    // Example: a generic aid whose connectType.value is false, disconnecting with
                    // GATT_ERROR, gives signalAlmostDone true, so there is no refresh; the same
                    // status on a non-generic aid gives false and triggers a refresh.
                    boolean refreshGattCache = (gattStatus != GattStatus.GATT_SUCCESS && gattStatus != GattStatus.GATT_CONN_TIMEOUT && !signalAlmostDone);

                    if (refreshGattCache) {
                        newGatt.refreshGattCache();
                    }

                    // The scanning flag is read at disconnect time, so it decides between the scan
                    // cleanup path and the reconnect path.
                    if (scanning.get()) {
                        handleDisconnectedDuringScanning(newGatt, gattStatus, hearingAid);

                    } else {
                        handleDisconnected(gattStatus, hearingAid, connectTypeReconnect);
                    }
                    break;
                default:
                    break;
            }

            String.format("onConnectionStateChange() returned");
        }

        private boolean ifConnectionSignalIsAlmostDoneAppleOnlyOneBud(AbstractHearingAidBle hearingAid, boolean connectTypeReconnect, GattStatus gattStatus) {
            // True only when the status is GATT_ERROR, the aid's connectType.value is false and
            // the aid is generic. It reads the aid's connectType, so callers must pass a non-null
            // aid.
            return (gattStatus == GattStatus.GATT_ERROR) && !hearingAid.connectType.value && !connectTypeReconnect;
        }

        @Override
        public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final byte[] value, int status) {
            final GattStatus gattStatus = GattStatus.fromValue(status);
            final GattWrapper newGatt = new GattWrapper(gatt);

            // The timeout is stopped before the null check, so even a dropped read ends the device
            // timer.
            operationQueue.stopTimeoutForDevice(newGatt);

            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            // The operation is still polled when the event is dropped or carries no value, so the
            // queue is not left waiting on this read.
            if (isHearingAidNull(newGatt, hearingAid, true) || value == null) {
                operationQueue.pollOperation(characteristic);
                return;
            }

            // The cases are GattStatus ordinals, not raw status codes, so they follow the enum's
            // declaration order.
            switch (gattStatus.ordinal()) {
                case 0: // GATT_SUCCESS
                    // The hearing aid only sees the value when pollOperation returned an operation
                    // for this characteristic.
                    if (operationQueue.pollOperation(characteristic) != null && characteristic != null) {
                        hearingAid.handleCharacteristicRead(characteristic, value, 0);
                    }

                    // While scanning, every successful read checks whether configuration is
                    // complete and, if so, offers the aid for pairing. Later reads on a configured
                    // aid offer it again.
                    if (scanning.get() && hearingAid.isFullyConfigured()) {
                        owner.addHearingAidToPair(hearingAid);
                    }
                    break;
                case 16:
                case 18:
                case 20:
                    // Nothing is polled on this path. Clearing the processing flag and calling
                    // processQueue resumes the queue with whatever is still in it.
                    operationQueue.processing.set(false);

                    // Negative. Retry.
                    if (GattStatus.GATT_AUTH_FAIL == gattStatus) {
                        // Flag a retry for the next successful connection.
                        operationQueue.retryPending.set(true);
                    }
                    operationQueue.processQueue();
                    break;
                default:
                    // Any other status ends the link; the resulting disconnect event clears the
                    // device's queue entries.
                    hearingAid.disconnect();
            }

        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int status) {
            final GattWrapper newGatt = new GattWrapper(gatt);
            final GattStatus gattStatus = GattStatus.fromValue(status);

            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            // Unlike the read handler, the null check runs before the timeout is stopped here.
            if (isHearingAidNull(newGatt, hearingAid, true)) {
                operationQueue.pollOperation(characteristic);
                return;
            }
            operationQueue.stopTimeoutForDevice(newGatt);

            // The operation is polled whatever the status, and before the hearing aid handles the
            // write.
            operationQueue.pollOperation(characteristic);
            if (characteristic != null) {
                // The raw status is passed on, and the callback reports success only for
                // GATT_SUCCESS.
                hearingAid.handleCharacteristicWrite(characteristic, status, new CharacteristicWriteCallback() {
                    @Override
                    public boolean onCheckIsSuccessful() {
                        return gattStatus == GattStatus.GATT_SUCCESS;
                    }
                });
            }
        }

        @Override
        public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final byte[] data) {
            final GattWrapper newGatt = new GattWrapper(gatt);
            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            if (isHearingAidNull(newGatt, hearingAid, true)) {
                return;
            }

            // Notifications are not queued operations, so this path neither stops a timeout nor
            // polls the queue.
            if (characteristic != null && data != null) {
                hearingAid.handleCharacteristicChanged(characteristic, data, 0);
            }
        }

        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int status) {

            final GattWrapper newGatt = new GattWrapper(gatt);
            final GattStatus gattStatus = GattStatus.fromValue(status);

            operationQueue.stopTimeoutForDevice(newGatt);

            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            if (isHearingAidNull(newGatt, hearingAid, true)) {
                // Descriptor operations are keyed by their owning characteristic.
                operationQueue.pollOperation(descriptor.getCharacteristic());
                return;
            }

            if (gattStatus == GattStatus.GATT_SUCCESS) {
                final byte[] value = descriptor.getValue();
                if (notificationSubscriptions.enabled) {
                    int count = notificationSubscriptions.count;
                    // The check happens before the count is updated. The count can reach 16, and
                    // the next successful descriptor write then throws without polling its
                    // operation.
                    if (count > 15) {
                        throw new IllegalStateException("We have exceeded the maximum limit of notification subscriptions for this peripheral");
                    }
                    if (value == notificationSubscriptions.enableValue) {
                        notificationSubscriptions.count = count + 1;
                    } else if (value == notificationSubscriptions.disableValue) {
                        count--;
                        // Example: a disable while the count is 0 gives -1, which is clamped back
                        // to 0.
                        notificationSubscriptions.count = Math.max(0, count);
                    }
                }
                operationQueue.pollOperation(descriptor.getCharacteristic());
                // The operation is polled before the hearing aid handles the write.
                hearingAid.handleDescriptorWrite(descriptor, 0);

            } else if (gattStatus == GattStatus.GATT_WRITE_NOT_PERMITTED) {
                // Neither failure branch polls the queue; the disconnect that follows clears the
                // device's entries in onConnectionStateChange.
                hearingAid.handleWriteNotPermitted();
                hearingAid.disconnect();
            } else {
                hearingAid.disconnect();
            }

        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            GattStatus gattStatus = GattStatus.fromValue(status);
            GattWrapper newGatt = new GattWrapper(gatt);

            // The device timeout is stopped before anything else runs.
            operationQueue.stopTimeoutForDevice(newGatt);

            throw new UnsupportedOperationException("Not implemented yet");
        }

        @Override
        public void onMtuChanged(final BluetoothGatt gatt, final int mtu, final int status) {
            GattStatus gattStatus = GattStatus.fromValue(status);
            GattWrapper newGatt = new GattWrapper(gatt);

            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            String.format("onMtuChanged() called with: gatt = [%s], mtu = [%d], status = [%d] on %s", gatt, mtu, status, hearingAid);

            // Only finish the queued operation if it was waiting for this MTU change
            if (hearingAid != null && gattStatus == GattStatus.GATT_SUCCESS) {
                // The MTU is stored only on success, so a failed negotiation keeps the previous
                // value.
                hearingAid.mtuSize = mtu;
            }
            // The queue decides whether an MTU operation is waiting. MTU requests have no
            // characteristic, so null is polled.
            if (operationQueue.isMtuReady(newGatt)) {

                String.format("onMtuChanged(): handled");
                operationQueue.stopTimeoutForDevice(newGatt);
                operationQueue.pollOperation(null);
            } else {
                String.format("onMtuChanged(): not handled");
            }
        }

        @Override
        public void onConnectionUpdated(final BluetoothGatt gatt, final int interval, final int latency, final int timeout, final int status) {

            GattStatus gattStatus = GattStatus.fromValue(status);
            GattWrapper newGatt = new GattWrapper(gatt);

            // Only finish the queued operation if it was waiting for this connection update
            if (operationQueue.isPriorityReady(newGatt)) {
                String.format("onConnectionUpdated(): handled");
                operationQueue.stopTimeoutForDevice(newGatt);
                // As with MTU, a connection-priority operation has no characteristic, so null is
                // polled.
                operationQueue.pollOperation(null);
            }  else {
                String.format("onConnectionUpdated(): not handled");
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, final int rssi, final int status) {

            GattWrapper newGatt = new GattWrapper(gatt);
            final GattStatus gattStatus = GattStatus.fromValue(status);

            final AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            // Here the timeout is stopped and the operation polled before the null check, so the
            // queue moves on even when the event is dropped.
            operationQueue.stopTimeoutForDevice(newGatt);
            operationQueue.pollOperation(null);

            if (isHearingAidNull(newGatt, hearingAid, true)) {
                return;
            }

            // A closed aid gets no RSSI report.
            if (hearingAid.isClosed()) {
                String.format("onReadRemoteRssi(): Event was not posted as the HA is closed.");
            } else {
                owner.onRssiRead(rssi, hearingAid.side, gattStatus);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, final int status) {

            GattWrapper newGatt = new GattWrapper(gatt);
            GattStatus gattStatus = GattStatus.fromValue(status);

            AbstractHearingAidBle hearingAid = GattCallbackWrapper.this.hearingAid.get();
            // With no aid attached, this returns before stopping the timeout or polling.
            if (isHearingAidNull(newGatt, hearingAid, true)) {
                return;
            }

            operationQueue.stopTimeoutForDevice(newGatt);
            operationQueue.pollOperation(null);

            // A failed discovery, or one that found no services, disconnects and refreshes the
            // cache. The disconnect then goes through onConnectionStateChange.
            if (gattStatus != GattStatus.GATT_SUCCESS || newGatt.getServices().isEmpty()) {
                newGatt.gatt.disconnect();
                newGatt.refreshGattCache();
            } else {
                // This is the only place the flag is set; any disconnect clears it.
                discovered.set(true);
                hearingAid.onConnectionStep(ConnectionStep.SERVICES_READY);
                owner.onServicesDiscovered(newGatt);
            }
        }

        /**
         * Attaches the new GATT to the hearing aid and queues the MTU request and the service discovery.
         */
        private void handleConnected(GattWrapper newGatt, AbstractHearingAidBle state) {
            if (!scanning.get()) {
                owner.onConnectionCompleted(state);
            }

            // The new GATT is attached before the operations are queued, because both operations
            // are built on this hearing aid.
            state.updateGatt(newGatt);
            state.onConnectionStep(ConnectionStep.BLE_CONNECTION_READY);
            // 512 is only the requested MTU; the negotiated value arrives in onMtuChanged. The MTU
            // request is submitted before discovery.
            operationQueue.executor.submit(new OperationRunner(operationQueue, new RequestMtuOperation(state, 512)));
            operationQueue.executor.submit(new OperationRunner(operationQueue, new DiscoverServicesOperation(state)));
        }

        // Closes the aid, chooses the connect type to report, then reports the disconnect.
        private void handleDisconnected(GattStatus gattStatus, AbstractHearingAidBle closedHearingAid, boolean connectTypeReconnect) {
            closedHearingAid.onClose();
            boolean connectTypeToUse = decideReconnectTypeToUse(gattStatus, closedHearingAid, connectTypeReconnect);
            // Example: a generic aid with connectType.value false that disconnects with GATT_ERROR
            // passes true here; every other case passes false.
            ConnectType connectType = ConnectType.from(connectTypeToUse);
            handleHearingAidDisconnected(GattCallbackWrapper.this, gattStatus, closedHearingAid, connectType, connectTypeReconnect);
        }

        // Returns the same value as ifConnectionSignalIsAlmostDoneAppleOnlyOneBud for these
        // arguments.
        private boolean decideReconnectTypeToUse(GattStatus gattStatus, AbstractHearingAidBle closedHearingAid, boolean connectTypeReconnect) {
            boolean disconnectCausedByDirectConnectErrorOrTimeout = ifConnectionSignalIsAlmostDoneAppleOnlyOneBud(closedHearingAid, connectTypeReconnect, gattStatus);

            String.format("determineNextReconnectType(): disconnectCausedByDirectConnectErrorOrTimeout: %s", disconnectCausedByDirectConnectErrorOrTimeout);
            return disconnectCausedByDirectConnectErrorOrTimeout;
        }

        /**
         * Closes the GATT, reports the disconnect and removes the hearing aid from the discovered ones.
         *
         * @param newGatt the GATT which triggered the disconnect
         * @param gattStatus
         * @param closedHearingAid the disconnecting hearing aid that is being removed
         */
        private void handleDisconnectedDuringScanning(GattWrapper newGatt, GattStatus gattStatus, AbstractHearingAidBle closedHearingAid) {
            // The address is read before the GATT is closed and the disconnect is reported, then
            // used to remove the registry entry.
            String address = closedHearingAid.getAddress();

            newGatt.closeGatt();
            // During scanning, the disconnect is always reported as DIRECT and not reconnect-type,
            // whatever the status.
            handleHearingAidDisconnected(GattCallbackWrapper.this, gattStatus, closedHearingAid, ConnectType.DIRECT, false);
            discoveredNorveRo.removeDeviceByAddress(address);
        }

        // True only when state is null; the other two parameters are not consulted.
        private boolean isHearingAidNull(GattWrapper newGatt, AbstractHearingAidBle state, boolean setException) {
            if (state == null) {
                return true;
            }
            return false;
        }
    };

    /**
     * One thread, so the GATT events passed to it are handled one at a time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Built once from the executor and gattCallback; getThreadedGattCallback returns this object,
     * not gattCallback.
     */
    public final BluetoothGattCallback threadedGattCallback = new ThreadedBluetoothGattCallback(executor, gattCallback);

    /**
     * Reports the disconnect to the owner and the connection listener.
     */
    public static void handleHearingAidDisconnected(GattCallbackWrapper wrapper, GattStatus gattStatus, AbstractHearingAidBle closedHearingAid, ConnectType connectType, boolean connectTypeReconnect) {
        // The owner is told first, then the listener gets the DISCONNECTED state.
        wrapper.owner.onHearingAidDisconnected(closedHearingAid, gattStatus, connectType, connectTypeReconnect);
        wrapper.connectionListener.onConnectionStateChanged(closedHearingAid, HearingAidConnectionState.DISCONNECTED);
    }

    /**
     * Gatt callback for a hearing aid instance
     */
    public GattCallbackWrapper(PairingObserver owner,
                        @NonNull CombinedHearingAidListener connectionListener,
                        boolean scanning,
                        OperationQueue operationQueue,
                        HearingAidRegistry discoveredNorveRo) {
        this.owner = owner;
        this.operationQueue = operationQueue;
        // The initial scanning mode is copied into the atomic flag, which callbacks read at event
        // time.
        this.scanning.set(scanning);
        this.connectionListener = connectionListener;
        this.discoveredNorveRo = discoveredNorveRo;
    }

    /**
     * Lets handleCharacteristicWrite ask whether the write succeeded without receiving a
     * GattStatus.
     */
    public interface CharacteristicWriteCallback {
        /** Whether the write succeeded. */
        boolean onCheckIsSuccessful();
    }

    /** Whether the services of the current connection have been discovered. */
    public final AtomicBoolean discovered = new AtomicBoolean();

    public BluetoothGattCallback getThreadedGattCallback() {
        return threadedGattCallback;
    }

    /** Attaches the hearing aid whose GATT events this wrapper handles. */
    public void setHearingAidCallback(AbstractHearingAidBle hearingAid) {
        this.hearingAid.set(hearingAid);
    }

    /** The hearing aid object is no longer used: later GATT events are dropped. */
    public void onHearingAidInvalidated() {
        // A handler that is already running read the reference at its start and finishes with the
        // previous aid.
        hearingAid.set(null);
    }

    /** No more GATT events will come: the callback thread ends. */
    public void close() {
        // Tasks already submitted still run, but the executor accepts no new ones.
        executor.shutdown();
    }


    @Override
    public String toString() {
        return super.toString();
    }
}
