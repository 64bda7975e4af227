package app.util.helpers;

import android.bluetooth.BluetoothGattCharacteristic;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.ble.hearingaid.DeviceValueListener;
import app.connection.state.listener.IndexedFlag;
import app.connection.state.listener.StateListener;
import app.gatt.operations.OperationQueue;
import app.gatt.operations.OperationRunner;
import app.gatt.operations.ReadCharacteristicOperation;
import app.gatt.operations.WriteCharacteristicOperation;

import app.hearingaid.HearingAidProgram;
import app.hearingaid2.SideState;
import app.pairing3.ProgramEntry;
import com.ixtatix.domain.ProgramType;
import com.ixtatix.remotecontrol.domain.models.ifttt.IftttProgramType;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;

import java.util.concurrent.ScheduledExecutorService;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;

/**
 * Byte helpers of the hearing-aid BLE layer (CommonHelpers delegates to these).
 */
public final class BleHelpers {

    private BleHelpers() {
    }

    /**
     * Writes a level-and-mute characteristic (main, streaming or tinnitus volume) of one side:
     * byte 0 the level (signed), byte 1 zero when muted. The write is queued on the device that
     * owns the listener.
     */
    public static void writeSideCharacteristic(HearingAidSide side, BluetoothGattCharacteristic characteristic,
                                               IndexedFlag value, StateListener listener) {
        if (characteristic == null) {
            return;
        }
        writeSideCharacteristic(side, characteristic, value);
        AbstractHearingAidBle device = ((DeviceValueListener) listener).device;
        if (!device.disposed) {
            OperationQueue queue = (OperationQueue) device.commandQueue;
            queue.executor.submit(new OperationRunner(queue, new WriteCharacteristicOperation(device, characteristic)));
        }
    }

    /** Puts a level and its mute flag into a level-and-mute characteristic (see above). */
    public static void writeSideCharacteristic(HearingAidSide side, BluetoothGattCharacteristic characteristic,
                                               IndexedFlag value) {
        characteristic.setValue(new byte[]{(byte) value.index, (byte) (value.flag ? 0 : 1)});
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /** Queues a read on the device's operation queue (the returned Future is dropped). */
    public static void submitJob(OperationQueue queue, ReadCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(queue, job));
    }

    /** Queues a write on the device's operation queue (the returned Future is dropped). */
    public static void submitLoader(OperationQueue queue, WriteCharacteristicOperation job, ScheduledExecutorService executor) {
        executor.submit(new OperationRunner(queue, job));
    }

    /** The app's link state of a side: connected, disconnected, or connecting with a progress in percent. */
    public static SideState toSideState(HearingAidConnectionState state, int progress) {
        switch (state) {
            case CONNECTED:
                return SideState.Connected.INSTANCE;
            case CONNECTION_IN_PROGRESS:
                return new SideState.Connecting(progress);
            default:
                return SideState.Disconnected.INSTANCE;
        }
    }

    /**
     * The app's view of a program of the hearing aid: its kind from the category (TV, remote
     * microphone, other streaming programs, tinnitus sound, general), its IFTTT slot from its
     * position, and whether it has tinnitus sound (enabled) and the sound booster (visible).
     */
    public static HearingAidProgram toHearingAidProgram(ProgramEntry entry) {
        ProgramType type;
        switch (entry.category) {
            case TELEVISION_STREAMER:
                type = ProgramType.TV;
                break;
            case REMOTE_MIC_STREAMER:
            case GENERIC_STREAMER:
                type = ProgramType.REMOTE_MIC;
                break;
            case TELECOIL_STREAMER:
                type = ProgramType.SPECIAL;
                break;
            default:
                type = entry.enabled || entry.category == ProgramInfoCharacteristic.ProgramCategory.LORRANOR
                        ? ProgramType.LORRANOR : ProgramType.GENERAL;
                break;
        }
        return new HearingAidProgram(type, IftttProgramType.fromIndex(entry.rank), entry.rank, entry.name,
                entry.enabled, entry.visible);
    }

    /** Puts the make-audible state into the characteristic, ready to be written. */
    public static void applyToCharacteristic(MakeAudibleCharacteristic value, BluetoothGattCharacteristic characteristic) {
        characteristic.setValue(value.toBytes());
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /** The make-audible state the characteristic holds; a too short value gives the default state. */
    public static MakeAudibleCharacteristic parseMakeAudible(BluetoothGattCharacteristic characteristic, HearingAidSide side) {
        MakeAudibleCharacteristic parsed = MakeAudibleCharacteristic.fromBytes(characteristic.getValue());
        return parsed != null ? parsed : new MakeAudibleCharacteristic();
    }

    /** The eight tinnitus-sound band gains: bytes 0-7 (signed). */
    public static int[] readLorranorGains(BluetoothGattCharacteristic characteristic) {
        return signedBytes(characteristic.getValue(), 0);
    }

    /** The eight raw streaming equalizer gains: bytes 8-15 (signed). */
    public static int[] readEqualizerGains(BluetoothGattCharacteristic characteristic) {
        return signedBytes(characteristic.getValue(), 8);
    }

    private static int[] signedBytes(byte[] value, int offset) {
        int[] result = new int[8];
        for (int i = 0; i < 8; i++) {
            result[i] = value[offset + i];
        }
        return result;
    }

}
