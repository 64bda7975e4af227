package app.ble.hearingaid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import app.hearing.model.HearingAidConfig;
import app.pairing3.HearingAidController;
import app.pairing3.HearingAidController.ConnectionListener;
import app.pairing3.PairingObserver;
import app.pairing3.ProgramEntry;
import app.pairing3.ProgramSlot;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.hearingaid.listener.HearingAidAttributeListener;
import app.connection.state.registry.EntryRegistry;
import app.connection.state.registry.TaggedBytes;
import app.connection.state.timer.TimedCounter;
import app.connection.state.result.ConnectResult;
import app.connection.state.streaming.StreamingInfo;
import app.connection.state.listener.StateListener;
import app.connection.state.listener.IndexedFlag;
import app.connection.profile.HearingAidProfile;
import app.connection.task.StepProgress;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.QueueListener;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.WriteCharacteristicOperation;
import app.hack.instrument.InstrumentController;
import app.vendor.VendorInfo;
import app.util.helpers.BleHelpers;
import app.util.helpers.CommonHelpers;
import c.i.a.a.audible.AudibleConfig;
import c.i.a.a.audible.AudibleConfigWithWriter;
import c.i.a.a.audible.GuardedToggleState;
import c.i.a.a.audible.ToggleState;
import c.i.a.a.audible.scan.VendorBrandResolver;
import c.i.a.a.audible.scan.key.PairKey;
import c.i.a.a.audible.scan.key.SideKey;
import c.i.a.a.audible.filter.SmoothingState;
import c.i.a.mac.MacAddress;
import c.i.a.bonded.BondedDevicesAddresses;
import c.i.a.bonded.Bounds;
import c.i.a.bonded.MacAddressParser;
import app.ble.generic.bonded.environment.EstimatedEnvironmentData;
import app.ble.generic.bonded.environment.FeedbackEnvironmentData;
import app.ble.generic.bonded.environment.NumericEnvironmentData;
import app.ble.generic.storage.StorageProvider;

import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.ConnectType;
import com.telvotro.ble.domain.ConnectionState;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.HipcHardwarePlatformConfigurationUid;
import com.telvotro.ble.domain.PairStatus;
import com.telvotro.ble.domain.StreamingState;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.characteristics.bondedDeviceInfo.BondedDeviceInfoCharacteristic;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic.ProgramCategory;
import com.weldefen.blegenericmodule.ble.connection.ConnectionPhase;
import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;
import com.weldefen.blegenericmodule.ble.gatt.CharacteristicUuidProvider;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;
import com.weldefen.blegenericmodule.ble.norvero.GattCallbackWrapper;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceMainType;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceSubType;
import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One hearing aid of a pair. Fields used here but not declared here, such as side, volume,
 * programs, listener and disposed, are inherited. The class also receives the instrument
 * ConnectionListener callbacks.
 */
public final class HearingAidDevice extends AbstractHearingAidBle implements app.hearing.instrument.ConnectionListener {

    /**
     * Main volume and mute value whose write is in flight. While it is non-null, setVolume and
     * setMainMute do not start another write; they fold each new request into
     * pendingMainVolumeUpdate instead.
     */
    public IndexedFlag pendingMainVolume;
    /**
     * Keeps the same DeviceCompatibility that the constructor also passes to the superclass.
     */
    public final DeviceCompatibility compatibility2;
    /**
     * Last value read from the program-info version characteristic. It is compared with
     * knownProgramInfoVersion to decide whether the program list is fetched again, and it is
     * copied into knownProgramInfoVersion once a list completes.
     */
    public int programInfoVersion;
    /** Program-info version of the last complete program list (MIN_VALUE: none read yet). */
    public int knownProgramInfoVersion = Integer.MIN_VALUE;

    /**
     * Becomes true only when the end marker of the bonded-device list is handled.
     * sendBondingRequest sets it back to false while the list is rebuilt, so callers never treat a
     * partial list as final.
     */
    @Override
    public boolean isPairingAllowed() {
        return bondedDevices.listComplete;
    }

    /**
     * Reflects whether characteristicState is ready, not whether the sound-scape characteristic
     * exists; isSoundscapeCharacteristicPresent checks that.
     */
    @Override
    public boolean isSoundscapeSupported() {
        return characteristicState.isReady();
    }

