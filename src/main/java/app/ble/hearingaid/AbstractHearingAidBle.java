package app.ble.hearingaid;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.i.a.a.audible.scan.ConnectionParams;
import c.i.a.a.audible.scan.VendorBrandResolver;
import app.connection.profile.HearingAidProfile;
import app.connection.task.StepProgress;
import app.hearing.core.log.Logger2;

import app.ble.generic.storage.StorageProvider;

import app.gatt.operations.ConnectionPriorityOperation;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.QueueListener;
import app.gatt.operations.ReadRssiOperation;
import app.gatt.profile.GattProfile;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.pairing3.HearingAidController.ConnectionListener;
import app.connection.state.registry.EntryRegistry;
import app.pairing3.PairingObserver;
import c.i.a.a.prefs.LocationPrefs;
import app.util.helpers.CommonHelpers;

import com.telvotro.ble.domain.BondState;
import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.ConnectionPriority;
import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.GattStatus;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.PairStatus;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;
import com.weldefen.blegenericmodule.ble.connection.DisconnectionCustomStatus;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A HearingAid instance has been bonded to the Android OS (getBoundDevices) when a BluetoothDevice device is present.
 * A HearingAid instance has been connected to Android when a BluetoothGatt instance is present.
 * A HearingAid instance is informed about the Gatt callbacks when a BluetoothGattCallback instance is present.
 */
public abstract class AbstractHearingAidBle extends HearingAid implements GattOperationCallback {
    /**
     * The retry delay in milliseconds is used both to hold back every connect attempt and as the
     * window in which a newer attempt replaces a pending one.
     */
    public final StorageProvider storage;
    /** Identity of this device object (the creation time handed to the constructor). */
    public final long deviceId = nativeHandle;
    /** The streaming devices bonded to the hearing aid, as the aid reported them. */
    public final EntryRegistry stateCache = new EntryRegistry();

    public final long connectRetryDelay;
    public GattWrapper gattHolder;
    @Nullable
    public BluetoothDevice device;
    public ScanResult scanResult;
    public GattProfile gattDatabase;
    public QueueListener commandQueue;
    public ConnectType connectType;
    public Context context;

    public ConnectionParams connectionHelper;

    public CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData;

    /**
     * This holds only a non-empty device name; until one is seen, getName asks the device again on
     * each call.
     */
    public String cachedName = null;

    /**
     * This is the stored state only; getConnectionState reports DISCONNECTED whenever gattHolder
     * or device is null, whatever this field says.
     */
    public ConnectionState connectionState = ConnectionState.DISCONNECTED;
    /**
     * The wrapper is cleared to null by clearConnectionState. connectRunnable checks it first, so
     * a late run after clearing does nothing.
     */
    public final AtomicReference<GattCallbackWrapper> callbackWrapperRef = new AtomicReference<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is the wall-clock time of the last scheduleConnect call, compared against
     * connectRetryDelay.
     */
    public long lastConnectAttemptMillis = 0L;

    /**
     * A cleared bond on the secondary address only counts as lost when this flag is set. The
     * primary address needs no flag.
     */
    public boolean wasBonded = false;

    /**
     * This runs on the main looper. Each run opens a new GATT connection and replaces gattHolder,
     * so one attempt should be pending at a time.
     */
    public final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            String.format("connectionRunnable run on: %s", AbstractHearingAidBle.this);

