/*
 * Manages one left/right pair of hearing aids, either Bluetooth LE devices or demo devices: it
 * creates device objects from stored addresses or scan results, reconnects them after drops,
 * merges their program lists, and removes and unbonds them. The shared state is the hearingAidPair
 * slots, activeSide, the retry counter, the program cache and the operationState mode, and several
 * of these are changed under the static LOCK, the instance monitor or the addressStorage monitor.
 * Devices report back through hearingAidCallback, a ConnectionListener. On service discovery it
 * swaps a HearingAidDevice into the registry and the pair, and on disconnection it builds a fresh
 * object to reconnect. Mode changes go through setOperationMode, which tears everything down with
 * disconnectAll before the new mode takes effect.
 */
package app.pairing3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ble.profile.AshaCapabilities;
import app.connection.task.ConnectionCallback;
import app.connection.task.ConnectionTask;
import app.connection.task.StepProgress;
import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.GattWrapper;
import app.ble.hearingaid.GenericHearingAidBle;
import app.ble.hearingaid.HearingAid;
import app.ble.hearingaid.HearingAidDemoDevice;
import app.ble.hearingaid.HearingAidDevice;
import app.ble.hearingaid.HearingAidDeviceFactory;
import app.ble.hearingaid.HearingAidPair2;
import app.hack.instrument.CharacteristicAvailabilityUpdater;
import app.hack.instrument.InstrumentController;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.hearingaid.listener.ConnectionCallbacks;
import app.hearingaid.listener.EmptyListener;
import app.hearingaid.listener.ScanningListener;
import app.ble.mode.ModeState;
import app.gatt.operations.OperationQueue;
import c.i.a.a.prefs.LocationPrefs;
import app.connection.profile.HearingAidProfile;
import app.connection.receiver.ConnectionStateReceiver;
import app.ble.scan.BleScanner;
import app.ble.scan.HearingAidRegistry;
import c.i.a.a.audible.scan.VendorBrandResolver;
import app.ble.generic.storage.StorageProvider;