    /**
     * Empties the local bonded-device registry and marks it incomplete before writing {1, 0}. Any
     * later bonded-device reports therefore build a fresh list. If the aid lacks the
     * characteristic, nothing is cleared or written.
     */
    @Override
    public void sendBondingRequest() {
        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("6efab52e-3002-4764-9430-016cef4dfc87");
        if (characteristic == null) {
            return;
        }

        bondedDevices.listComplete = false;
        bondedDevices.entries.clear();

        characteristic.setValue(new byte[]{1, 0});
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        // Once disposed, the value is still set on the characteristic object, but no operation is
        // queued. In this class, writes go through submitLoader and reads through submitJob.
        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    @Override
    public void onReset() {
        // The instrument controller is released after the superclass handling, on reset here and
        // on disconnect below.
        super.onReset();
        assetHelper.release();
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
        assetHelper.release();
    }

    /**
     * Writes the code of the slot at the head of commandQueue2 without removing it. The slot is
     * polled only when its program-info value arrives. An empty queue writes nothing. The code is
     * cast to a byte, so slot 255 goes out as 0xFF.
     */
    public final void writeSelectedProgram() {
        ProgramSlot slot = commandQueue2.peek();
        if (slot != null) {
            BluetoothGattCharacteristic characteristic =
                    gattDatabase.characteristics.get("68bfa64e-3209-4172-b117-f7eafce17414");
            characteristic.setValue(new byte[]{(byte) slot.code});
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (!disposed) {
                WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
                OperationQueue queue = (OperationQueue) commandQueue;
                BleHelpers.submitLoader(queue, operation, queue.executor);
            }
        }
    }

    /**
     * Copies the device-info fields, then checks the aid against the resolver's VendorInfo
     * filters. An unmatched aid is dropped only while the controller is in a BLE operation state;
     * otherwise setup goes on. If service discovery has finished, every minimum-required
     * characteristic is queued for reading, and a single missing one ends the attempt as a
     * discovery failure. Only when all are present does it record INITIAL_DISCOVERY_DONE and clear
     * the retry count for this address.
     */
    public void onDeviceInfoReady(@NonNull HearingAidConfig info) {

        side = info.side;
        batterySize = info.battery;
        audiologicalStyle = info.audiologicalStyle;
        isLeftOrRight = info.wireless;
        serialNumber = info.model;
        HipcHardwarePlatformConfigurationUid.fromValue(info.memorySize);
        programCount = info.programCount;
        hearingAidStyle = info.hearingAidStyle;
        // The aid's channelCount is the code that the filter loop compares with VendorInfo.code.
        int code = info.channelCount;

        VendorBrandResolver resolver = bleListener;
        VendorBrand brand = vendorBrand;
        boolean supported = false;
        for (VendorInfo vendorInfo : resolver.filters) {
            // A filter matches when its code is equal and either its brand equals vendorBrand or
            // vendorBrand is RECONNECTION. For example, with RECONNECTION and code 5, a filter of
            // any brand with code 5 makes the aid supported.
            if ((vendorInfo.brand == brand || VendorBrand.RECONNECTION == brand) && vendorInfo.code == code) {
                supported = true;
                break;
            }
        }
        if (!supported) {
            HearingAidController controller = ((ConnectionListener) connectionManager).getController();
            // Outside the BLE operation state, an unsupported aid is not removed and continues
            // through the steps below.
            if (controller.operationState.isBle()) {
                controller.connectionRegistry.removeDevice(this);
                GattWrapper wrapper = gattHolder;
                // The device leaves the connection registry first, then its connection-manager
                // entries are removed, and only then is the controller's unsupported-device
                // handling called, using the same wrapper.
                controller.connectionManager.removeEntriesForDevice(wrapper);
                controller.handleUnsupportedDevice(wrapper);
                return;
            }
        }

        // The step is recorded even if discovery has not finished. In that case the method returns
        // here, without queuing reads and without recording INITIAL_DISCOVERY_DONE.
        onConnectionStep(ConnectionStep.DEVICE_INFO_READY);
        if (!getCallbackWrapper().discovered.get()) {
            return;
        }

        GattWrapper g = gattHolder;
        // Each map key is a characteristic UUID and each value the UUID of the service that must
        // contain it, as the lookup below uses them.
        Map<String, String> map = CharacteristicUuidProvider.getUuidMap(
                minimumRequiredData);

        for (Map.Entry<String, String> entry : map.entrySet()) {
            UUID uuid = UUID.fromString(entry.getKey());
            BluetoothGattService service = g.getService(UUID.fromString(entry.getValue()));
            // Reads queued for earlier entries stay queued when a later characteristic turns out
            // to be missing, because the loop returns at the first gap.
            if (service != null && service.getCharacteristic(uuid) != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
                ReadCharacteristicOperation operation = new ReadCharacteristicOperation(this, characteristic);
                OperationQueue queue = (OperationQueue) commandQueue;
                BleHelpers.submitJob(queue, operation, queue.executor);
                continue;
            }
            // A required characteristic is missing, so discovery failed
            HearingAidController controller = ((ConnectionListener) connectionManager).getController();
            controller.connectionRegistry.removeDevice(this);
            controller.handleDiscoveryFailure(gattHolder);
            return;
        }
        // progress.step is used as a set keyed by the step itself, so recording a step twice
        // leaves one entry.
        ConnectionStep step = ConnectionStep.INITIAL_DISCOVERY_DONE;
        progress.step.put(step, step);
        HearingAidController controller = ((ConnectionListener) connectionManager).getController();
        String address = gattHolder.getDevice().getAddress();
        // A completed discovery clears the controller's retry-attempt record for this Bluetooth
        // address.
        controller.retryCounter.attempts.remove(address);
    }

    /**
     * A known address is removed by writing command 2 followed by the entry's tag, which is the
     * index the aid gave that entry in its report. For example, tag 3 sends {2, 3}. The local
     * entry stays until the aid reports the removal. An unknown address is reported to the
     * listener as removed at once, with no write.
     */
    @Override
    public void removeBondedDevice(@NonNull MacAddress address) {
        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("6efab52e-3002-4764-9430-016cef4dfc87");
        if (characteristic == null) {
            return;
        }

        if (bondedDevices.entries.containsKey(address)) {
            characteristic.setValue(new byte[]{2, bondedDevices.entries.get(address).tag});
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

            if (!disposed) {
                WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
                OperationQueue queue = (OperationQueue) commandQueue;
                BleHelpers.submitLoader(queue, operation, queue.executor);
            }
        } else {
            listener.removeBonded(this, address);
        }
    }

    /**
     * Receives the raw read, change, write and descriptor callbacks forwarded by the methods
     * ending in 2, and decodes them for this device.
     */
    public final GattCharacteristicHandler gattCallbacks;


    public HearingAidDevice(@NonNull DeviceCompatibility compatibility,
                            HearingAidSide mHearingAidSide,
                            PairStatus pairStatus,
                            PairingObserver pairObserver,
                            LocationPrefs locationPrefs,
                            StorageProvider settingsStore,
                            GattWrapper mGattWrapper,
                            @NonNull StepProgress stepProgress,
                            VendorBrand vendorBrand,
                            ConnectType connectType,
                            long maxConnectionTime,
                            long bondInfoTimeout,
                            int connectionState2,
                            GattCallbackWrapper gattCallbackWrapper,
                            QueueListener commandQueue,
                            Context context,
                            HearingAidProfile hearingAidProfile,
                            VendorBrandResolver vendorBrandResolver,
                            @Nullable CombinedHearingAidListener listener,
                            @NonNull ConnectionPhase connectionPhase,
                            CharacteristicUuidProvider.MinimumRequiredData minimumRequiredData) {

        super(mHearingAidSide, pairStatus, pairObserver, locationPrefs, settingsStore, mGattWrapper, vendorBrand, connectType, maxConnectionTime, bondInfoTimeout, gattCallbackWrapper, commandQueue, context, stepProgress, hearingAidProfile, compatibility, vendorBrandResolver, listener, minimumRequiredData);
        // The characteristic table is built right after the superclass constructor. Every UUID
        // lookup in this class goes through gattDatabase.
        gattDatabase = CharacteristicUuidProvider.collectCharacteristics(mGattWrapper);

        this.compatibility2 = compatibility;
        // connectionState2 seeds maxValue, the previous value that setFeedbackCount compares with.
        // A first report equal to it therefore already counts as a repeat.
        this.maxValue = connectionState2;

        if ((connectionState = ConnectionState.CONNECTED) == ConnectionState.DISCONNECTED) {
            progress.step.clear();

        }

        // Created before gattCallbacks because the handler is given this controller. It uses the
        // application context's asset manager.
        assetHelper = new InstrumentController(this, commandQueue, context.getApplicationContext().getAssets(), connectionPhase);

        gattCallbacks = new GattCharacteristicHandler(this, assetHelper);

    }

    public final InstrumentController assetHelper;

    /**
     * Refers to the same EntryRegistry object that the inherited stateCache holds when this field
     * initializer runs, which is after the superclass constructor.
     */
    public final EntryRegistry bondedDevices = stateCache;
    /**
     * Program slots waiting for their program-info reply. It is filled from the available-programs
     * bitmap plus a final slot 255, peeked by writeSelectedProgram and polled when a program-info
     * value arrives.
     */
    public final Queue<ProgramSlot> commandQueue2 = new ConcurrentLinkedQueue<>();
    /**
     * Entries of the program list being read, keyed by rank. When a list completes, they are
     * copied into programs and this map is cleared.
     */
    public final Map<Integer, ProgramEntry> programsById = new ConcurrentHashMap<>();

    /**
     * firstGains marks a lorranor gains write as started and pendingGains holds the newest request
     * made after it. applyArray starts a write only while firstGains is null.
     */
    public int[] firstGains, pendingGains;
    /**
     * Newest main volume and mute request made while pendingMainVolume is in flight. Later
     * requests overwrite it, so only the last one is kept.
     */
    public IndexedFlag pendingMainVolumeUpdate;
    /**
     * Length of the current run of equal setFeedbackCount values.
     */
    public int repeatedValueCount;
    /**
     * Same first-and-pending scheme as firstGains and pendingGains, for the raw equalizer gains
     * that applyFloats writes.
     */
    public int[] firstEqualizerGains;
    public int[] pendingEqualizerGains;

    /**
     * Passed with every volume and mute write, for the main volume, the program and lorranor
     * alike.
     */
    public final StateListener volumeListener = new DeviceValueListener(this);
    /**
     * Program (oble play) volume and mute value whose write is in flight, with
     * pendingOblePlayVolumeUpdate holding the newest later request. This is the same scheme as the
     * main volume.
     */
    public IndexedFlag pendingOblePlayVolume;
    public IndexedFlag pendingOblePlayVolumeUpdate;
    /**
     * Lorranor volume and mute value whose write is in flight. setLorranorVolume and
     * setLorranorMute both use it, because volume and mute travel in one value.
     */
    public IndexedFlag pendingLorranorVolume;
    public IndexedFlag pendingLorranorVolumeUpdate;

    /**
     * Program id of the last write made by setActiveProgram. It starts at Integer.MIN_VALUE, and
     * setActiveProgram only tests it for being greater than zero.
     */
    public int pendingBalance = Integer.MIN_VALUE;

    /**
     * Equalizer gains in dB, clamped to -12..6. enabled stays null until the first gains value has
     * been read.
     */
    public final SmoothingState equalizerGains = new SmoothingState();

    /**
     * Writes only when the device is ready, the characteristic exists, make-audible is supported
     * by the settings, and the flag differs from the cached state. The new value keeps the current
     * lorranor modulation. Local state and listeners are updated before the write is queued, so
     * they change even if the write later fails.
     */
    @Override
    public void setMakeAudible(boolean flag) {
        if (isReady()) {
            BluetoothGattCharacteristic characteristic =
                    gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75");

            if (isCharacteristicPresent(characteristic) && getSettings().isMakeAudibleSupported()) {
                if (flag != makeAudible.makeAudible) {
                    MakeAudibleCharacteristic characteristic1 =
                            new MakeAudibleCharacteristic(makeAudible.lorranorModulation,
                                    Boolean.valueOf(flag));
                    updateMakeAudible(characteristic1);
                    BleHelpers.applyToCharacteristic(characteristic1, characteristic);


                    if (!disposed) {
                        WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
                        OperationQueue queue = (OperationQueue) commandQueue;
                        BleHelpers.submitLoader(queue, operation, queue.executor);
                    }
                }
            }
        }
    }

    /**
     * Clamps the request into volumeRange; for example, range -10..5 and request 8 gives 5. With
     * no write in flight, a changed value is written together with the current mute flag. With a
     * write in flight, only pendingMainVolumeUpdate changes, keeping the mute flag of the pending
     * update or of the in-flight value. The local volume and the listener are updated right away
     * in both cases.
     */
    @Override
    public void setVolume(int i) {
        if (isReady()) {
            Bounds range = volumeRange;
            int newVolume = i;
            if (newVolume < range.min) {
                newVolume = range.min;
            } else if (newVolume > range.max) {
                newVolume = range.max;
            }
            if (pendingMainVolume != null) {
                if (pendingMainVolumeUpdate != null) {
                    pendingMainVolumeUpdate = new IndexedFlag(newVolume, pendingMainVolumeUpdate.flag);
                } else if (pendingMainVolume.index != newVolume) {
                    pendingMainVolumeUpdate = new IndexedFlag(newVolume, pendingMainVolume.flag);
                }
            } else if (newVolume != this.volume) {
                BluetoothGattCharacteristic characteristic2 =
                        gattDatabase.characteristics.get("1454e9d6-f658-4190-8589-22aa9e3021eb");
                pendingMainVolume = new IndexedFlag(newVolume, cachedFlag);

                BleHelpers.writeSideCharacteristic(
                        side,
                        characteristic2,
                        pendingMainVolume, volumeListener);
            }
            if (newVolume != this.volume) {
                this.volume = newVolume;
                listener.setMainVolume(this);
            }
        }
    }


    @Override
    public synchronized void setLorranorMute(boolean flag) {
        if (isReady()) {
            // Mute shares its write with the lorranor volume. A pending update keeps its volume
            // and takes the new flag.
            if (pendingLorranorVolume != null) {
                if (pendingLorranorVolumeUpdate != null) {
                    pendingLorranorVolumeUpdate = new IndexedFlag(pendingLorranorVolumeUpdate.index, flag);
                } else if (pendingLorranorVolume.flag != flag) {
                    pendingLorranorVolumeUpdate = new IndexedFlag(pendingLorranorVolume.index, flag);
                }
            } else if (isLorranorMuteChanged(flag)) {
                pendingLorranorVolume = new IndexedFlag(this.lorranorVolume, flag);

                BleHelpers.writeSideCharacteristic(
                        side,
                        gattDatabase.characteristics.get("e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1"),
                        pendingLorranorVolume, volumeListener);
            }
            if (isLorranorMuteChanged(flag)) {
                lorranorMuted = flag;
                listener.setLorranorMuteChanged(this);
            }
        }
    }

    /**
     * Same scheme as setVolume, but clamped into programRange and stored in the program field. The
     * mute flag sent with it is boolFlag.
     */
    @Override
    public void setOblePlayVolume(int i) {
        if (isReady()) {
            Bounds range = programRange;
            int newVolume = i;
            if (newVolume < range.min) {
                newVolume = range.min;
            } else if (newVolume > range.max) {
                newVolume = range.max;
            }

            if (pendingOblePlayVolume != null) {
                if (pendingOblePlayVolumeUpdate != null) {
                    pendingOblePlayVolumeUpdate = new IndexedFlag(
                            newVolume,
                            pendingOblePlayVolumeUpdate.flag
                    );
                } else if (pendingOblePlayVolume.index != newVolume) {
                    pendingOblePlayVolumeUpdate = new IndexedFlag(
                            newVolume,
                            pendingOblePlayVolume.flag);
                }
            } else if (newVolume != this.program) {
                BluetoothGattCharacteristic characteristic3 =
                        gattDatabase.characteristics.get("50632720-4c0f-4bc4-960a-2404bdfdfbca");

                pendingOblePlayVolume = new IndexedFlag(newVolume, boolFlag);
                BleHelpers.writeSideCharacteristic(
                        side,
                        characteristic3,
                        pendingOblePlayVolume, volumeListener);
            }
            if (newVolume != this.program) {
                this.program = newVolume;
                listener.setOblePlayVolume(this, newVolume);
            }
        }
    }

    /**
     * Same scheme as setVolume, clamped into lorranorRange. The write carries lorranorMuted, so a
     * volume change keeps the mute state.
     */
    @Override
    public void setLorranorVolume(int i) {
        if (isReady()) {
            Bounds range = lorranorRange;
            int newVolume = i;
            if (newVolume < range.min) {
                newVolume = range.min;
            } else if (newVolume > range.max) {
                newVolume = range.max;
            }
            if (pendingLorranorVolume != null) {
                if (pendingLorranorVolumeUpdate != null) {
                    pendingLorranorVolumeUpdate = new IndexedFlag(newVolume, pendingLorranorVolumeUpdate.flag);
                } else if (pendingLorranorVolume.index != newVolume) {
                    pendingLorranorVolumeUpdate = new IndexedFlag(newVolume, pendingLorranorVolume.flag);
                }
            } else if (newVolume != this.lorranorVolume) {
                BluetoothGattCharacteristic characteristic5 =
                        this.gattDatabase.characteristics.get("e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1");
                pendingLorranorVolume = new IndexedFlag(newVolume, lorranorMuted);
                BleHelpers.writeSideCharacteristic(
                        side,
                        characteristic5,
                        pendingLorranorVolume, volumeListener);
            }
            if (newVolume != this.lorranorVolume) {
                this.lorranorVolume = newVolume;
                listener.setLorranorVolume(this, newVolume);
            }
        }
    }

    /**
     * Stores the program-side mute flag and notifies the listener only when it changes.
     * setOblePlayMute and the program-volume notification both go through here.
     */
    public final void updateBoolFlag(boolean flag) {
        if (isBoolFlagChanged(flag)) {
            boolFlag = flag;
            listener.setFeedbackFlag(this, boolFlag);
        }
    }

    /**
     * Writes the program id as one byte with response. Ids above 127 go out as the same unsigned
     * byte; for example, 200 is sent as 0xC8.
     */
    public void writeActiveProgram(int i) {
        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("535442f7-0ff7-4fec-9780-742f3eb00eda");
        characteristic.setValue(new byte[]{(byte) i});
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    /**
     * Returns the live key view of the registry map. Later additions and removals show through it,
     * and it may be partial until isPairingAllowed returns true.
     */
    @Override
    public Collection<MacAddress> getBondedDevices() {
        return bondedDevices.entries.keySet();
    }

    @Override
    public boolean isSoundscapeCharacteristicPresent() {
        return gattDatabase.uuids.contains("6e557876-ccc4-40e0-8c2d-651542c5ad3d");
    }

    @Override
    public boolean hasLorranorCharacteristic() {
        // This is the same characteristic that setMakeAudible and applyLorranor write.
        return gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75") != null;
    }

    /**
     * Each value that differs from the last one restarts the run at 1. For example, after a
     * different value, five 7s bring the count to 5 on the fifth 7; the count then drops to 0 and
     * a main volume read is queued, and a sixth 7 counts 1.
     */
    @Override
    public void setFeedbackCount(int value) {
        if (this.maxValue == value) {
            repeatedValueCount++;
        } else {
            repeatedValueCount = 1;
            maxValue = value;
        }


        // After five identical reports the main volume is read again
        if (repeatedValueCount >= 5) {
            repeatedValueCount = 0;
            if (!disposed) {
                ReadCharacteristicOperation operation = new ReadCharacteristicOperation(this,
                        gattDatabase.characteristics.get("1454e9d6-f658-4190-8589-22aa9e3021eb"));
                OperationQueue queue = (OperationQueue) commandQueue;
                BleHelpers.submitJob(queue, operation, queue.executor);
            }
        }
    }

    /**
     * Builds a 16-byte value: bytes 0-7 stay zero and bytes 8-15 take the eight gains, each cut to
     * a byte. For example, gain 32 at index 0 lands in byte 8. An array of any other length throws
     * before anything is set or written.
     */
    public final void writeGains(int[] gains) {
        BluetoothGattCharacteristic characteristic =
                this.gattDatabase.characteristics.get("60415e72-c345-417a-bb2b-bbba95b2c9a3");
        byte[] value = new byte[gains.length + 8];

        if (gains.length != 8) {
            throw new RuntimeException("Wrong length of gain array");
        }
        for (int i = 0; i < 8; ++i) {
            value[i + 8] = (byte) gains[i];
        }
        characteristic.setValue(value);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    /**
     * Writes one byte per gain, with no length check, to the same characteristic as writeGains.
     * applyArray uses this form for the lorranor gains.
     */
    public final void writeGainsChunked(int[] gains) {
        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("60415e72-c345-417a-bb2b-bbba95b2c9a3");
        byte[] value = new byte[gains.length];

        for (int i = 0; i < gains.length; ++i) {
            value[i] = (byte) gains[i];
        }
        characteristic.setValue(value);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    /**
     * Throws when the aid lacks the sound-scape characteristic or the frequency is outside 0..255.
     * Otherwise it writes {0, frequency}; for example, 200 becomes second byte 0xC8.
     */
    @Override
    public void setSoundscapeFrequency(int frequency) {
        if (!gattDatabase.uuids.contains("6e557876-ccc4-40e0-8c2d-651542c5ad3d")) {
            throw new UnsupportedOperationException("Sound scape feature not support by HI software");
        }

        if (frequency < 0 || frequency >= 256) {
            throw new IllegalArgumentException("Frequency should be between 0-255");
        }

        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("6e557876-ccc4-40e0-8c2d-651542c5ad3d");
        characteristic.setValue(new byte[]{0, (byte) frequency});
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    @Override
    public void setOblePlayMute(boolean flag) {
        if (isReady()) {
            // In-flight handling mirrors setLorranorMute: the pending update keeps its program
            // volume and takes the new flag.
            if (pendingOblePlayVolume != null) {
                if (pendingOblePlayVolumeUpdate != null) {
                    pendingOblePlayVolumeUpdate = new IndexedFlag(pendingOblePlayVolumeUpdate.index, flag);
                } else if (pendingOblePlayVolume.flag != flag) {
                    pendingOblePlayVolumeUpdate = new IndexedFlag(pendingOblePlayVolume.index, flag);
                }
            } else if (isBoolFlagChanged(flag)) {
                pendingOblePlayVolume = new IndexedFlag(this.program, flag);
                BleHelpers.writeSideCharacteristic(
                        side,
                        gattDatabase.characteristics.get("50632720-4c0f-4bc4-960a-2404bdfdfbca"),
                        pendingOblePlayVolume, volumeListener);
            }
            updateBoolFlag(flag);
        }
    }

    /**
     * Same scheme as setLorranorMute, applied to the main volume characteristic and cachedFlag.
     */
    @Override
    public void setMainMute(boolean flag) {
        if (isReady()) {
            if (pendingMainVolume != null) {
                if (pendingMainVolumeUpdate != null) {
                    pendingMainVolumeUpdate = new IndexedFlag(pendingMainVolumeUpdate.index, flag);
                } else if (pendingMainVolume.flag != flag) {
                    pendingMainVolumeUpdate = new IndexedFlag(pendingMainVolume.index, flag);
                }
            } else if (isCachedFlagChanged(flag)) {
                pendingMainVolume = new IndexedFlag(volume, flag);

                BleHelpers.writeSideCharacteristic(
                        side,
                        gattDatabase.characteristics.get("1454e9d6-f658-4190-8589-22aa9e3021eb"),
                        pendingMainVolume, volumeListener);
            }
            if (isCachedFlagChanged(flag)) {
                this.cachedFlag = flag;
                listener.setMainMute(this);
            }
        }
    }

    /**
     * While pendingBalance is greater than zero, a new id only replaces it and nothing is written.
     * Otherwise a changed id is recorded and written. For example, with pendingBalance at
     * MIN_VALUE, active id 2 and request 4, id 4 is written; a following request 5 is stored
     * without a write. activeProgramId changes at once, but no listener is called here.
     */
    @Override
    public void setActiveProgram(int programId) {
        if (isReady()) {
            if (this.pendingBalance > 0) {
                this.pendingBalance = programId;
            } else if (programId != activeProgramId) {
                this.pendingBalance = programId;
                writeActiveProgram(programId);
            }

            if (activeProgramId != programId) {
                activeProgramId = programId;
            }
        }
    }

    @Override
    public void onCharacteristicRead2(@NonNull BluetoothGattCharacteristic gattCharacteristic,
                                      @NonNull byte[] data,
                                      int i) {
        // All read results are decoded by gattCallbacks rather than here.
        gattCallbacks.onCharacteristicRead(gattCharacteristic, data, i);
    }

    @Override
    public ToggleState createToggleState(int capacity) {
        return new GuardedToggleState(this, listener, capacity);
    }

    @Override
    public AudibleConfig createAudibleConfig(MakeAudibleCharacteristic characteristic,
                                             int version) {
        return new AudibleConfigWithWriter(characteristic, version, this, listener);
    }

    /**
     * Compares the desired modulation with the one held in characteristicState, not with
     * makeAudible, and writes nothing if they match. The new value keeps the current make-audible
     * flag. onLorranorApplied runs after the write is queued, and it also runs when disposed has
     * blocked the write.
     */
    @Override
    public void applyLorranor(boolean enable, MakeAudibleCharacteristic.LorranorModulation.Type mode) {
        if (isReady()) {
            BluetoothGattCharacteristic characteristic =
                    gattDatabase.characteristics.get("9215a295-b813-483f-9f85-b700d0b7bc75");
            if (isCharacteristicPresent(characteristic)) {
                MakeAudibleCharacteristic.LorranorModulation current =
                        characteristicState.characteristic.lorranorModulation;
                MakeAudibleCharacteristic.LorranorModulation desired = new MakeAudibleCharacteristic.LorranorModulation(enable, mode);

                // A write happens only when the current modulation differs from the desired one.
                boolean changed = current.differsFrom(desired);
                if (!changed) {
                    return;
                }

                MakeAudibleCharacteristic lorranorCharacteristic = new MakeAudibleCharacteristic(desired, makeAudible.makeAudible);
                updateMakeAudible(lorranorCharacteristic);

                BleHelpers.applyToCharacteristic(lorranorCharacteristic, characteristic);
                if (!disposed) {
                    WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
                    OperationQueue queue = (OperationQueue) commandQueue;
                    BleHelpers.submitLoader(queue, operation, queue.executor);
                }
                onLorranorApplied();
            }
        }
    }

    @Override
    public void applyArray(int[] gains) {
        Arrays.toString(gains);
        MakeAudibleCharacteristic.LorranorModulation lorranorModulation = characteristicState.characteristic.lorranorModulation;

        // Gains are applied only while the lorranor modulation is enabled. Otherwise the call does
        // nothing, not even update the local config.
        if (isReady() && lorranorModulation.isEnabled()) {
            // The first accepted array is written straight away. Later ones, while firstGains is
            // set, only replace pendingGains. characteristicState receives every accepted array in
            // both cases.
            if (this.firstGains != null) {

                this.pendingGains = gains;
            } else {
                this.firstGains = gains;
                writeGainsChunked(gains);
            }

            characteristicState.setValues(gains);
        }
    }

    /**
     * Clamps each float into -12..6 dB and converts it to a raw value, round(dB / (20 * gainStep)
     * * 32). The read path in handleHearingAidCharacteristic uses the inverse, so values survive a
     * round trip up to rounding. For example, 9.5 is clamped to 6 and -20 to -12. With fewer than
     * eight floats, the remaining gains keep their earlier values.
     */
    @Override
    public void applyFloats(float[] floats) {
        Arrays.toString(floats);
        if (isReady()) {

            SmoothingState state = this.equalizerGains;

            for (int i = 0; i < floats.length; i++) {
                state.gains[i] = Math.max(
                        -12.0f,
                        Math.min(floats[i], 6.0f)
                );
            }
            SmoothingState state2 = this.equalizerGains;
            int[] rawGainsGenerated = new int[8];
            for (int i = 0; i < 8; i++) {
                double gainDbSafe = state2.gains[i];
                double factor = 20.0 * SmoothingState.gainStep;
                double normalized = gainDbSafe / factor;
                rawGainsGenerated[i] = (int) Math.round(normalized * 32.0);
            }

            // Uses the same first-and-pending scheme as applyArray: writeGains runs only when no
            // equalizer write has been started.
            if (this.firstEqualizerGains != null) {
                this.pendingEqualizerGains = rawGainsGenerated;
            } else {
                this.firstEqualizerGains = rawGainsGenerated;
                writeGains(rawGainsGenerated);
            }
        }
    }

    @Override
    public void onCharacteristicWrite2(@NonNull BluetoothGattCharacteristic characteristic,
                                       int status,
                                       @NonNull GattCallbackWrapper.CharacteristicWriteCallback callback) {
        GattCharacteristicHandler handler = this.gattCallbacks;
        // Write results are wrapped with their status and callback and dispatched through
        // gattCallbacks.
        handler.dispatchResult(characteristic,
                new CharacteristicResultHandler(handler, status, callback, characteristic));
    }

    /**
     * Routes a read or notified value by the UUID of its service. One service fills the
     * device-information strings, another carries the hearing-aid settings, and a third carries
     * the bonded-device reports.
     */
    public void handleCharacteristicValue(@NonNull BluetoothGattCharacteristic characteristic,
                                          @NonNull byte[] data,
                                          @NonNull String serviceUuid) {
        switch (serviceUuid) {
            case "0000180a-0000-1000-8000-00805f9b34fb":
                if (characteristic != null) {
                    switch (characteristic.getUuid().toString()) {
                        case "00002a29-0000-1000-8000-00805f9b34fb":
                            manufacturerName = characteristic.getStringValue(0);
                            break;
                        case "00002a24-0000-1000-8000-00805f9b34fb":
                            modelNumber = characteristic.getStringValue(0);
                            break;
                        case "00002a26-0000-1000-8000-00805f9b34fb":
                            firmwareRevision = characteristic.getStringValue(0);
                            break;
                        // The software revision is saved per side only when it differs from the
                        // stored one. For example, on the right side, stored "A" and read "B"
                        // rewrites right_last_software_revision. An aid whose side is neither left
                        // nor right gets an empty key and nothing is saved.
                        case "00002a28-0000-1000-8000-00805f9b34fb": {
                            HearingAidSide currentSide = this.side;
                            String key;
                            if (currentSide == HearingAidSide.LEFT) {
                                key = "left_last_software_revision";
                            } else if (currentSide == HearingAidSide.RIGHT) {
                                key = "right_last_software_revision";
                            } else {
                                key = "";
                            }
                            softwareRevision = characteristic.getStringValue(0);
                            if (!storage.prefs.getString(key, "").equals(softwareRevision)
                                    && !key.isEmpty()) {
                                storage.editor.putString(key, softwareRevision).apply();

                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            case "56772eaf-2153-4f74-acf3-4368d99fbf5a":
                if (characteristic != null) {
                    handleHearingAidCharacteristic(characteristic, data);
                }
                break;
            case "0a23ae62-c4c2-43d1-87b1-e8c83839a063":
                if (characteristic != null
                        && "34dfc7cb-5252-430b-ba6d-df2fe87914e7".equals(characteristic.getUuid().toString())) {
                    handleBondedDeviceInfo(data);
                }
                break;
            default:
                characteristic.getService().getUuid();
                break;
        }
    }

    /**
     * Decodes one bonded-device report. A value of at least 8 bytes with byte 1 equal to 3 is an
     * entry, with its index in byte 0 and its address in bytes 2-7. A single non-zero byte is the
     * index of a removed entry, and a single zero byte ends the list. Anything else is ignored.
     */
    private void handleBondedDeviceInfo(byte[] data) {
        BondedDeviceInfoCharacteristic info;
        if (data.length >= 8 && data[1] == 3) {
            info = new BondedDeviceInfoCharacteristic(data[0],
                    BondedDeviceInfoCharacteristic.ResponseType.BONDED_DEVICE, Arrays.copyOfRange(data, 2, 8));
        } else if (data.length == 1 && data[0] != 0) {
            info = new BondedDeviceInfoCharacteristic(data[0],
                    BondedDeviceInfoCharacteristic.ResponseType.REMOVED_BONDED_DEVICE);
        } else if (data.length == 1 && data[0] == 0) {
            info = new BondedDeviceInfoCharacteristic(data[0],
                    BondedDeviceInfoCharacteristic.ResponseType.END_MARKER);
        } else {
            info = null;
        }
        if (info == null) {
            return;
        }
        EntryRegistry registry = this.bondedDevices;
        // The dispatch compares ordinals, so it follows the declaration order of ResponseType's
        // constants: 0 adds, 1 removes and 2 ends the list.
        int ordinal = info.responseType.ordinal();
        if (ordinal == 0) {
            MacAddress address = info.address;
            TaggedBytes entry = new TaggedBytes(info.addressBytes, info.index);
            // An entry reported again for an address that is already listed replaces the previous
            // tag and bytes.
            registry.entries.put(address, entry);
        } else if (ordinal == 1) {
            byte index = info.index;
            MacAddress removed = null;
            // Removal looks up the entry by tag. For example, report {4} removes whichever address
            // was stored with index 4.
            for (Map.Entry<MacAddress, TaggedBytes> entry : registry.entries.entrySet()) {
                if (entry.getValue().tag == index) {
                    removed = entry.getKey();
                    break;
                }
            }
            if (removed != null) {
                registry.entries.remove(removed);
            }
            // The listener is called even when no entry carried that index, and then it receives
            // null.
            listener.removeBonded(this, removed);
        } else if (ordinal == 2) {
            // The list is marked complete before the offer set is built, so this aid's
            // isPairingAllowed is already true when the pair is checked.
            registry.listComplete = true;
            HearingAidController controller = ((ConnectionListener) connectionManager).getController();
            HearingAidPair2 pair = controller.hearingAidPair;
            HearingAid first = pair.leftDevice;
            HearingAid second = pair.rightDevice;
            Object key;
            // The key records which sides of the controller's pair exist: both, one or none. With
            // none, no addresses are sent.
            if (first != null && second != null) {
                key = new PairKey(first, second);
            } else if (first != null) {
                key = new SideKey(first);
            } else if (second != null) {
                key = new SideKey(second);
            } else {
                key = null;
            }
            BondedDevicesAddresses addresses = null;
            if (key != null) {
                boolean single = key instanceof SideKey;
                Collection<MacAddress> collection;
                // Only the devices bonded to every ready hearing aid are offered
                if (single) {
                    HearingAid aid = ((SideKey) key).device;
                    if (aid.isReady() && aid.isPairingAllowed()) {
                        collection = aid.getBondedDevices();
                    } else {
                        collection = null;
                    }
                } else if (key instanceof PairKey) {
                    PairKey pairKey = (PairKey) key;
                    HearingAid firstAid = pairKey.first;
                    HearingAid secondAid = pairKey.second;
                    boolean firstReady = firstAid.isReady();
                    boolean secondReady = secondAid.isReady();
                    // With both aids ready and allowing pairing, the offer set is the intersection
                    // of their lists. For example, {A, B, C} and {B, C, D} give {B, C}. If both
                    // are ready but either is not allowed, nothing is offered.
                    if (firstReady && secondReady) {
                        if (firstAid.isPairingAllowed() && secondAid.isPairingAllowed()) {
                            Collection<MacAddress> firstBonded = firstAid.getBondedDevices();
                            Collection<MacAddress> secondBonded = secondAid.getBondedDevices();
                            ArrayList<MacAddress> list = new ArrayList<>(firstBonded);
                            list.retainAll(secondBonded);
                            collection = list;
                        } else {
                            collection = null;
                        }
                    } else if (firstReady) {
                        if (firstAid.isPairingAllowed()) {
                            collection = firstAid.getBondedDevices();
                        } else {
                            collection = null;
                        }
                    } else if (secondReady && secondAid.isPairingAllowed()) {
                        collection = secondAid.getBondedDevices();
                    } else {
                        collection = null;
                    }
                } else {
                    collection = null;
                }
                if (collection != null) {
                    // The current streaming address comes from the first aid when it is ready,
                    // otherwise from the second. It stays null when the chosen aid has no
                    // streaming address.
                    MacAddress streamingDevice = null;
                    if (single) {
                        HearingAid aid = ((SideKey) key).device;
                        if (aid.isReady()) {
                            String address = aid.streamingInfo.address;
                            if (address != null) {
                                streamingDevice = new MacAddress(address);
                            }
                        }
                    } else if (key instanceof PairKey) {
                        PairKey pairKey = (PairKey) key;
                        HearingAid firstAid = pairKey.first;
                        HearingAid secondAid = pairKey.second;
                        boolean firstReady = firstAid.isReady();
                        boolean secondReady = secondAid.isReady();
                        if (firstReady) {
                            String address = firstAid.streamingInfo.address;
                            if (address != null) {
                                streamingDevice = new MacAddress(address);
                            }
                        } else if (secondReady) {
                            String address = secondAid.streamingInfo.address;
                            if (address != null) {
                                streamingDevice = new MacAddress(address);
                            }
                        }
                    }
                    addresses = new BondedDevicesAddresses(streamingDevice, collection);
                }
            }
            // The controller is notified only when some aid supplied a bonded list.
            if (addresses != null) {
                controller.deviceCallback.onBondedDevicesUpdated(addresses);
            }
        }
    }

    /**
     * Decodes one value of the hearing-aid service, updates the matching cached state, notifies
     * listeners when a value changed, and records the connection step tied to that characteristic.
     */
    private void handleHearingAidCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data) {
        switch (characteristic.getUuid().toString()) {
            case "e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1": {
                int intValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                if (intValue != this.lorranorVolume) {
                    this.lorranorVolume = intValue;
                    listener.setLorranorVolume(this, intValue);
                }
                // Byte 0 is the signed lorranor volume. A zero in byte 1 sets the flag to true,
                // and any other value sets it to false.
                boolean flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0;
                if (isLorranorMuteChanged(flag)) {
                    lorranorMuted = flag;
                    listener.setLorranorMuteChanged(this);
                }
                // Volume and flag are compared separately, so a value that changes only the flag
                // reaches only the mute listener. The step is recorded on every value.
                onConnectionStep(ConnectionStep.LORRANOR_VOLUME_READY);
                break;
            }
            case "60415e72-c345-417a-bb2b-bbba95b2c9a3": {
                // The lorranor gains need 8 bytes. Equalizer availability is re-evaluated on every
                // read, and listeners are told only when it flips or is first known.
                if (characteristic.getValue().length >= 8) {
                    int[] gains = BleHelpers.readLorranorGains(characteristic);
                    characteristicState.setValues(gains);
                }
                // Values of 16 bytes or more also carry the equalizer gains
                boolean hasEqualizer = characteristic.getValue().length >= 16;
                SmoothingState state = equalizerGains;
                HearingAidAttributeListener attributeListener = listener;
                Boolean enabled = state.enabled;
                if (enabled == null || hasEqualizer != enabled.booleanValue()) {
                    state.enabled = hasEqualizer;
                    attributeListener.onEqualizerAvailabilityChanged(this, hasEqualizer);
                }
                if (hasEqualizer) {
                    int[] rawGains = BleHelpers.readEqualizerGains(characteristic);
                    SmoothingState state2 = equalizerGains;
                    // Raw equalizer values go back to dB with the inverse of applyFloats'
                    // conversion and are clamped. If readEqualizerGains returns a length other
                    // than 8, the stored gains stay unchanged, but the listener still receives
                    // them.
                    if (rawGains.length == 8) {
                        for (int i = 0; i < rawGains.length; i++) {
                            state2.gains[i] = Math.max(-12.0F,
                                    Math.min((float) (rawGains[i] * 20 * SmoothingState.gainStep / 32.0), 6.0F));
                        }
                    }
                    listener.onEqualizerGains(this, equalizerGains.gains);
                }
                break;
            }
            case "9215a295-b813-483f-9f85-b700d0b7bc75":
                // The parsed make-audible value replaces the local state, and then the lorranor
                // state is reported, so both listeners see the aid's own value.
                updateMakeAudible(BleHelpers.parseMakeAudible(characteristic, this.side));
                onLorranorApplied();
                break;
            case "6e557876-ccc4-40e0-8c2d-651542c5ad3d": {
                byte[] value = characteristic.getValue();
                HearingEnvironmentData environmentData;
                // Values shorter than 20 bytes are dropped without a listener call. Bit 4 is
                // tested first: a first byte of 0x30 gives FeedbackEnvironmentData even though bit
                // 5 is set, 0x20 gives EstimatedEnvironmentData, and 0x00 gives
                // NumericEnvironmentData.
                if (value.length >= 20) {
                    // Bits 4 and 5 of the first byte select the data layout
                    boolean extended = (value[0] & 0x10) >> 4 == 1;
                    boolean compact = (value[0] & 0x20) >> 5 == 1;
                    boolean basic = (value[0] & 0x20) >> 5 == 0;
                    if (extended) {
                        environmentData = new FeedbackEnvironmentData(value);
                    } else if (compact) {
                        environmentData = new EstimatedEnvironmentData(value);
                    } else if (basic) {
                        environmentData = new NumericEnvironmentData(value);

                    } else {
                        environmentData = null;
                    }
                } else {
                    environmentData = null;
                }
                if (environmentData != null) {
                    listener.onHearingEnvironment(this, environmentData);
                }
                break;
            }
            case "50632720-4c0f-4bc4-960a-2404bdfdfbca": {
                // Same layout as the main volume: signed volume in byte 0, and a flag that is true
                // when byte 1 is zero. The flag goes through updateBoolFlag.
                int intValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                if (intValue != program) {
                    program = intValue;
                    listener.setOblePlayVolume(this, intValue);
                }
                updateBoolFlag(characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0);
                onConnectionStep(ConnectionStep.OBLE_VOLUME_READY);
                break;
            }
            case "d01ab591-d282-4ef5-b83b-538e0bf32d85": {
                StreamingInfo info = streamingInfo;
                StreamingState previousState = info.state;
                byte[] value = characteristic.getValue();
                StreamingState[] states = StreamingState.values();
                // Byte 0 is the streaming state index. An index outside StreamingState keeps the
                // previous state.
                Integer stateIndex = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                if (stateIndex != null && stateIndex.intValue() < states.length) {
                    info.state = states[stateIndex.intValue()];
                }
                int length = value.length;
                int mainType = Integer.MAX_VALUE;
                int subType;
                // Byte 1 packs the source: bits 3-5 give the main type and bits 0-2 the sub type.
                // For example, 0x0A gives main type 1 and sub type 2, and the sub-type array index
                // is 1 * 3 + 2 = 5.
                if (length >= 2) {
                    int sourceType = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 1);
                    mainType = (sourceType & 0x38) >> 3;
                    subType = sourceType & 7;
                } else {
                    subType = Integer.MAX_VALUE;
                }
                StreamingAudioSourceMainType[] mainTypes = StreamingAudioSourceMainType.values();
                StreamingAudioSourceSubType[] subTypes = StreamingAudioSourceSubType.values();
                // Out-of-range indexes map to UNUSED, and so does a value shorter than 2 bytes,
                // where both types stay at MAX_VALUE.
                info.mainType = mainType < 7 && mainType < mainTypes.length ? mainTypes[mainType]
                        : StreamingAudioSourceMainType.UNUSED;
                info.subType = subType < 7 && mainType * 3 + subType < subTypes.length
                        ? subTypes[mainType * 3 + subType]
                        : StreamingAudioSourceSubType.UNUSED;
                String address;
                // The address is parsed from bytes 3-8 only when at least 10 bytes arrive and byte
                // 9 is non-zero. sourceInfoPresent depends on the length alone.
                if (value.length >= 10 && value[9] != 0) {
                    byte[] addressBytes = Arrays.copyOfRange(value, 3, 9);
                    address = new MacAddressParser().parseMacAddress(addressBytes).address;
                } else {
                    address = null;
                }
                info.address = address;
                info.sourceInfoPresent = value.length >= 10;
                StreamingInfo current = streamingInfo;
                StreamingState currentState = current.state;
                c.i.a.bonded.StreamingInfo event = new c.i.a.bonded.StreamingInfo(current);
                // Listeners hear only about a change of state. A changed source or address with
                // the same state is stored silently, while the step is recorded on every value.
                if (previousState != currentState) {
                    listener.onStreamingStateChanged(this, event);
                }
                onConnectionStep(ConnectionStep.STREAMING_STATE_READY);
                break;
            }
            case "5f35c43d-e0f4-4da9-87e6-9719982cd25e":
                hearingAidId = characteristic.getStringValue(0);
                onConnectionStep(ConnectionStep.HIID_READY);
                break;
            case "353ecc73-4d2c-421b-ac1c-8dcb35cd4477":
                partnerHearingAidId = characteristic.getStringValue(0);
                onConnectionStep(ConnectionStep.PARTNER_HIID_READY);
                break;
            case "dcbe7a3e-a742-4527-aeb5-cd8dee63167f": {
                // Every set bit marks an available program
                int bitCount = characteristic.getValue().length * 8;
                for (int i = 0; i < bitCount; i++) {
                    if (((characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, i / 8).byteValue() >> (i % 8)) & 1) == 1) {
                        this.commandQueue2.add(new ProgramSlot(i));
                    }
                }
                this.commandQueue2.add(new ProgramSlot(255));
                // Reading the selected-program characteristic starts the chain: a value of 255
                // there calls writeSelectedProgram for the first queued slot.
                if (!disposed) {
                    ReadCharacteristicOperation operation = new ReadCharacteristicOperation(this,
                            gattDatabase.characteristics.get("68bfa64e-3209-4172-b117-f7eafce17414"));
                    OperationQueue queue = (OperationQueue) commandQueue;
                    BleHelpers.submitJob(queue, operation, queue.executor);
                }
                onConnectionStep(ConnectionStep.AVAILABLE_PROGRAMS_READY);
                break;
            }
            case "68bfa64e-3209-4172-b117-f7eafce17414":
                // Any other selected-program value is ignored here.
                if (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0).intValue() == 255) {
                    writeSelectedProgram();
                }
                break;
            case "bba1c7f1-b445-4657-90c3-8dbd97361a0c": {
                Queue<ProgramSlot> queue = this.commandQueue2;
                ProgramCategoryLookup categoryLookup = new ProgramCategoryLookup(this);
                // Each program-info value consumes the head slot. A slot with flags 2 completes
                // the list without an entry, any flags other than 0, 1 or 2 give an incomplete
                // result, flags 1 throws, and flags 0 parses a program entry.
                ProgramSlot slot = queue.poll();
                ConnectResult result;
                if (slot != null) {
                    int type = slot.flags;
                    if (type != 0) {
                        if (type == 1) {
                            throw new IllegalArgumentException("SELECTED_PROGRAM_WRITE! We should not end here!");
                        }
                        if (type != 2) {
                            result = new ConnectResult(false, null);
                        } else {
                            result = new ConnectResult(true, null);
                        }
                    } else {
                        // The category index is byte 0 as an unsigned value. An unknown index
                        // falls back to DEFAULT, and only categories above RESERVED produce an
                        // entry.
                        int categoryIndex = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0).byteValue() & 0xff;
                        ProgramCategory category;
                        if (ProgramCategory.getByIndex(categoryIndex) != null) {
                            category = ProgramCategory.getByIndex(categoryIndex);
                        } else {
                            category = ProgramCategory.DEFAULT;
                        }
                        ProgramEntry entry;
                        if (category != null && category.index > ProgramCategory.RESERVED.index) {
                            // Byte 1 holds the name length; the option flags follow the name
                            byte nameLength = characteristic.getValue()[1];
                            String name;
                            if (nameLength == 0) {
                                name = categoryLookup.getDefaultName(category);
                            } else {
                                String stringValue = characteristic.getStringValue(2);
                                name = stringValue == null ? categoryLookup.getDefaultName(category) : stringValue.trim();
                            }
                            // The option byte follows the name, so its offset depends on byte 1.
                            // For example, name length 4 puts it at byte 6; 0x03 there sets both
                            // flags, and a missing byte leaves both false.
                            int flagsOffset = nameLength + 2;
                            Integer flags = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, flagsOffset);
                            boolean primaryFlag = flags != null && (flags.intValue() & 1) != 0;
                            Integer flags1 = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, flagsOffset);
                            boolean secondaryFlag = flags1 != null && (flags1.intValue() & 2) != 0;
                            entry = new ProgramEntry(slot.code, name, category, primaryFlag, secondaryFlag);
                        } else {
                            entry = null;
                        }
                        // After a program slot, the list counts as complete when no slot remains
                        // or the next slot has non-zero flags.
                        boolean complete = true;
                        if (!queue.isEmpty()) {
                            boolean nextIsNotProgram = false;
                            Iterator<ProgramSlot> iterator = queue.iterator();
                            while (iterator.hasNext() && iterator.next().flags != 0) {
                                nextIsNotProgram = true;
                            }
                            complete = nextIsNotProgram;
                        }
                        result = new ConnectResult(complete, entry);
                    }
                } else {
                    result = new ConnectResult(false, null);
                }
                ProgramEntry entry = result.connection;
                if (entry != null) {
                    programsById.put(entry.rank, entry);
                }
                // On completion the version is marked as known, the collected entries replace
                // programs and the controller's program cache is cleared, all before the
                // program-list callback.
                if (result.success) {
                    knownProgramInfoVersion = programInfoVersion;
                    HearingAidController controller = ((ConnectionListener) connectionManager).getController();
                    // under the lock that a build of the merged cache holds, so a build reads the old list or the new one
                    synchronized (controller.programCache) {
                        programs.clear();
                        programs.putAll(programsById);
                        controller.programCache.clear();
                    }
                    programsById.clear();
                    if (!disposed) {
                        HearingAidSide currentSide = this.side;
                        HearingAid hearingAid = controller.hearingAidPair.getDevice(currentSide);
                        if (hearingAid != null) {
                            controller.deviceCallback.onProgramListChanged(hearingAid);
                        }
                    }
                }
                // Runs whether or not the list completed, so the next queued slot, if any, is
                // selected and the chain continues.
                writeSelectedProgram();
                break;
            }
            case "42e940ef-98c8-4ccd-a557-30425295af89":
                // The 32-bit unsigned version is stored as an int. Any value that differs from
                // knownProgramInfoVersion, including the first read after MIN_VALUE, queues a read
                // of the available programs.
                programInfoVersion = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT32, 0);
                onConnectionStep(ConnectionStep.PROGRAM_INFO_VERSION_READY);
                if (programInfoVersion != knownProgramInfoVersion) {
                    ProgramSlot[] slots = new ProgramSlot[0];
                    this.commandQueue2.toArray(slots);
                    if (disposed) {
                        break;
                    }
                    ReadCharacteristicOperation operation = new ReadCharacteristicOperation(this,
                            gattDatabase.characteristics.get("dcbe7a3e-a742-4527-aeb5-cd8dee63167f"));
                    OperationQueue queue = (OperationQueue) commandQueue;
                    BleHelpers.submitJob(queue, operation, queue.executor);
                }
                break;
            case "535442f7-0ff7-4fec-9780-742f3eb00eda": {
                // activeProgramId follows the aid even for ids missing from programs, but the
                // listener is told only about a known program.
                int programId = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
                if (activeProgramId != programId) {
                    activeProgramId = programId;
                    if (programs.containsKey(programId)) {
                        listener.onActiveProgramChanged(this);
                    }
                }
                onConnectionStep(ConnectionStep.ACTIVE_PROGRAM_ID_READY);
                break;
            }
            case "1454e9d6-f658-4190-8589-22aa9e3021eb": {
                // Signed volume in byte 0; the mute flag is true when byte 1 is zero. Volume and
                // mute are compared and reported separately.
                int intValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                boolean flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1).intValue() == 0;
                if (intValue != volume) {
                    volume = intValue;
                    listener.setMainVolume(this);
                }
                if (isCachedFlagChanged(flag)) {
                    cachedFlag = flag;
                    listener.setMainMute(this);
                }
                onConnectionStep(ConnectionStep.MAIN_VOLUME_READY);
                break;
            }
            case "58bbccc5-5a57-4e00-98d5-18c6a0408dfd": {
                // Bytes 0-1 hold the signed main volume min and max, and bytes 2-3 the program
                // range. Bytes 4-5, read only when more than 4 bytes arrive, hold the lorranor
                // range. A range unchanged from before sends no notification.
                int min = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                int max = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 1);
                Bounds mainRange = new Bounds(min, max);
                if (!mainRange.equals(this.volumeRange)) {
                    this.volumeRange = mainRange;
                    listener.onVolumeRangeChanged(this);
                    this.volumeRange.toString();
                }
                int oblePlayMin = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 2);
                int oblePlayMax = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 3);
                Bounds oblePlayRange = new Bounds(oblePlayMin, oblePlayMax);
                if (!oblePlayRange.equals(programRange)) {
                    programRange = oblePlayRange;
                    listener.onOblePlayVolumeRangeChanged(this);
                    programRange.toString();
                }
                if (characteristic.getValue().length > 4) {
                    int lorranorMin = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 4);
                    int lorranorMax = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 5);
                    Bounds newLorranorRange = new Bounds(lorranorMin, lorranorMax);
                    if (!newLorranorRange.equals(lorranorRange)) {
                        lorranorRange = newLorranorRange;
                        listener.onLorranorVolumeRangeChanged(this);
                        lorranorRange.toString();
                    }
                }
                onConnectionStep(ConnectionStep.VOLUME_RANGES_READY);
                break;
            }
            case "e24fac83-b5a8-4b9b-8fda-803fffb0c21c":
                // Byte 0 is stored as a signed value, and no listener or step is involved.
                statusValue = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
                break;
            case "bc6829c4-b750-48e6-b6f4-48ec866a1efb": {
                int length = data.length;
                // Two big-endian ints are read from bytes 0-3 and 4-7, and a missing one becomes
                // MIN_VALUE. For example, a 6-byte value keeps the first int and gets MIN_VALUE as
                // the second. The new counter replaces uptimeState, and the listener receives its
                // minimum, whether its baseline is positive, and currentCount.
                int first = length >= 4 ? ByteBuffer.wrap(data, 0, 4).getInt() : Integer.MIN_VALUE;
                int second = length >= 8 ? ByteBuffer.wrap(data, 4, 4).getInt() : Integer.MIN_VALUE;
                long currentTimeMillis = System.currentTimeMillis();
                TimedCounter counter = new TimedCounter(first, second, currentTimeMillis);
                uptimeState = counter;
                int counterValue = counter.minimum;
                boolean running = counter.baseline > 0;
                int elapsed = counter.currentCount();
                listener.onTimerUpdate(this, counterValue, running, elapsed);
                break;
            }
            // This characteristic is recognized but its value is not used.
            case "268c4933-d2ed-4b09-b1da-cf5fd8e3a8a3":
            default:
                break;
        }
    }

    /**
     * Builds an 8-byte payload: byte 0 is 0x10, the entry's stored bytes start at byte 1, and byte
     * 7 is the entry's tag. A missing characteristic ends the call before the bond check; an
     * address not in the bonded list throws.
     */
    @Override
    public void writeStreamingDevice(@NonNull MacAddress address) {
        BluetoothGattCharacteristic characteristic =
                gattDatabase.characteristics.get("786ff607-774d-49d6-80a5-a17e08823d91");

        if (characteristic == null) {
            return;
        }

        if (!bondedDevices.entries.containsKey(address)) {
            throw new IllegalStateException("Streaming device not present in bonded device list");
        }

        TaggedBytes taggedData = bondedDevices.entries.get(address);

        byte flag = taggedData.tag;
        byte[] data = taggedData.bytes;

        byte[] payload = new byte[8];
        payload[0] = (byte) (0x10 & 0xFF);
        System.arraycopy(data, 0, payload, 1, data.length);
        payload[7] = flag;

        characteristic.setValue(payload);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);

        if (!disposed) {
            WriteCharacteristicOperation operation = new WriteCharacteristicOperation(this, characteristic);
            OperationQueue queue = (OperationQueue) commandQueue;
            BleHelpers.submitLoader(queue, operation, queue.executor);
        }
    }

    @Override
    public void onCharacteristicChanged2(@NonNull BluetoothGattCharacteristic characteristic,
                                         @NonNull byte[] data,
                                         int i) {
        // Notified values are decoded by gattCallbacks, the same handler as read results.
        gattCallbacks.onCharacteristicChanged(characteristic, data, i);
    }

    @Override
    public void onDescriptorChanged2(@NonNull BluetoothGattDescriptor descriptor, int i) {
        gattCallbacks.onDescriptorWrite(descriptor, i);

    }

    @Override
    public String getSelectedProgramId() {
        // Returns the UUID of the characteristic that writeSelectedProgram writes and whose value
        // 255 starts the program chain.
        return "68bfa64e-3209-4172-b117-f7eafce17414";
    }

    public final boolean isCharacteristicPresent(BluetoothGattCharacteristic characteristic) {
        return characteristic != null;
    }

    /**
     * The make-audible state the aid has (read or notified) or is about to get (written): stored,
     * and the booster change is reported.
     */
    public final void updateMakeAudible(@NonNull MakeAudibleCharacteristic value) {
        // The comparison is made before applyMakeAudible, so it is against the state held before
        // this value.
        boolean boosterChanged = value.makeAudible != makeAudible.makeAudible;
        applyMakeAudible(value);
        if (boosterChanged) {
            listener.onWelneLorValueChanged(this, value.makeAudible);
        }
    }

    /** The tinnitus sound state (on/off, modulation) of the aid is known anew. */
    public final void onLorranorApplied() {
        // Reports the modulation stored in makeAudible at call time, so callers update it first,
        // as applyLorranor and the make-audible handler do.
        listener.onLorranorStateChanged(this, makeAudible.lorranorModulation);
    }
}