            if ((device != null) && (callbackWrapperRef.get() != null)) {
                // The bond is checked again at run time because it can drop between scheduling and
                // running.
                if (isBondingLost()) {
                    ((ConnectionListener) connectionManager).onBondingLost(AbstractHearingAidBle.this);
                } else {
                    // This passes the autoConnect flag from connectType and forces the LE
                    // transport.
                    final BluetoothGatt bluetoothGatt = device.connectGatt(context, connectType.value, callbackWrapperRef.get().getThreadedGattCallback(), BluetoothDevice.TRANSPORT_LE);
                    gattHolder = new GattWrapper(bluetoothGatt);
                }
            }
        }
    };

    public AbstractHearingAidBle(HearingAidSide side, PairingObserver pairingObserver, LocationPrefs locationPrefs,
                                 StorageProvider storage,
                                 @Nullable ScanResult scanResult, @Nullable BluetoothDevice bondedDevice,
                                 @NonNull ConnectType connectType, long connectTime,
                                 long connectRetryDelay, @NonNull GattCallbackWrapper callbackWrapper,
                                 @NonNull QueueListener commandQueue, @NonNull Context context,
                                 @NonNull StepProgress progress,
                                 @NonNull HearingAidProfile profile, @NonNull DeviceCompatibility compatibility,
                                 @NonNull VendorBrandResolver vendorBrandResolver,
                                 @NonNull CombinedHearingAidListener justLogger,
                                 @NonNull CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData) {
        super(side, pairingObserver, locationPrefs, progress, profile, compatibility, vendorBrandResolver, justLogger, connectTime);
        this.storage = storage;
        this.connectRetryDelay = connectRetryDelay;

        // The scan result's device wins over the bonded device. If both are null, device stays
        // null and scheduleConnect does nothing.
        if (scanResult != null) {
            this.device = scanResult.getDevice();
        } else if (bondedDevice != null) {
            this.device = bondedDevice;
        }

        // The vendor brand is resolved from the scan result even when it is null, as on the
        // bonded-device path.
        VendorBrand vendorBrand = vendorBrandResolver.getVendorBrand(scanResult);
        initConnection(connectType, callbackWrapper, commandQueue, context, vendorBrand, scanResult, minimumRequiredData);
    }

    public AbstractHearingAidBle(HearingAidSide side, PairStatus pairStatus, PairingObserver pairingObserver,
                                 LocationPrefs locationPrefs, StorageProvider storage,
                                 @Nullable GattWrapper activePairAddressAndDeviceHandle, VendorBrand vendorBrand,
                                 @NonNull ConnectType connectType, long connectTime, long connectRetryDelay,
                                 @NonNull GattCallbackWrapper callbackWrapper, @NonNull QueueListener commandQueue,
                                 @NonNull Context context, @NonNull StepProgress progress,
                                 @NonNull HearingAidProfile profile, @NonNull DeviceCompatibility compatibility,
                                 @NonNull VendorBrandResolver vendorBrandResolver,
                                 @NonNull CombinedHearingAidListener justLogger,
                                 @NonNull CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData) {
        super(side, pairingObserver, locationPrefs, progress, profile, compatibility, vendorBrandResolver, justLogger, connectTime);
        this.storage = storage;
        this.connectRetryDelay = connectRetryDelay;
        this.gattHolder = activePairAddressAndDeviceHandle;

        // The device comes from the existing GATT wrapper. Without one, device stays null until
        // getAddress can fill it.
        if (activePairAddressAndDeviceHandle != null) {
            device = activePairAddressAndDeviceHandle.getDevice();
        }

        if (pairStatus == PairStatus.MATCHING_PAIR) {
            this.modelName = "Not known yet";
        }

        initConnection(connectType, callbackWrapper, commandQueue, context, vendorBrand, null, minimumRequiredData);
    }

    @Override
    synchronized public void onProgramListReady() {
        onConnectionStep(ConnectionStep.PROGRAM_LIST_READY_AND_HEARING_AID_READY);
        onConnected();
        requestConnectionPriority(ConnectionPriority.BALANCED);
    }

    @Override
    public boolean isFullyConfigured() {
        // Ordinal 0 of MinimumRequiredData needs only isComplete(). Any other value also needs
        // serial number, hardware revision, BLE address and serial label.
        if (minimumRequiredData.ordinal() != 0) {
            return isComplete() && serialNumber != null && firmwareRevision != null && manufacturerName != null && modelNumber != null;
        }
        return isComplete();
    }

    /**
     * Example with a 2000 ms delay: a call at t=0 posts an attempt for t=2000. A second call at
     * t=500 removes it and posts for t=2500. A call after t=2000 posts without removing anything.
     */
    public void scheduleConnect() {
        if (device == null) {
            return;
        }

        if (isBondingLost()) {
            ((ConnectionListener) connectionManager).onBondingLost(this);
        } else {
            if (System.currentTimeMillis() - lastConnectAttemptMillis < connectRetryDelay) {
                // still within the retry delay: drop the pending attempt so only the new one runs
                mainHandler.removeCallbacks(connectRunnable);
            }

            lastConnectAttemptMillis = System.currentTimeMillis();
            mainHandler.postDelayed(connectRunnable, connectRetryDelay);
        }
    }

    public void disconnect() {
        if (gattHolder != null) {
            gattHolder.gatt.disconnect();
        }
    }

    public ConnectionState getConnectionState() {
        if (gattHolder == null || device == null) {
            return ConnectionState.DISCONNECTED;
        }

        return connectionState;
    }

    public GattCallbackWrapper getCallbackWrapper() {
        return callbackWrapperRef.get();
    }

    /**
     * The pending connect attempt is removed and the wrapper invalidated before the references are
     * nulled, so no queued run can start a connection afterwards.
     */
    public void clearConnectionState() {
        // remove connection attempt if stored
        mainHandler.removeCallbacks(connectRunnable);

        // detach the callback wrapper from this hearing aid
        if (callbackWrapperRef.get() != null) {
            callbackWrapperRef.get().onHearingAidInvalidated();
        }

        callbackWrapperRef.set(null);
        gattHolder = null;
        connectionHelper = null;
        device = null;
        // Integer.MIN_VALUE marks "no active program". It can never match a key, because the
        // program map is emptied on the next line.
        activeProgramId = Integer.MIN_VALUE;
        programs.clear();
        updateReadiness();
    }

    /**
     * Callers check device for null first; this reads its bond state directly. Addresses are
     * compared without regard to case.
     */
    public final boolean isBondingLost() {
        String.format("isBondingLost() called on: %s", this);
        if (BondState.fromValue(device.getBondState()) == BondState.NONE) {
            if (getAddress().equalsIgnoreCase(locationPrefs.getLeftBle()) ||
                    (getAddress().equalsIgnoreCase(locationPrefs.getRightBle()) && wasBonded)) {
                String.format("isBondingLost() HA has lost bonding, so no connection attempt will be initiated on %s", this);
                return true;
            }
        }

        return false;
    }

    public void readLastSoftwareRevision() {
        if (gattHolder.refreshGattCache()) {
            String key = "";
            if (side == HearingAidSide.LEFT) {
                key = "left_last_software_revision";
            } else if (side == HearingAidSide.RIGHT) {
                key = "right_last_software_revision";
            }
            storage.preferences.getString(key, "");
        }
    }

    /**
     * Changes are ignored until the hearing aid is ready, and when the value is unchanged.
     */
    @Override
    public void setCachedFlag(boolean cached) {
        if (isReady() && isCachedFlagChanged(cached)) {
            cachedFlag = cached;
        }
    }

    @Override
    public void setActiveProgramId(int activeProgramId) {
        if (isReady() && activeProgramId != this.activeProgramId && programs.containsKey(activeProgramId)) {
            if (programs.containsKey(activeProgramId)) {
                this.activeProgramId = activeProgramId;
            }
        }
    }

    /**
     * The gain is only forwarded while ready and when it differs, so repeated equal values reach
     * the superclass once.
     */
    @Override
    public void setGain(int gain) {
        if (isReady() && gain != this.gain) {
            super.setGain(gain);
        }
    }

    /**
     * Order matters here. The wrapper is stored before it is read back to register this object,
     * and commandQueue is assigned before ConnectionParams reads it. uptimeBase takes deviceId as
     * it is at this point.
     */
    public final void initConnection(@NonNull ConnectType connectType, @NonNull GattCallbackWrapper callbackWrapper,
                                @NonNull QueueListener commandQueue, @NonNull Context context,
                                VendorBrand vendorBrand, @Nullable ScanResult scanResult,
                                @NonNull CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData) {
        this.context = context;
        this.vendorBrand = vendorBrand;

        this.scanResult = scanResult;
        uptimeBase = deviceId;

        this.connectType = connectType;
        this.callbackWrapperRef.set(callbackWrapper);
        this.callbackWrapperRef.get().setHearingAidCallback(this);

        this.commandQueue = commandQueue;

        Logger2 logger2 = new Logger2();
        connectionHelper = new ConnectionParams(this, this.commandQueue, ((ConnectionListener) connectionManager).getController().priorityRequestsDisabled, logger2);

        this.minimumRequiredData = minimumRequiredData;
    }

    /**
     * Kept consistent with hashCode: both use the runtime class, deviceId and scanResult.
     * scanResult is compared by reference, so two separate scan results never match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        AbstractHearingAidBle other = (AbstractHearingAidBle) o;
        if (scanResult != other.scanResult) {
            return false;
        }
        return deviceId == other.deviceId;
    }

    @Override
    public String getName() {
        String name = cachedName;
        // A null device gives "" without caching. An empty device name is returned but not cached,
        // so a later call can pick up the real name.
        if (name == null) {
            // decide the cached name if at all possible
            if (device != null) {
                name = (String) CommonHelpers.firstNonNull(device.getName(), "");
                if (!name.equals("")) {
                    cachedName = name;
                }
            } else {
                name = "";
            }
        }

        return name;
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceId, scanResult, getClass());
    }

    /**
     * This fills in device from gattHolder as a side effect. With neither present, the address is
     * the empty string.
     */
    @Override
    public String getAddress() {
        if (device != null) {
            return device.getAddress();
        }
        if (gattHolder != null) {
            device = gattHolder.getDevice();
            return device.getAddress();
        }

        return "";
    }

    /**
     * GATT must be closed before clearConnectionState, because clearing nulls gattHolder. disposed
     * is set only after everything is released.
     */
    @Override
    public void onClose() {
        // Clean up the callback wrapper in case it is still lingering around
        if (callbackWrapperRef.get() != null) {
            callbackWrapperRef.get().close();
        }

        // gatt may be null already, so guard for this
        if (gattHolder != null) {
            try {
                gattHolder.gatt.close();
            } catch (Exception exception) {
                gattHolder.refreshGattCache();
            }
        }

        clearConnectionState();
        disposed = true;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Check if we are paired by verifying if the service UUID fdf0 is present in the list of UUIDs from the device.
     *
     * @return null when there is no gatt
     */
    @Nullable
    @Override
    public Boolean isPaired() {
        // This is tri-state: null without GATT. A null UUID array becomes the text "null" through
        // Arrays.toString, so the result is false. The UUID text is lowercase, matching the
        // literal.
        if (gattHolder != null) {
            String firstS = Arrays.toString(gattHolder.getDevice().getUuids());
            return firstS.contains("0000fdf0-0000-1000-8000-00805f9b34fb");
        }

        return null;
    }

    /**
     * This is a single RSSI read after delay milliseconds, not a repeating one. Nothing is
     * scheduled without GATT. commandQueue must be an OperationQueue.
     */
    @Override
    public void startScheduler(long delay, @NonNull ScheduledExecutorService executor) {
        if (gattHolder != null) {
            executor.schedule(new Runnable() {
                @Override
                public void run() {
                    final ReadRssiOperation readRssiOperation = new ReadRssiOperation(AbstractHearingAidBle.this);
                    OperationQueue queue = (OperationQueue) commandQueue;
                    queue.executor.submit(new OperationRunner(queue, readRssiOperation));
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    @Nullable
    public abstract String getSelectedProgramId();

    /**
     * This returns null for an unknown key. gattDatabase must already be set.
     */
    @Nullable
    public BluetoothGattCharacteristic getCharacteristic(String characteristic) {
        return gattDatabase.characteristics.get(characteristic);
    }

    /**
     * A wrapper that is no longer the current holder is compared by reference and ignored, so
     * stale connections raise no callbacks.
     */
    public void notifyConnected(@Nullable GattWrapper gatt) {
        // only if the given gatt is still the current one
        if ((gatt != null) && (gattHolder == gatt)) {
            // Mimic BLE layer state change
            GattCallbackWrapper bleCallback = callbackWrapperRef.get();
            // Fake 'ConnectionStateChange' with state 0 (disconnected)
            bleCallback.getThreadedGattCallback().onConnectionStateChange(gatt.gatt, GattStatus.GATT_SUCCESS.getGattStatusCode(), BluetoothProfile.STATE_CONNECTED);
        }
    }

    /**
     * Reports the given (current) link as disconnected, as notifyConnected reports it connected.
     */
    public void notifyDisconnected(@Nullable GattWrapper gatt) {
        if ((gatt != null) && (gattHolder == gatt)) {
            GattCallbackWrapper bleCallback = callbackWrapperRef.get();
            bleCallback.getThreadedGattCallback().onConnectionStateChange(gatt.gatt, GattStatus.GATT_SUCCESS.getGattStatusCode(), BluetoothProfile.STATE_DISCONNECTED);
        }
    }

    /**
     * The custom status code lets callback handlers tell this synthetic change apart from ones

     * raised by the Bluetooth stack.
     */
    public void notifyDisconnected(@NonNull DisconnectionCustomStatus disconnectionCustomStatus) {
        if (gattHolder != null) {
            // Mimic BLE layer state change
            GattCallbackWrapper bleCallback = callbackWrapperRef.get();
            // Fake 'ConnectionStateChange' ---> 'Disconnected'
            bleCallback.getThreadedGattCallback().onConnectionStateChange(gattHolder.gatt, GattStatus.TELVOTRO_CUSTOM_GATT_STATUS.getGattStatusCode(), 0);
        }
    }

    /**
     * When isPaired is null or false the request is always queued. Only a confirmed pairing lets
     * the disabled flag or the manufacturer check skip it.
     */
    public void requestConnectionPriority(ConnectionPriority connectionPriority) {
        ConnectionParams helper = this.connectionHelper;
        boolean shouldRequest = true;
        if (Boolean.TRUE.equals(helper.hearingAid.isPaired())) {
            // Samsung devices on Android 10 (API 29) and newer
            boolean samsungQOrNewer = Build.MANUFACTURER.toLowerCase().contains("samsung")
                    && Build.VERSION.SDK_INT >= 29;
            shouldRequest = !helper.priorityRequestsDisabled && !samsungQOrNewer;
        }
        if (shouldRequest) {
            OperationQueue queue = (OperationQueue) helper.commandQueue;
            ConnectionPriorityOperation operation = new ConnectionPriorityOperation(helper.hearingAid, connectionPriority);
            queue.executor.submit(new OperationRunner(queue, operation));
        }
    }

    public void onStateChanged(int serverIF) {
    }

    @Override
    public boolean isClosed() {
        return disposed;
    }

    @Override
    public boolean isBonded() {
        return device != null && BondState.fromValue(device.getBondState()) == BondState.BONDED;
    }

    /** The GATT of a new connection to this device. */
    public void updateGatt(@NonNull GattWrapper gatt) {
        gattHolder = gatt;
    }

    // Results of GATT operations, as the callback wrapper hands them over.

    public void handleCharacteristicRead(@NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value, int status) {
        onCharacteristicRead2(characteristic, value, status);
    }

    public void handleCharacteristicWrite(@NonNull BluetoothGattCharacteristic characteristic, int status,
                                          @NonNull GattCallbackWrapper.CharacteristicWriteCallback callback) {
        onCharacteristicWrite2(characteristic, status, callback);
    }

    public void handleCharacteristicChanged(@NonNull BluetoothGattCharacteristic characteristic, @NonNull byte[] value, int status) {
        onCharacteristicChanged2(characteristic, value, status);
    }

    public void handleDescriptorWrite(@NonNull BluetoothGattDescriptor descriptor, int status) {
        onDescriptorChanged2(descriptor, status);
    }

    /**
     * The aid refused a subscription write: it no longer accepts this phone's encrypted link, so
     * the bond counts as lost.
     */
    public void handleWriteNotPermitted() {
        ((ConnectionListener) connectionManager).onBondingLost(this);
    }

    /** Drops the phone's cached GATT table of this device (so the next discovery is fresh). */
    public boolean refreshDeviceCache() {
        return gattHolder != null && gattHolder.refreshGattCache();
    }

    /** The app ends the connection on its own decision; handlers see the custom status first. */
    public void disconnect(@NonNull DisconnectionCustomStatus status) {
        notifyDisconnected(status);
        disconnect();
    }

    /** Forgets what was learnt over the connection, so a new connection starts from the first step. */
    public void onReset() {
        progress.step.clear();
        activeProgramId = Integer.MIN_VALUE;
        programs.clear();
        ready = false;
    }

    /** The link is down: the connection steps start over with the next connection. */
    public void onDisconnected() {
        progress.step.clear();
        ready = false;
    }
}