import app.hearing.ble.support.notify.StatusNotifier;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.ConnectionPriority;
import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.GattStatus;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.PairStatus;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;
import com.weldefen.blegenericmodule.ble.connection.DisconnectionCustomStatus;
import com.telvotro.ble.domain.HearingAidConnectionState;
import app.util.helpers.CommonHelpers;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.blegenericmodule.ble.providers.AndroidDeviceCapability;
import com.weldefen.blegenericmodule.ble.useCases.hearingAid.DisconnectAndUnbondPairedNorveRoUseCase;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class HearingAidController {

    /**
     * Static, so one monitor is shared by every controller instance in the process.
     * setOperationMode, enableDemoNorveRo, startConnection and onHearingAidDisconnected take it,
     * while disconnectAll and the synchronized methods lock the instance instead.
     */
    public static final Object LOCK = new Object();

    public static final Integer DEFAULT_TIMEOUT_MS = 5_000;

    public boolean running;

    public final HearingAidProfile settings;
    public final VendorBrandResolver characteristicProvider;
    public final StorageProvider systemInfo;
    public final Context context;
    public final HearingAidDeviceFactory hearingAidFactory;
    public final BluetoothAdapter bluetoothAdapter;
    public final StatusNotifier statusNotifier;
    public final ScanningListener modeListener;
    public final BleScanner scanner;
    public final ConnectionCallbacks connectionListener;
    public final boolean ashaSupported;
    public final boolean demoMode;

    public final LocationPrefs addressStorage;

    public final OperationQueue connectionManager;

    public final EmptyListener configuration;

    public final HearingAidRegistry connectionRegistry;
    public final LocationFinder listener;

    /**
     * Failure counter per device address: handleFailedConnection increments it, and
     * disconnectDevice and ConnectionListener.onConnected remove the entry. It is also handed to
     * the broadcast receiver as its owner.
     */
    public final ReceiverTarget retryCounter = new ReceiverTarget();

    /**
     * Merged program map for HearingAidSide.BOTH, keyed by program ID. getProgramsForSide fills it
     * lazily, getProgram reads it directly once it is filled, and disconnectAll empties it.
     */
    public final ConcurrentHashMap<Integer, ProgramEntry> programCache = new ConcurrentHashMap<>();

    /**
     * When false, ConnectionTask receives false and onHearingAidDisconnected never builds a
     * replacement object after a drop.
     */
    public boolean autoReconnect = true;

    /**
     * Read once by the constructor, which passes the enum value to hearingAidFactory; assigning a
     * new value afterwards does not change what the factory was given.
     */
    public CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData = CharacteristicUuidProvider.MinimumRequiredData.HIIDS_ONLY;

    @NonNull
    public final CombinedHearingAidListener deviceCallback;
    @NonNull
    public final ModeState operationState = new ModeState();

    @NonNull
    public final HearingAidPair2 hearingAidPair = new HearingAidPair2();

    /**
     * The side or sides that setActiveSide has asked to start their scheduler; UNKNOWN means none.
     * releaseSide narrows or resets it, and onWriteComplete resets it when a write fails or the
     * side's device is missing.
     */
    public HearingAidSide activeSide = HearingAidSide.UNKNOWN;

    /**
     * Field initialisers run in textual order before the constructor body, so retryCounter already
     * exists here. hearingAidCallback below likewise exists before the constructor hands it to
     * OperationQueue, the factory and the scanner.
     */
    public final ConnectionStateReceiver bluetoothEventReceiver = new ConnectionStateReceiver(retryCounter,
            new ConnectionStateReceiver.ReceiverListener() {});

    /**
     * A single thread shared by both sides: scheduleStart passes it to each device's
     * startScheduler, so the tasks of left and right run one after another, never in parallel.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * The callback object that every device, the factory, OperationQueue and each
     * GattCallbackWrapper receive; it reaches the controller's state through the enclosing
     * instance.
     */
    public final PairingObserver hearingAidCallback = new ConnectionListener() {

        @Override
        public void onWriteComplete(int paramAddress, HearingAidSide side, @NonNull GattStatus status) {
            // Write results are only acted on in BLE mode; in every other mode the callback does
            // nothing.
            if (operationState.isBle()) {
                if (status != GattStatus.GATT_SUCCESS) {
                    // A failed write ends the active-side cycle completely. With activeSide at
                    // UNKNOWN, the next setActiveSide call takes the requested side as it is
                    // instead of widening it to BOTH.
                    activeSide = HearingAidSide.UNKNOWN;
                } else {
                    if (activeSide != HearingAidSide.UNKNOWN) {
                        HearingAid hearingAid = hearingAidPair.getDevice(side);
                        if (hearingAid != null) {
                            ((AbstractHearingAidBle) hearingAid).onStateChanged(paramAddress);

                            // Rescheduling after 250 ms happens only when the reporting side is in
                            // the active set. For example, with activeSide RIGHT a completed LEFT
                            // write updates LEFT's state but schedules nothing.
                            if (activeSide.equals(side) || activeSide.equals(HearingAidSide.BOTH)) {
                                scheduleStart(side, 250);
                            }
                        } else {
                            // The active side has no device to continue with, so the cycle is
                            // reset rather than left waiting.
                            activeSide = HearingAidSide.UNKNOWN;
                        }
                    }
                }
            }
        }

        @Override
        public void onDeviceRemoved(HearingAid paramHearingAid) {
            // The listener is always told first. The full disconnect, removal from storage and
            // unbond runs only when both slots are filled; with one slot empty nothing more
            // happens here.
            connectionListener.onDisconnected(paramHearingAid);

            //If both hearing aids are paired, disconnect and remove them
            if (hearingAidPair.leftDevice != null && hearingAidPair.rightDevice != null) {
                disconnectAndRemovePairedNorveRo2();
            }
        }
    };


    public HearingAidController(LocationPrefs addressStorage, Context context, @NonNull HearingAidProfile settings,
                                @Nullable ScanningListener paramModeListener, @Nullable LocationFinder volumeCallback,
                                @NonNull CombinedHearingAidListener paramCommonBluetoothNorveRoCallback,
                                @Nullable ConnectionCallbacks paramIConnectionListener, @NonNull StatusNotifier scanNotifier, boolean configureForDemoDevices) {


        this.context = context;

        // Listens for bond-state changes and ACL connect, disconnect and disconnect-request
        // broadcasts on the context that was passed in; the receiver is registered before any
        // other field in the body is set.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        context.registerReceiver(bluetoothEventReceiver, filter);

        configuration = EmptyListener.NO_OP;
        // OperationQueue needs the registry, so the registry is built first.
        connectionRegistry = new HearingAidRegistry(paramCommonBluetoothNorveRoCallback, configuration);
        listener = volumeCallback;
        connectionManager = new OperationQueue(hearingAidCallback, connectionRegistry);
        this.addressStorage = addressStorage;
        this.settings = settings;


        characteristicProvider = new VendorBrandResolver(settings.devices);

        systemInfo = new StorageProvider(context);


        // getAdapter can return null on hardware without Bluetooth; reconnectStoredAddresses
        // checks for null before it uses the adapter.
        final BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);

        bluetoothAdapter = manager.getAdapter();
        // ASHA support is read once here, so a later change in the platform's capabilities is not
        // seen by this instance.
        ashaSupported = new AshaCapabilities(context, bluetoothAdapter).capabilities.contains(AndroidDeviceCapability.ASHA);
        modeListener = paramModeListener;

        deviceCallback = paramCommonBluetoothNorveRoCallback;
        // A null listener is replaced with NO_OP so the callback code can call it without null
        // checks.
        connectionListener = (ConnectionCallbacks) CommonHelpers.firstNonNull(paramIConnectionListener, ConnectionCallbacks.NO_OP);

        // Same substitution for the notifier, so setScanning can call onStop unconditionally.
        statusNotifier = scanNotifier == null ? StatusNotifier.NO_OP : scanNotifier;

        demoMode = configureForDemoDevices;


        //Setup Classes responsible for creating/connecting HearingAid instances

        hearingAidFactory = new HearingAidDeviceFactory(addressStorage,
                systemInfo, context, settings,
                characteristicProvider, hearingAidCallback, deviceCallback, minimumRequiredData);


        // Scan results are handed back to this controller through ScanResultHandler, which
        // receives the controller itself.
        scanner = new BleScanner(bluetoothAdapter, modeListener, connectionRegistry, new ScanResultHandler(this));
    }

    /**
     * Switches mode by first closing every device, then applying the new mode, then (for DEMO)
     * creating and starting demo devices, notifying the listener, and optionally starting a
     * connection.
     */
    public void setOperationMode(OperationMode newMode, boolean shouldDo) {
        // Nothing happens when the mode is unchanged; shouldDo is ignored in that case too.
        if (newMode != operationState.mode) {
            synchronized (LOCK) {
                // disconnectAll ends by forcing IDLE, so newMode has to be written after it,
                // inside the same LOCK block.
                disconnectAll();
                operationState.mode = newMode;
            }

            // Demo devices can only be created once the mode is already DEMO, or
            // enableDemoNorveRo throws.
            if (newMode == OperationMode.DEMO) {
                enableDemoNorveRo();
                // Calls onConnected on the two demo devices that were just placed in the pair.
                startNorveRo();
            }

            if (modeListener != null) {
                modeListener.onOperationModeChanged2(newMode);
            }

            // Passing null as the pair wrapper leaves ConnectionTask to work from the current
            // slots and stored addresses.
            if (shouldDo) {
                //Ask devices to connect
                startConnection(null, ConnectionPhase.CONNECTION_OR_RECONNECTION_PHASE);
            }
        }
    }



    /**
     * Counts one more failure for the device's address. Up to maxAttempts failures only drop the
     * link so it can be retried; the next failure also makes the scanner ignore the device.
     */
    public final void handleFailedConnection(@NonNull GattWrapper wrapper) {
        wrapper.refreshGattCache();

        //Add to attempt counter bin
        String address = wrapper.getDevice().getAddress();
        // Example: with maxAttempts 3, the first four failures give counts 1, 2, 3, 4. Counts 1 to
        // 3 take the else branch; count 4 is greater than 3, so the device is dropped.
        int attempts = retryCounter.attempts.containsKey(address) ? retryCounter.attempts.get(address) + 1 : 1;
        retryCounter.attempts.put(address, attempts);
        //Can we still try again? If not, remove hearing aid
        String currentAddress = wrapper.getDevice().getAddress();
        if (retryCounter.attempts.containsKey(currentAddress) && retryCounter.attempts.get(currentAddress) > retryCounter.maxAttempts) {
            disconnectDevice(wrapper);
        } else {
            // Only the link is dropped here; the wrapper and the count are kept for the next
            // attempt.
            android.bluetooth.BluetoothGatt gatt = wrapper.gatt;
            gatt.disconnect();
        }
    }

    /**
     * Fills each empty pair slot from the stored BLE address for that side; occupied slots are
     * left as they are.
     */
    public final void connectMissingNorveRo() {
        List<HearingAidSide> missingSides = new ArrayList<>(2);
        if (hearingAidPair.leftDevice == null) {
            missingSides.add(HearingAidSide.LEFT);
        }
        if (hearingAidPair.rightDevice == null) {
            missingSides.add(HearingAidSide.RIGHT);
        }

        for (HearingAidSide side : missingSides) {
            String bleAddress;
            if (side == HearingAidSide.LEFT) {
                bleAddress = addressStorage.getLeftBle();
            } else if (side == HearingAidSide.RIGHT) {
                bleAddress = addressStorage.getRightBle();
            } else {
                bleAddress = null;
            }
            // With no stored address the side is skipped; the message string is built but not
            // passed anywhere.
            if (bleAddress == null) {
                String message = "Couldn't get Ble Address for side: " + side;
            } else {
                // Invalid addresses are skipped because connectHearingAid passes the address to
                // getRemoteDevice, which throws IllegalArgumentException for a malformed address.
                boolean isAddressValid = BluetoothAdapter.checkBluetoothAddress(bleAddress);
                if (isAddressValid) {
                    connectHearingAid(side, bleAddress);
                }
            }
        }
    }

    /**
     * Adds a side to the active set and schedules that side's start when the set changes.
     */
    public synchronized void setActiveSide(final HearingAidSide paramSide) {
        HearingAidSide side = activeSide;
        // Example: activeSide LEFT and paramSide RIGHT gives BOTH. LEFT then LEFT again leaves
        // LEFT, so nothing is scheduled. UNKNOWN then LEFT gives LEFT and schedules LEFT.
        boolean matches = side != HearingAidSide.UNKNOWN && paramSide != side;
        activeSide = matches ? HearingAidSide.BOTH : paramSide;

        if (activeSide != side) {
            long sideDelay = 0;

            // Outside BLE mode the start waits 250 ms; in BLE mode it starts immediately.
            if (!operationState.isBle()) {
                sideDelay = 250;
            }

            // Only paramSide is passed, even when activeSide widened to BOTH; the side that was
            // already active was scheduled by an earlier call.
            scheduleStart(paramSide, sideDelay);
        }
    }

    /**
     * Reflects only which slots are filled, not whether the devices are ready; with both slots
     * empty it returns UNKNOWN.
     */
    @NonNull
    public PairStatus getPairStatus() {
        PairStatus pairStatus = PairStatus.UNKNOWN;
        if (hearingAidPair.leftDevice != null && hearingAidPair.rightDevice != null) {
            pairStatus = PairStatus.MATCHING_PAIR;
        } else if (hearingAidPair.leftDevice != null) {
            pairStatus = PairStatus.SINGLE_LEFT;
        } else if (hearingAidPair.rightDevice != null) {
            pairStatus = PairStatus.SINGLE_RIGHT;
        }
        return pairStatus;
    }

    /**
     * Returns true when nothing was removed and at least one stored address is well formed. With
     * the adapter on, any stored non-empty address missing from the bonded list causes the whole
     * pair to be disconnected, forgotten and unbonded, and then the result is false.
     */
    public boolean reconnectStoredAddresses() {
        String leftBleAddress = addressStorage.getLeftBle();
        String rightBleAddress = addressStorage.getRightBle();

        boolean leftAddressValid = BluetoothAdapter.checkBluetoothAddress(leftBleAddress);
        boolean rightAddressValid = BluetoothAdapter.checkBluetoothAddress(rightBleAddress);

        boolean disconnected = false;

        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            boolean emptyLeft = leftBleAddress.isEmpty();
            boolean emptyRight = rightBleAddress.isEmpty();

            // isBondedAddress returns true when the address is absent from the bonded set, so each
            // flag is true for a stored address the phone is not bonded with.
            boolean leftBondState = !emptyLeft && isBondedAddress(leftBleAddress);
            boolean rightBondState = !emptyRight && isBondedAddress(rightBleAddress);

            //At least one stored address is no longer bonded
            if (leftBondState || rightBondState) {
                //disconnect/remove

                disconnected = true;
            }
        }

        if (disconnected) {
            disconnectAndRemovePairedNorveRo2();
        }

        // Same as: not disconnected and (left valid or right valid). Example: left valid and
        // bonded, right empty gives true; adapter off with both invalid gives false.
        return !(disconnected || !leftAddressValid && !rightAddressValid);
    }






    /**
     * Taken together, the five cases are true exactly when at least one present device is not
     * ready. An empty pair, or a pair whose present devices are all ready, gives false.
     */
    public boolean hasIncompletePair() {
        HearingAidPair2 pair = hearingAidPair;

        HearingAid left = pair.leftDevice;
        HearingAid right = pair.rightDevice;

        boolean leftCancel = left != null && right == null && !left.isReady();

        boolean rightCancel = left == null && right != null && !right.isReady();

        boolean leftSuccess = left != null && right != null && left.isReady() && !right.isReady();

        boolean rightSuccess = left != null && right != null && !left.isReady() && right.isReady();

        boolean bothCancel = left != null && right != null && !left.isReady() && !right.isReady();

        return leftCancel || rightCancel || leftSuccess || rightSuccess || bothCancel;
    }

    public boolean isScanning() {
        return scanner.isScanning();
    }

    public final void startNorveRo() {
        // Calls onConnected on every device currently in the pair, whatever its side.
        List<HearingAid> paired = hearingAidPair.getAllDevices();
        for (HearingAid hearingAid : paired) {
            hearingAid.onConnected();
        }
    }


    /**
     * Does nothing unless a scan is running. Each call starts a new thread, so the listener
     * receives the registry's pairings off the caller's thread.
     */
    public void startBackgroundSync() {
        if (scanner.isScanning()) {
            Thread thread = new Thread(new Runnable() {

                public synchronized void run() {
                    deviceCallback.onPairingsChanged(connectionRegistry.getPairings());
                }
            });

            thread.start();
        }
    }


    /**
     * Locks the instance rather than LOCK; setOperationMode calls it while holding LOCK, so both
     * monitors are held on that path.
     */
    public void disconnectAll() {
        synchronized (this) {
            OperationMode mode = operationState.mode;
            //Stop scanning
            setScanning(true);

            // Runs before the slots are cleared because releaseSide reads the pair to cancel demo
            // stream timers; after clear() those devices could no longer be reached.
            releaseSide(HearingAidSide.BOTH);

            connectionManager.reset();

            List<HearingAid> norveRo = hearingAidPair.getAllDevices();

            for (HearingAid hearingAid : norveRo) {
                // Each device is closed while it is still in the pair; the slots are cleared only
                // afterwards.
                hearingAid.onClose();
            }

            hearingAidPair.clear();
            // Emptying the cache makes the next BOTH query rebuild the merged map from whatever
            // devices come next.
            programCache.clear();

            //Reset to IDLE last
            operationState.mode = OperationMode.IDLE;
        }
    }

    /**
     * Throws IllegalStateException unless the mode is already DEMO. It then puts new demo devices
     * in both slots.
     */
    public final void enableDemoNorveRo() {
        if (!operationState.isDemo()) {
            throw new IllegalStateException("Can only set demo hearing aids while in DEMO MODE. Current mode: " + operationState.mode);
        }

        synchronized (LOCK) {
            //Setup left and right sides

            HearingAidDemoDevice leftDevice = new HearingAidDemoDevice(HearingAidSide.LEFT, false,
                    hearingAidCallback, addressStorage, settings, characteristicProvider, deviceCallback);
            // Any object already in a slot is replaced without onClose. On the setOperationMode
            // path the slots are already empty because disconnectAll ran first.
            hearingAidPair.leftDevice = leftDevice;

            HearingAidDemoDevice rightDevice = new HearingAidDemoDevice(HearingAidSide.RIGHT, false,
                    hearingAidCallback, addressStorage, settings, characteristicProvider, deviceCallback);
            hearingAidPair.rightDevice = rightDevice;
        }
    }

    //Stop scanning
    public synchronized void stopScanning2() {
        String.format("stopScanning()");
        // Passes false to setScanning; the notifier's onStop fires only if a scan is running.
        setScanning(false);
    }


    /**
     * Forgets, closes and unbonds both hearing aids. It returns true only when every device
     * collected for unbonding ends up unbonded; when none was collected, it returns true.
     */
    public boolean disconnectAndRemovePairedNorveRo2() {
        //Save references to devices
        HearingAidPair2 pair = hearingAidPair;
        // The references are kept before the pair is cleared, so the unbond use case still gets
        // both devices.
        HearingAid leftDevice = pair.leftDevice;
        HearingAid rightDevice = pair.rightDevice;

        String.format("disconnectAndRemovePairedNorveRo()");

        connectionManager.reset();

        // Stored addresses and locations are removed only in BLE or DEMO mode. In other modes they
        // stay, and a later connectMissingNorveRo can use them again.
        if (operationState.isBle() || operationState.isDemo() ) {
            synchronized (addressStorage) {
                addressStorage.prefs.edit().remove("leftBLE").apply();
                addressStorage.prefs.edit().remove("rightBLE").apply();

                addressStorage.clearLeftLocation();
                addressStorage.clearRightLocation();
            }
        }


        DisconnectAndUnbondPairedNorveRoUseCase disconnectAndUnbondPairedNorveRoUseCase = new DisconnectAndUnbondPairedNorveRoUseCase(leftDevice, rightDevice);
        // The slots are emptied before any device is closed. Any callback that reads them during
        // onClose sees them empty, so onDeviceRemoved does not call this method again.
        hearingAidPair.clear();

        String.format("execute() called");
        // From API 28 (Android P), every device with a GATT wrapper is queued for unbonding. On
        // older versions only auto-connect or currently connected devices are queued.
        boolean isAtLeastP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
        List<BluetoothDevice> devicesToUnbond = new ArrayList<>();
        for (HearingAid hearingAid : disconnectAndUnbondPairedNorveRoUseCase.pairedNorveRo) {
            if (hearingAid != null) {
                if (hearingAid instanceof AbstractHearingAidBle) {
                    AbstractHearingAidBle bleHearingAid = (AbstractHearingAidBle) hearingAid;
                    GattWrapper gattWrapper = bleHearingAid.gattHolder;
                    if (gattWrapper != null) {
                        if (isAtLeastP || bleHearingAid.connectType.isAnyAuto()
                                || bleHearingAid.getConnectionState() == ConnectionState.CONNECTED) {
                            devicesToUnbond.add(gattWrapper.getDevice());
                        }
                        // The GATT cache is refreshed for every BLE device that has a wrapper,
                        // whether or not it was queued for unbonding.
                        gattWrapper.refreshGattCache();
                    } else {
                        // Without a wrapper, the device's raw BluetoothDevice, if any, is queued
                        // regardless of API level or connection state.
                        BluetoothDevice device = bleHearingAid.device;

                        if (device != null) {
                            devicesToUnbond.add(device);
                        }
                    }
                }
                // Every non-null device is closed, BLE or not, after its unbond candidate has been
                // collected.
                hearingAid.onClose();
            }
        }

        boolean allUnbonded = true;
        for (BluetoothDevice device : devicesToUnbond) {
            boolean unbonded;
            if (device != null) {
                // A device that is no longer bonded counts as unbonded without any call.
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    unbonded = true;
                } else {
                    try {
                        //removeBond is not public API, so it is called through reflection
                        unbonded = (Boolean) device.getClass().getMethod("removeBond").invoke(device);
                    } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                        // A reflection failure marks this device as failed, but the loop still
                        // tries the remaining devices.
                        unbonded = false;
                    }
                }
            } else {
                unbonded = false;
            }
            allUnbonded &= unbonded;
        }
        return allUnbonded;
    }

    /**
     * Removes a side from the active set. In demo mode it instead stops the stream timers of
     * whichever sides are active and clears the whole set, whatever side was passed.
     */
    public synchronized void releaseSide(final HearingAidSide releaseSide) {
        HearingAidPair2 pair = hearingAidPair;

        HearingAid left = pair.leftDevice;
        HearingAid right = pair.rightDevice;

        if (operationState.isDemo()) {
            if ((activeSide == HearingAidSide.LEFT || activeSide == HearingAidSide.BOTH) && (left instanceof HearingAidDemoDevice)) {
                HearingAidDemoDevice leftDemo = (HearingAidDemoDevice) left;
                if (leftDemo.streamTimer != null) {
                    leftDemo.streamTimer.cancel();
                    // A cancelled java.util.Timer cannot take new tasks, so the reference is set
                    // to null after cancel and purge.
                    leftDemo.streamTimer.purge();
                    leftDemo.streamTimer = null;
                }
            }

            if ((activeSide == HearingAidSide.RIGHT || activeSide == HearingAidSide.BOTH) && right instanceof HearingAidDemoDevice) {
                HearingAidDemoDevice rightDemo = (HearingAidDemoDevice) right;
                if (rightDemo.streamTimer != null) {
                    rightDemo.streamTimer.cancel();
                    rightDemo.streamTimer.purge();
                    rightDemo.streamTimer = null;
                }
            }


            activeSide = HearingAidSide.UNKNOWN;
            return;
        }


        // Example: active LEFT released with LEFT or BOTH gives UNKNOWN. Active LEFT released with
        // RIGHT leaves LEFT unchanged.
        if (releaseSide == activeSide || releaseSide == HearingAidSide.BOTH) {
            activeSide = HearingAidSide.UNKNOWN;
            return;
        }

        // Narrowing: releasing one side out of BOTH leaves the other side active.
        if (activeSide == HearingAidSide.BOTH) {
            if (releaseSide == HearingAidSide.LEFT) {
                activeSide = HearingAidSide.RIGHT;
            } else if (releaseSide == HearingAidSide.RIGHT) {
                activeSide = HearingAidSide.LEFT;
            }
        }
    }






    @NonNull
    public final GenericHearingAidBle connectHearingAid(@NonNull HearingAidSide side, @NonNull String leftBleAddress) {

        // Callers check the address with checkBluetoothAddress first, since getRemoteDevice throws
        // on a malformed address.
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(leftBleAddress);
        // The wrapper records whether a scan is running at creation time; onServicesDiscovered
        // later reads that flag to choose the connection phase.
        GattCallbackWrapper wrapper = new GattCallbackWrapper(hearingAidCallback, deviceCallback, isScanning(), connectionManager, connectionRegistry);

        GenericHearingAidBle parentDevice = hearingAidFactory.createDevice(side, null, device, ConnectType.DIRECT, wrapper, connectionManager);

        HearingAidPair2 pair = hearingAidPair;
        // The previous object in the slot, if any, is replaced without being closed.
        pair.setDevice(parentDevice, side);

        return parentDevice;
    }

    /**
     * Clears queued operations, empties the registry and notifies the listener, then closes the
     * devices that the registry held.
     */
    public final synchronized void clearNorveRo() {
        connectionManager.clearQueue();
        //Find connected devices before clearing map
        HearingAid[] norveRo = connectionRegistry.getDevices();

        //Remove devices from registry
        refresh();

        // The pair is cleared only when the registry held devices; if the registry was empty, the
        // slots keep their objects.
        if (norveRo.length > 0) {
            HearingAidPair2 pair = hearingAidPair;
            pair.clear();

            for (HearingAid hearingAid : norveRo) {
                hearingAid.onClose();
            }
        }
    }





    /**
     * LEFT and RIGHT return the device's own program map, or an empty map when the slot is empty.
     * BOTH returns a read-only view of the merged cache. UNKNOWN falls through to an empty map.
     */
    public Map<Integer, ProgramEntry> getProgramsForSide(final HearingAidSide side) {

        HearingAidPair2 pair = hearingAidPair;
        final HearingAid left = pair.leftDevice;
        final HearingAid right = pair.rightDevice;

        Map<Integer, ProgramEntry> programMap = programCache;

        switch (side) {
            case LEFT: {
                if (left != null) {
                    return left.getProgramsMap();
                }
                break;
            }
            case RIGHT: {
                if (right != null) {
                    return right.getProgramsMap();
                }
                break;
            }
            case BOTH: {
                // The merged BOTH map is built only while the cache is empty. After that it is
                // reused until disconnectAll clears it, so changes on the devices don't show here
                // until then.
                // A device replaces its list and clears the cache under this lock: a build reads each
                // list whole, and a build from an old list ends before that clear.
                synchronized (programMap) {
                    if (programMap.isEmpty()) {
                        if (left != null && right != null) {
                            //Scenario 1: both hearing aids present
                            final List leftKeys = Collections.list(left.programs.keys());
                            Collections.sort(leftKeys);
                            final List<Integer> leftIds = Collections.unmodifiableList(leftKeys);
                            final ConcurrentSkipListSet<Integer> combinedKeys = new ConcurrentSkipListSet<>(leftIds);
                            final List rightKeys = Collections.list(right.programs.keys());
                            Collections.sort(rightKeys);
                            final List<Integer> rightIds = Collections.unmodifiableList(rightKeys);
                            combinedKeys.addAll(rightIds);

                            for (final int relevantProgramID : combinedKeys) {
                                if (left.programs.containsKey(relevantProgramID) && right.programs.containsKey(relevantProgramID)) {
                                    final ProgramEntry leftProgram = left.getProgramById(relevantProgramID);
                                    final ProgramEntry rightProgram = right.getProgramById(relevantProgramID);

                                    // Example: names "Music" and "Music" give "Music"; "Music" on
                                    // the left and "Speech" on the right give "Music/Speech".
                                    final String category = leftProgram.name.compareTo(rightProgram.name) == 0 ? leftProgram.name : leftProgram.name + "/" + rightProgram.name;

                                    ProgramInfoCharacteristic.ProgramCategory cat = leftProgram.category;

                                    if (cat != rightProgram.category) {
                                        // When the categories differ, the left category wins if
                                        // the left program is a streaming one; otherwise the right
                                        // category is used.
                                        cat = leftProgram.isStreamingCategory() ? leftProgram.category : rightProgram.category;
                                    }

                                    // This expression equals left OR right: equal values give the
                                    // left value, left true gives true, and otherwise the right
                                    // value (then true) is used. The visible flag below follows
                                    // the same pattern.
                                    final boolean enabled = leftProgram.enabled == rightProgram.enabled || leftProgram.enabled ? leftProgram.enabled : rightProgram.enabled;
                                    final boolean visible = leftProgram.visible == rightProgram.visible || leftProgram.visible ? leftProgram.visible : rightProgram.visible;
                                    programMap.put(relevantProgramID, new ProgramEntry(relevantProgramID, category, cat, enabled, visible));
                                } else if (left.programs.containsKey(relevantProgramID)) {
                                    programMap.put(relevantProgramID, left.getProgramById(relevantProgramID));
                                } else {
                                    programMap.put(relevantProgramID, right.getProgramById(relevantProgramID));
                                }
                            }
                        } else if (left != null) {
                            //Scenario 2: only left is available
                            programMap.putAll(left.getProgramsMap());
                        } else if (right != null) {
                            //Scenario 3: only right is available
                            programMap.putAll(right.getProgramsMap());
                        }
                    }
                }

                // Collections.unmodifiableMap returns a live view, so a later refill or clear of
                // the cache shows through to holders of this map.
                return Collections.unmodifiableMap(programMap);
            }
        }
        return Collections.emptyMap();
    }


    /**
     * The wrapper parameter is this package's HearingAidPair2, a different type from the
     * app.ble.hearingaid one used for hearingAidPair.
     */
    public final void startConnection(@Nullable final app.pairing3.HearingAidPair2 wrapper, @NonNull final ConnectionPhase connectionPhase) {
        // Locks are taken in the order addressStorage, then LOCK. Code that needs both has to use
        // the same order to avoid a lock-order deadlock.
        synchronized (addressStorage) {
            synchronized (LOCK) {
                // Empty slots are filled from storage first, so the task is built with the newest
                // left and right objects.
                connectMissingNorveRo();

                //Create NEW CONNECTION
                ConnectionTask connectionTask = new ConnectionTask(connectionPhase, bluetoothAdapter, addressStorage, operationState, autoReconnect,
                        wrapper, hearingAidPair.leftDevice, hearingAidPair.rightDevice,
                        new DeviceFactory(), new ScanHandler());

                //FINALLY CONNECTING HEARING AIDS USING THE TASK
                connectionTask.execute();
            }
        }
    }




    /**
     * Returns the active program ID, or null. For LEFT and RIGHT the device's value is returned as
     * is.
     */
    @Nullable
    public Integer getHearingAidId(final HearingAidSide side) {
        Integer relevantProgramID = null;
        HearingAidPair2 pair = hearingAidPair;

        HearingAid left = pair.leftDevice;
        HearingAid right = pair.rightDevice;

        switch (side) {
            case LEFT: {
                if (left != null) {
                    relevantProgramID = left.activeProgramId;
                }
                break;
            }
            case RIGHT: {
                if (right != null) {
                    relevantProgramID = right.activeProgramId;
                }
                break;
            }
            case BOTH: {
                // When both devices are ready, an ID is returned only if they agree. Example: left
                // 2 and right 2 give 2; left 2 and right 3 give null.
                if (left != null && right != null && left.isReady() && right.isReady()) {
                    int leftId = left.activeProgramId;
                    if (leftId == right.activeProgramId) {
                        relevantProgramID = leftId;
                    }
                } else if (left != null && left.activeProgramId != Integer.MIN_VALUE) {
                    relevantProgramID = left.activeProgramId;
                } else if (right != null && right.activeProgramId != Integer.MIN_VALUE) {
                    relevantProgramID = right.activeProgramId;
                }

                break;
            }
        }

        return relevantProgramID;
    }






    /**
     * The registry is cleared before the listener is notified, so the listener receives the
     * now-empty pairings.
     */
    public final synchronized void refresh() {
        //Remove everything from registry, i.e. pairings and connected devices
        connectionRegistry.clear();

        //Also mark everything as disconnected in application code
        deviceCallback.onPairingsChanged(connectionRegistry.getPairings());
    }

    /**
     * Makes the scanner ignore the device, resets its failure count, and drops the link; the count
     * restarts at 1 if the device is used again.
     */
    public final void disconnectDevice(GattWrapper gattWrapper) {
        BluetoothDevice device = gattWrapper.getDevice();
        //Add to ignore list
        scanner.ignoreDevice(device);
        //and go
        String address = device.getAddress();
        retryCounter.attempts.remove(address);
        gattWrapper.gatt.disconnect();
    }

    /**
     * Returns true when the address does not appear in the adapter's bonded set (the loop sets
     * alreadyBonded on a match and the result is negated). Addresses are compared with exact-case
     * equals.
     */
    public final boolean isBondedAddress(String address) {
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();

        boolean alreadyBonded = false;

        for (BluetoothDevice device : devices) {
            if (device.getAddress().equals(address)) {
                alreadyBonded = true;
                break;
            }
        }

        return !alreadyBonded;
    }

    /**
     * Builds a HearingAidDevice that takes over the source's GATT wrapper and callback wrapper.
     * The source's connection state is cleared before the new object is built.
     */
    public final HearingAidDevice createHearingAid(AbstractHearingAidBle source, @NonNull ConnectionPhase connectionPhase) {

        GattCallbackWrapper gattCallbackWrapper = source.getCallbackWrapper();
        GattWrapper freshGatt = source.gattHolder;

        String.format("createHearingAidBasedOnServices called invalidate()");
        source.clearConnectionState();
        return createHearingAidFromDevice(freshGatt, gattCallbackWrapper, source, connectionPhase);
    }

    @Nullable
    public final HearingAidDevice createHearingAidFromDevice(@Nullable GattWrapper wrapper, GattCallbackWrapper gattCallbackWrapper, AbstractHearingAidBle source, @NonNull ConnectionPhase connectionPhase) {
        // No GATT wrapper means no device can be built; onServicesDiscovered treats null as an
        // unsupported device.
        if (wrapper == null) {
            return null;
        }

        //Obtain static compatibility for device, if available
        DeviceCompatibility deviceCompatibility = DeviceCompatibility.from(wrapper);

        // An UNKNOWN compatibility also returns null, and the caller then drops the link.
        if (deviceCompatibility == DeviceCompatibility.UNKNOWN) {
            return null;
        }

        HearingAidDeviceFactory factory = hearingAidFactory;
        HearingAidSide side = source.side;
        // Pair status is taken from the slots as they are now, before onServicesDiscovered swaps
        // in the new device.
        PairStatus pairStatus = getPairStatus();
        StepProgress connectionProgress = source.progress;
        VendorBrand vendorBrand = source.vendorBrand;
        ConnectType connectType = source.connectType;
        // The connection time is stamped at creation, in epoch milliseconds.
        long lastConnectedAt = System.currentTimeMillis();
        int maxValue = source.maxValue;
        OperationQueue connectionManager1 = connectionManager;

        HearingAidDevice hearingAidDevice = new HearingAidDevice(deviceCompatibility, side, pairStatus, factory.eventListener, factory.connectionSettings,
                factory.storage, wrapper, connectionProgress, vendorBrand, connectType, lastConnectedAt, factory.connectTimeout,
                maxValue, gattCallbackWrapper, connectionManager1, factory.context, factory.deviceConfig, factory.timing, factory.callbacks, connectionPhase, factory.requiredData);


        // The scanning flag on the reused callback wrapper is refreshed to the current scan state,
        // so later reads match the present scan.
        if (gattCallbackWrapper != null) {
            boolean isScanning = isScanning();
            gattCallbackWrapper.scanning.set(isScanning);
        }
        return hearingAidDevice;
    }

    /**
     * Requests a HIGH connection priority. It then posts an update of characteristic availability,
     * built from the device's GATT characteristics and compatibility, to the asset helper's main
     * handler, which runs it later on that handler's thread.
     */
    public final void configureHearingAid(HearingAidDevice paramHearingAidDevice) {

        paramHearingAidDevice.requestConnectionPriority(ConnectionPriority.HIGH);

        InstrumentController assetHelper = paramHearingAidDevice.assetHelper;

        Map<String, BluetoothGattCharacteristic> characteristics = paramHearingAidDevice.gattDatabase.characteristics;
        DeviceCompatibility compatibility = paramHearingAidDevice.compatibility2;

        assetHelper.mainHandler.post(new CharacteristicAvailabilityUpdater(assetHelper, compatibility, characteristics));

    }

    /**
     * Only takes effect while scanning and when the mode differs; the scan is then restarted with
     * the new mode. While not scanning, the value is dropped, not stored.
     */
    public void setScanMode(int scanMode) {
        BleScanner scanner1 = scanner;
        if (scanner1.isScanning()) {
            int scanModeState = scanner1.scanMode;

            if (scanModeState == scanMode) {
                String.format("scanMode is equal to current scan mode - nothing to do...");
                return;
            } else {
                scanner1.startScanning2(scanMode, true);
            }
        }
    }


    /**
     * The notifier's onStop fires only if a scan is running; the flag is then passed to the
     * scanner's stopScanning3 unchanged.
     */
    public synchronized void setScanning(boolean shouldScan) {
        if (scanner.isScanning()) {
            statusNotifier.onStop();
        }
        scanner.stopScanning3(shouldScan);
    }

    /**
     * Passes enabled to setMainMute on every device that getDevices returns for the side.
     */
    public void setNorveRoEnabled(final HearingAidSide side, boolean enabled) {
        List<HearingAid> devices = hearingAidPair.getDevices(side);
        for (HearingAid hearingAid : devices) {
            hearingAid.setMainMute(enabled);
        }
    }


    /**
     * Resolves the active program ID for the side and looks it up in that side's program map. It
     * returns null when there is no ID or no entry for it.
     */
    public ProgramEntry getProgram(HearingAidSide side) {
        Integer id = getHearingAidId(side);

        if (id == null) {
            return null;
        }

        //Only fetched if not already cached
        if (side != HearingAidSide.BOTH || programCache.isEmpty()) {
            Map<Integer, ProgramEntry> programs = getProgramsForSide(side);
            if (programs.containsKey(id)) {
                return programs.get(id);
            }
        } else {
            // For BOTH with a filled cache, the entry is read straight from the cache without
            // rebuilding.
            return programCache.get(id);
        }

        return null;
    }


    /**
     * For each side covered, a present and ready device starts its scheduler after the delay on
     * the shared scheduler. A missing or unready device is released from the active set instead.
     */
    public final void scheduleStart(final HearingAidSide side, long delay) {
        HearingAidPair2 pair = hearingAidPair;
        HearingAid left = pair.leftDevice;
        HearingAid right = pair.rightDevice;

        if (side.equals(HearingAidSide.LEFT) || side.equals(HearingAidSide.BOTH)) {
            // A missing device gives null, which firstNonNull turns into FALSE, so the side is
            // released.
            Boolean handleScan = hearingAidPair.leftDevice == null ? null : hearingAidPair.leftDevice.isReady();

            handleScan = (Boolean) CommonHelpers.firstNonNull(handleScan, Boolean.FALSE);

            if (handleScan.booleanValue()) {
                left.startScheduler(delay, scheduler);
            } else {
                releaseSide(HearingAidSide.LEFT);
            }
        }

        if (side.equals(HearingAidSide.RIGHT) || side.equals(HearingAidSide.BOTH)) {

            Boolean handleScan = hearingAidPair.rightDevice == null ? null : hearingAidPair.rightDevice.isReady();

            handleScan = (Boolean) CommonHelpers.firstNonNull(handleScan, Boolean.FALSE);

            if (handleScan.booleanValue()) {
                right.startScheduler(delay, scheduler);
            } else {
                releaseSide(HearingAidSide.RIGHT);
            }
        }
    }

    /** Serial number (from the kernel) of the hearing aid on a side; "" when there is none. */
    public String getSerialNumber(HearingAidSide side) {
        HearingAid hearingAid = hearingAidPair.getDevice(side);
        return hearingAid != null && hearingAid.serialNumber != null ? hearingAid.serialNumber : "";
    }

    /** Whether connection-priority requests are skipped for bonded aids (manager option). */

    public boolean priorityRequestsDisabled;

    /** Whether scan results of every brand are taken, not only of the brands the app supports. */
    public boolean allowAllVendors;

    /** Runs pair selections off the caller's thread. */
    public final java.util.concurrent.Executor executor = Executors.newSingleThreadExecutor();

    /** The device has a GATT layout the app does not support: it is dropped. */
    public final void handleUnsupportedDevice(GattWrapper wrapper) {
        disconnectDevice(wrapper);
    }

    /** A characteristic the app needs is missing on the device: the link is retried. */
    public final void handleDiscoveryFailure(GattWrapper wrapper) {
        handleFailedConnection(wrapper);
    }

    /** The device (by its GATT address) among the paired and the discovered hearing aids. */
    @Nullable
    public final AbstractHearingAidBle findDevice(GattWrapper wrapper) {
        // The pair is searched first with a case-insensitive address match. The registry is
        // searched next with the address exactly as the wrapper reports it.
        String address = wrapper.getDevice().getAddress();
        for (HearingAid hearingAid : hearingAidPair.getAllDevices()) {
            if (hearingAid instanceof AbstractHearingAidBle && address.equalsIgnoreCase(hearingAid.getAddress())) {
                return (AbstractHearingAidBle) hearingAid;
            }
        }
        HearingAid discovered = connectionRegistry.getDevice(address);
        return discovered instanceof AbstractHearingAidBle ? (AbstractHearingAidBle) discovered : null;
    }

    /**
     * The manager's side of its devices' callbacks (the object every device gets as its
     * connection manager).
     */
    public abstract class ConnectionListener implements PairingObserver {
        public final HearingAidController controller = HearingAidController.this;

        public HearingAidController getController() {
            return HearingAidController.this;
        }

        /** The phone lost the bond with a stored hearing aid: it has to be paired again. */
        public void onBondingLost(AbstractHearingAidBle hearingAid) {
            deviceCallback.onHearingAidBondingLostEvent(hearingAid);
        }

        @Override
        public void onConnected(HearingAid hearingAid) {
            // A completed connection resets the failure count, so a later failure for this address
            // starts again at 1.
            retryCounter.attempts.remove(hearingAid.getAddress());
            deviceCallback.onProgramListChanged(hearingAid);
            // the side's connection is complete: its uptime is read (demo aids have no GATT)
            if (operationState.isBle()) new CharacteristicSubscriber(this, hearingAid.side).run();
        }

        @Override
        public void addHearingAidToPair(AbstractHearingAidBle hearingAid) {
            connectionRegistry.addToPairing(hearingAid);
        }

        @Override
        public void onRssiRead(int rssi, HearingAidSide side, GattStatus status) {
            // Failed reads are ignored. A successful read also restarts uptimeBase at the current
            // time for that side's device.
            if (status == GattStatus.GATT_SUCCESS) {
                HearingAid hearingAid = hearingAidPair.getDevice(side);
                if (hearingAid != null) {
                    hearingAid.rssi = rssi;
                    hearingAid.uptimeBase = System.currentTimeMillis();
                    deviceCallback.onRssiChanged(hearingAid);
                }
            }
        }

        @Override
        public void onServicesDiscovered(GattWrapper gatt) {
            AbstractHearingAidBle source = findDevice(gatt);
            // Unknown devices are ignored, and so are devices already converted to
            // HearingAidDevice, so a repeated discovery does not rebuild them.
            if (source == null || source instanceof HearingAidDevice) {
                return;
            }
            boolean scanning = source.getCallbackWrapper() != null && source.getCallbackWrapper().scanning.get();
            ConnectionPhase phase = scanning ? ConnectionPhase.SCANNING_AND_PAIRING_PHASE
                    : ConnectionPhase.CONNECTION_OR_RECONNECTION_PHASE;
            HearingAidSide side = source.side;
            // Checked before the swap: only when the source is the object in its side's slot does
            // the new device also replace it in the pair; otherwise only the registry is updated.
            boolean paired = hearingAidPair.getDevice(side) == source;
            HearingAidDevice device = createHearingAid(source, phase);
            if (device == null) {
                // No usable GATT wrapper or an unknown compatibility drops the device through
                // disconnectDevice.
                handleUnsupportedDevice(gatt);
                return;
            }
            connectionRegistry.replaceDevice(device);
            if (paired) {
                hearingAidPair.setDevice(device, side);
            }
            configureHearingAid(device);
        }

        @Override
        public void onConnectionCompleted(AbstractHearingAidBle hearingAid) {
            deviceCallback.onConnectionStateChanged(hearingAid, HearingAidConnectionState.CONNECTION_IN_PROGRESS);
        }

        @Override
        public void onHearingAidDisconnected(AbstractHearingAidBle hearingAid, GattStatus status, ConnectType reconnectType,
                                             boolean reconnect) {
            HearingAidSide side = hearingAid.side;
            // A location request is made only for LEFT or RIGHT, and only when a LocationFinder
            // was supplied.
            if (listener != null && (side == HearingAidSide.LEFT || side == HearingAidSide.RIGHT)) {
                listener.requestLocation(side);
            }
            synchronized (LOCK) {
                // The disconnected object is closed already (its device and callbacks released), so a
                // new one for the side's stored address makes the reconnection, as a connection task does.
                String address = side == HearingAidSide.LEFT ? addressStorage.getLeftBle() : addressStorage.getRightBle();
                // The reconnect runs only when the disconnected object is still the one in its
                // slot; a replaced or removed object is not reconnected. Any side other than LEFT
                // reads the right-side address.
                if (reconnect && autoReconnect && operationState.isBle() && hearingAidPair.getDevice(side) == hearingAid
                        && BluetoothAdapter.checkBluetoothAddress(address)) {
                    GenericHearingAidBle next = connectHearingAid(side, address);
                    next.connectType = reconnectType;
                    next.scheduleConnect();
                }
            }
        }


        @Override
        public void onUuidMismatch(DisconnectionCustomStatus status) {
            // Every BLE device in the pair receives the same disconnection status.
            for (HearingAid hearingAid : hearingAidPair.getAllDevices()) {
                if (hearingAid instanceof AbstractHearingAidBle) {
                    ((AbstractHearingAidBle) hearingAid).notifyDisconnected(status);
                }
            }
        }
    }

    /** Counts failed connection attempts per address; also the owner of the bond-state receiver. */
    public class ReceiverTarget implements ConnectionStateReceiver.ReceiverOwner {
        public final HearingAidController controller = HearingAidController.this;
        /**
         * Concurrent map, because failures and connections are reported from callback threads.
         */
        public final Map<String, Integer> attempts = new ConcurrentHashMap<>();
        /**
         * handleFailedConnection drops a device only when its count exceeds this, which happens on
         * the fourth failure.
         */
        public final int maxAttempts = 3;
    }

    /** Creates the hearing aids a connection task connects (reconnection phase). */
    public class DeviceFactory implements ConnectionCallback {
        public final HearingAidController controller = HearingAidController.this;
    }

    /** Takes the scanned hearing aids a connection task connects (pairing phase). */
    public class ScanHandler implements ConnectionTask.ConnectionOwner {
        public final HearingAidController controller = HearingAidController.this;
    }

    /** What a bond-state change of a paired hearing aid means to the app. */
    public final BondListener bondListener = new BondListener();
    public final BondTracker bondTracker = new BondTracker();
    public final GattHandler gattHandler = new GattHandler();

    /**
     * Each method only forwards the hearing aid to the matching event on deviceCallback.
     */
    public class BondListener {
        public void notifyBonding(AbstractHearingAidBle hearingAid) {
            deviceCallback.onHearingAidBondingEvent(hearingAid);
        }

        public void notifyBondStart(AbstractHearingAidBle hearingAid) {
            deviceCallback.onHearingAidBondingLostEvent(hearingAid);
        }

        public void notifyBondEnd(AbstractHearingAidBle hearingAid) {
            deviceCallback.onHearingAidBondedEvent(hearingAid);
        }
    }

    public class BondTracker {
        /** The bond of a side is gone: that side no longer takes part in RSSI reading. */
        public void notifyBondStatus(HearingAidSide side) {
            releaseSide(side);
        }
    }

    public class GattHandler {
        /** Bonding finished on an open link: the link is dropped so that it comes back encrypted. */
        public void notifyFail(GattWrapper gatt) {
            handleFailedConnection(gatt);
        }

        /** Operations still waiting for this characteristic's answer are abandoned. */
        public void discardServiceDiscoveryTimer(BluetoothGattCharacteristic characteristic) {
            // clearQueue drops every queued operation; the characteristic argument is not looked
            // at.
            connectionManager.clearQueue();
        }
    }
}
