package sim.hearingaid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a real hearing aid (the device at the other end of the BLE link). It holds the GATT
 * database the app's BLE code expects (Device Information, Battery, the kernel service, the
 * hearing-aid control service and the bonded-device service) and answers the app's reads, writes and
 * notification subscriptions the way the device does: each characteristic always holds its current
 * value (reads return it), writes change the device state, and state changes are notified to the
 * connected app through the {@link Link}.
 * <p>
 * Byte formats are the ones the app's own parsers and writers use (see HearingAidDevice). The two
 * characteristics of the kernel service ({@link #HACK_INFO}, {@link #HACK_BATTERY}) are read only by
 * the stand-in kernel ({@code com.telvotro.hacklib.NativeHackKernel}).
 * <p>
 * Robolectric glue (test code): {@code sim.hearingaid.SimulatedHearingAidRig} puts the aid on the air
 * (scan result, bonded device) and connects its database to the BluetoothGatt the app opens.
 */
public final class SimulatedHearingAid {

    public static final UUID SERVICE_DEVICE_INFO = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID SERVICE_BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID SERVICE_HACK = UUID.fromString("7d74f4bd-c74a-4431-862c-cce884371592");
    public static final UUID SERVICE_CONTROL = UUID.fromString("56772eaf-2153-4f74-acf3-4368d99fbf5a");
    public static final UUID SERVICE_BONDED = UUID.fromString("0a23ae62-c4c2-43d1-87b1-e8c83839a063");
    /** Service of ASHA hearing aids; a bonded aid lists it among its UUIDs. */
    public static final UUID SERVICE_ASHA = UUID.fromString("0000fdf0-0000-1000-8000-00805f9b34fb");

    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final UUID MANUFACTURER_NAME = UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    public static final UUID MODEL_NUMBER = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");
    public static final UUID FIRMWARE_REVISION = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID SOFTWARE_REVISION = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    public static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    public static final UUID HACK_INFO = UUID.fromString("c3a1e5f0-6b2d-4e8a-9f10-2d7b8c9e0a01");
    public static final UUID HACK_BATTERY = UUID.fromString("c3a1e5f0-6b2d-4e8a-9f10-2d7b8c9e0a02");

    public static final UUID HIID = UUID.fromString("5f35c43d-e0f4-4da9-87e6-9719982cd25e");
    public static final UUID PARTNER_HIID = UUID.fromString("353ecc73-4d2c-421b-ac1c-8dcb35cd4477");
    public static final UUID MAIN_VOLUME = UUID.fromString("1454e9d6-f658-4190-8589-22aa9e3021eb");
    public static final UUID VOLUME_RANGES = UUID.fromString("58bbccc5-5a57-4e00-98d5-18c6a0408dfd");
    public static final UUID STREAMING_VOLUME = UUID.fromString("50632720-4c0f-4bc4-960a-2404bdfdfbca");
    public static final UUID LORRANOR_VOLUME = UUID.fromString("e5892ebe-97d0-4f97-8f8e-cb85d16a4cc1");
    public static final UUID GAINS = UUID.fromString("60415e72-c345-417a-bb2b-bbba95b2c9a3");
    public static final UUID MAKE_AUDIBLE = UUID.fromString("9215a295-b813-483f-9f85-b700d0b7bc75");
    public static final UUID SOUND_ENVIRONMENT = UUID.fromString("6e557876-ccc4-40e0-8c2d-651542c5ad3d");
    public static final UUID STREAMING_STATE = UUID.fromString("d01ab591-d282-4ef5-b83b-538e0bf32d85");
    public static final UUID PROGRAM_INFO_VERSION = UUID.fromString("42e940ef-98c8-4ccd-a557-30425295af89");
    public static final UUID AVAILABLE_PROGRAMS = UUID.fromString("dcbe7a3e-a742-4527-aeb5-cd8dee63167f");
    public static final UUID PROGRAM_CURSOR = UUID.fromString("68bfa64e-3209-4172-b117-f7eafce17414");
    public static final UUID PROGRAM_INFO = UUID.fromString("bba1c7f1-b445-4657-90c3-8dbd97361a0c");
    public static final UUID ACTIVE_PROGRAM = UUID.fromString("535442f7-0ff7-4fec-9780-742f3eb00eda");
    public static final UUID STATUS = UUID.fromString("e24fac83-b5a8-4b9b-8fda-803fffb0c21c");
    public static final UUID UPTIME = UUID.fromString("bc6829c4-b750-48e6-b6f4-48ec866a1efb");
    public static final UUID BONDED_CONTROL = UUID.fromString("6efab52e-3002-4764-9430-016cef4dfc87");
    public static final UUID BONDED_ENTRIES = UUID.fromString("34dfc7cb-5252-430b-ba6d-df2fe87914e7");
    public static final UUID ACTIVE_STREAMING_DEVICE = UUID.fromString("786ff607-774d-49d6-80a5-a17e08823d91");

    /** Manufacturer id under which the aid advertises its brand (second byte of the 2-byte record). */
    public static final int MANUFACTURER_ID = 0x0107;
    /** How long the aid takes to load a program it switched to. */
    public static final long PROGRAM_LOAD_MILLIS = 500;
    /** Cursor value meaning "no program selected". */
    public static final int CURSOR_IDLE = 255;

    /** The connected app: receives the notifications of characteristics it subscribed to. */
    public interface Link {
        void notify(BluetoothGattCharacteristic characteristic, byte[] value);
    }

    /** A fitted program. */
    public static final class Program {
        public final int category;
        public final String name;
        public final int flags;

        public Program(int category, String name, int flags) {
            this.category = category;
            this.name = name;
            this.flags = flags;
        }
    }

    private static final Map<String, SimulatedHearingAid> ON_AIR = new ConcurrentHashMap<>();

    public final String address;
    /** Side as the kernel reports it: 0 left, 1 right. */
    public final int side;
    public final String hiid;
    public String partnerHiid = "";
    public String name = "Simulated hearing aid";
    public int brandId = 0;
    /** Device brand code the kernel reports (0xA8C: Weldefen). */
    public int brandCode = 0xA8C;
    public String manufacturer = "Weldefen";
    public String modelNumber = "SIM-1";
    public String firmwareRevision = "1.2.0";
    public String softwareRevision = "7.1.0";
    public String serialNumber;
    public int batteryType = 3;
    public int audiologicalStyle = 0;
    public int hearingAidStyle = 1;
    public int batteryLevel = 80;
    public int rssi = -60;
    public boolean bonded = true;

    public int volume = 0;
    public boolean muted = false;
    public int volumeMin = -12;
    public int volumeMax = 8;
    public int streamingVolume = 0;
    public boolean streamingMuted = false;
    public int streamingMin = -10;
    public int streamingMax = 6;
    /** The active program's tinnitus volume and mute; each program the aid left keeps its own in lorranorVolumeOfPrograms. */
    public int lorranorVolume = -20;
    public boolean lorranorMuted = true;
    private final Map<Integer, byte[]> lorranorVolumeOfPrograms = new TreeMap<>();
    /** The tinnitus volume and mute the aid is set up with (refreshAll): a program it never ran starts with these. */
    private byte[] fittedLorranorVolume;
    public int lorranorMin = -40;
    public int lorranorMax = 0;
    public final byte[] gains = new byte[16];
    /** The active program's make-audible state; each program the aid left keeps its own in makeAudibleOfPrograms. */
    public byte[] makeAudible = new byte[]{0, 0};
    private final Map<Integer, byte[]> makeAudibleOfPrograms = new TreeMap<>();
    public int soundscapeFrequency = 0;
    public int streamingState = 0;
    public int streamingSourceType = 0;
    public int activeProgram;
    public long programInfoVersion = 1;
    public int status = 0;
    public int uptimeSeconds = 3600;
    public final Map<Integer, Program> programs = new TreeMap<>();
    /** Streaming devices bonded to the aid: index -> 6 address bytes. */
    public final Map<Integer, byte[]> bondedDevices = new TreeMap<>();
    public int activeStreamingDevice = -1;

    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new LinkedHashMap<>();
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final List<byte[]> writes = Collections.synchronizedList(new ArrayList<byte[]>());
    private volatile Link link;

    public SimulatedHearingAid(String address, int side, String hiid) {
        this.address = address;
        this.side = side;
        this.hiid = hiid;
        this.serialNumber = "SN" + hiid;
        programs.put(0, new Program(1, "General", 0));
        programs.put(1, new Program(2, "Music", 0));
        programs.put(2, new Program(8, "", 0));
        activeProgram = 0;
        buildDatabase();
    }

    /** A left and a right aid that know each other as partners, put on the air. */
    public static SimulatedHearingAid[] pair(String leftAddress, String rightAddress) {
        SimulatedHearingAid left = new SimulatedHearingAid(leftAddress, 0, "1001");
        SimulatedHearingAid right = new SimulatedHearingAid(rightAddress, 1, "1002");
        left.partnerHiid = right.hiid;
        right.partnerHiid = left.hiid;
        left.refreshAll();
        right.refreshAll();
        left.putOnAir();
        right.putOnAir();
        return new SimulatedHearingAid[]{left, right};
    }

    public void putOnAir() {
        ON_AIR.put(address, this);
    }

    public void takeOffAir() {
        ON_AIR.remove(address);
        link = null;
    }

    public static SimulatedHearingAid find(String address) {
        return address == null ? null : ON_AIR.get(address);
    }

    public static Collection<SimulatedHearingAid> onAir() {
        return Collections.unmodifiableCollection(ON_AIR.values());
    }

    public static void clearAir() {
        ON_AIR.clear();
    }

    public List<BluetoothGattService> getServices() {
        return Collections.unmodifiableList(services);
    }

    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        return characteristics.get(uuid);
    }

    /** Current value of a characteristic (what a read returns). */
    public byte[] read(UUID uuid) {
        BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
        return characteristic == null ? null : characteristic.getValue();
    }

    /** Every value the app wrote, in order, as [16 bytes uuid][value]. */
    public List<byte[]> writesOf(UUID uuid) {
        List<byte[]> result = new ArrayList<>();
        synchronized (writes) {
            for (byte[] entry : writes) {
                if (uuidOf(entry).equals(uuid)) {
                    byte[] value = new byte[entry.length - 16];
                    System.arraycopy(entry, 16, value, 0, value.length);
                    result.add(value);
                }
            }
        }
        return result;
    }

    public void connect(Link link) {
        this.link = link;
    }

    public void disconnect() {
        this.link = null;
    }

    public boolean isConnected() {
        return link != null;
    }

    /**
     * The app wrote {@code value} to the characteristic. The device applies it and notifies the
     * resulting state.
     */
    public synchronized void onWrite(UUID uuid, byte[] value) {
        if (value == null) {
            return;
        }
        byte[] entry = new byte[16 + value.length];
        System.arraycopy(uuidBytes(uuid), 0, entry, 0, 16);
        System.arraycopy(value, 0, entry, 16, value.length);
        writes.add(entry);
        if (MAIN_VOLUME.equals(uuid) && value.length >= 2) {
            volume = clamp(value[0], volumeMin, volumeMax);
            muted = value[1] == 0;
            update(MAIN_VOLUME, volumeBytes(volume, muted), true);
        } else if (STREAMING_VOLUME.equals(uuid) && value.length >= 2) {
            streamingVolume = clamp(value[0], streamingMin, streamingMax);
            streamingMuted = value[1] == 0;
            update(STREAMING_VOLUME, volumeBytes(streamingVolume, streamingMuted), true);
        } else if (LORRANOR_VOLUME.equals(uuid) && value.length >= 2) {
            lorranorVolume = clamp(value[0], lorranorMin, lorranorMax);
            lorranorMuted = value[1] == 0;
            update(LORRANOR_VOLUME, volumeBytes(lorranorVolume, lorranorMuted), true);
        } else if (GAINS.equals(uuid)) {
            System.arraycopy(value, 0, gains, 0, Math.min(value.length, gains.length));
            update(GAINS, gains.clone(), true);
        } else if (MAKE_AUDIBLE.equals(uuid)) {
            makeAudible = value.clone();
            update(MAKE_AUDIBLE, makeAudible.clone(), true);
        } else if (SOUND_ENVIRONMENT.equals(uuid) && value.length >= 2 && value[0] == 0) {
            soundscapeFrequency = value[1] & 0xff;
        } else if (ACTIVE_PROGRAM.equals(uuid) && value.length >= 1) {
            int id = value[0] & 0xff;
            if (programs.containsKey(id)) {
                switchProgram(id);
            }
            update(ACTIVE_PROGRAM, new byte[]{(byte) activeProgram}, true);
            reportMakeAudibleOfNewProgram();
        } else if (PROGRAM_CURSOR.equals(uuid) && value.length >= 1) {
            int slot = value[0] & 0xff;
            update(PROGRAM_CURSOR, new byte[]{(byte) slot}, false);
            if (slot != CURSOR_IDLE) {
                update(PROGRAM_INFO, programInfoBytes(programs.get(slot)), false);
            }
        } else if (BONDED_CONTROL.equals(uuid) && value.length >= 2) {
            if (value[0] == 1) {
                for (Map.Entry<Integer, byte[]> device : bondedDevices.entrySet()) {
                    byte[] record = new byte[8];
                    record[0] = (byte) (int) device.getKey();
                    record[1] = 3;
                    System.arraycopy(device.getValue(), 0, record, 2, 6);
                    update(BONDED_ENTRIES, record, true);
                }
                update(BONDED_ENTRIES, new byte[]{0}, true);
            } else if (value[0] == 2) {
                int index = value[1] & 0xff;
                if (bondedDevices.remove(index) != null) {
                    if (activeStreamingDevice == index) {
                        activeStreamingDevice = -1;
                        streamingState = 0;
                        update(STREAMING_STATE, streamingStateBytes(), true);
                    }
                    update(BONDED_ENTRIES, new byte[]{(byte) index}, true);
                }
            }
        } else if (ACTIVE_STREAMING_DEVICE.equals(uuid) && value.length >= 8 && value[0] == 0x10) {
            int index = value[7] & 0xff;
            if (bondedDevices.containsKey(index)) {
                activeStreamingDevice = index;
                update(STREAMING_STATE, streamingStateBytes(), true);
            }
        }
    }

    // ---- things that happen on the device itself ----

    /** The wearer turns the volume on the aid. */
    public synchronized void changeVolumeOnDevice(int newVolume) {
        volume = clamp(newVolume, volumeMin, volumeMax);
        update(MAIN_VOLUME, volumeBytes(volume, muted), true);
    }

    /** The wearer presses the program button on the aid. */
    public synchronized void changeProgramOnDevice(int id) {
        if (programs.containsKey(id)) {
            switchProgram(id);
            update(ACTIVE_PROGRAM, new byte[]{(byte) id}, true);
            reportMakeAudibleOfNewProgram();
        }
    }

    /**
     * The aid keeps the make-audible state and tinnitus volume of the program it leaves and runs the new one with that
     * one's own: a read returns the new program's from the switch on.
     */
    private void switchProgram(int id) {
        makeAudibleOfPrograms.put(activeProgram, makeAudible);
        lorranorVolumeOfPrograms.put(activeProgram, volumeBytes(lorranorVolume, lorranorMuted));
        activeProgram = id;
        makeAudible = makeAudibleOfPrograms.getOrDefault(id, makeAudible);
        byte[] lorranor = lorranorVolumeOfPrograms.getOrDefault(id, fittedLorranorVolume);
        lorranorVolume = lorranor[0];
        lorranorMuted = lorranor[1] == 0;
        set(LORRANOR_VOLUME, volumeBytes(lorranorVolume, lorranorMuted));
        set(MAKE_AUDIBLE, makeAudible.clone());
    }

    /**
     * Once it has loaded a program it switched to (a moment after it reported the switch), the aid reports the
     * tinnitus volume and the make-audible (tinnitus sound) state the program runs with; the app waits for the latter
     * after a program change.
     */
    private void reportMakeAudibleOfNewProgram() {
        Thread report = new Thread(() -> {
            try {
                Thread.sleep(PROGRAM_LOAD_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (this) {
                update(LORRANOR_VOLUME, volumeBytes(lorranorVolume, lorranorMuted), true);
                update(MAKE_AUDIBLE, makeAudible.clone(), true);
            }
        }, "simulated aid " + address + ": program loaded");
        report.setDaemon(true);
        report.start();
    }

    /** The battery drains or charges. */
    public synchronized void setBatteryLevel(int level) {
        batteryLevel = Math.max(0, Math.min(100, level));
        update(BATTERY_LEVEL, new byte[]{(byte) batteryLevel}, true);
        update(HACK_BATTERY, hackBatteryBytes(), true);
    }

    /** A streaming device (TV box, phone) starts streaming to the aid. */
    public synchronized void startStreaming(int state, int mainType, int subType) {
        streamingState = state;
        streamingSourceType = ((mainType & 7) << 3) | (subType & 7);
        update(STREAMING_STATE, streamingStateBytes(), true);
    }

    /** A streaming device gets bonded to the aid. */
    public synchronized void addBondedDevice(int index, byte[] address) {
        bondedDevices.put(index, address.clone());
    }

    /** The fitter changes the fitted programs: new program list and version. */
    public synchronized void refitPrograms(Map<Integer, Program> newPrograms) {
        programs.clear();
        programs.putAll(newPrograms);
        if (!programs.containsKey(activeProgram) && !programs.isEmpty()) {
            activeProgram = programs.keySet().iterator().next();
        }
        programInfoVersion++;
        update(AVAILABLE_PROGRAMS, availableProgramsBytes(), false);
        update(ACTIVE_PROGRAM, new byte[]{(byte) activeProgram}, true);
        update(PROGRAM_INFO_VERSION, uint32Le(programInfoVersion), true);
    }

    /** Raw advertising data: flags, the kernel service UUID and the brand record. */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(17);
        out.write(0x07);
        byte[] uuid = uuidBytes(SERVICE_HACK);
        for (int i = 15; i >= 0; i--) {
            out.write(uuid[i]);
        }
        out.write(5);
        out.write(0xff);
        out.write(MANUFACTURER_ID & 0xff);
        out.write((MANUFACTURER_ID >> 8) & 0xff);
        out.write(0x00);
        out.write(brandId & 0xff);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        int nameLength = Math.min(nameBytes.length, 20);
        out.write(nameLength + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameLength);
        return out.toByteArray();
    }

    // ---- database ----

    private void buildDatabase() {
        BluetoothGattService deviceInfo = service(SERVICE_DEVICE_INFO);
        add(deviceInfo, MANUFACTURER_NAME, false);
        add(deviceInfo, MODEL_NUMBER, false);
        add(deviceInfo, FIRMWARE_REVISION, false);
        add(deviceInfo, SOFTWARE_REVISION, false);

        BluetoothGattService battery = service(SERVICE_BATTERY);
        add(battery, BATTERY_LEVEL, true);

        BluetoothGattService hack = service(SERVICE_HACK);
        add(hack, HACK_INFO, false);
        add(hack, HACK_BATTERY, true);

        BluetoothGattService control = service(SERVICE_CONTROL);
        for (UUID uuid : new UUID[]{HIID, PARTNER_HIID, MAIN_VOLUME, VOLUME_RANGES, STREAMING_VOLUME, LORRANOR_VOLUME,
                GAINS, MAKE_AUDIBLE, SOUND_ENVIRONMENT, STREAMING_STATE, PROGRAM_INFO_VERSION, AVAILABLE_PROGRAMS,
                PROGRAM_CURSOR, PROGRAM_INFO, ACTIVE_PROGRAM, STATUS, UPTIME}) {
            add(control, uuid, true);
        }

        BluetoothGattService bonded = service(SERVICE_BONDED);
        add(bonded, BONDED_CONTROL, false);
        add(bonded, BONDED_ENTRIES, true);
        add(bonded, ACTIVE_STREAMING_DEVICE, false);
        refreshAll();
    }

    /** Puts the current state into every characteristic value. */
    public synchronized void refreshAll() {
        set(MANUFACTURER_NAME, utf8(manufacturer));
        set(MODEL_NUMBER, utf8(modelNumber));
        set(FIRMWARE_REVISION, utf8(firmwareRevision));
        set(SOFTWARE_REVISION, utf8(softwareRevision));
        set(BATTERY_LEVEL, new byte[]{(byte) batteryLevel});
        set(HACK_INFO, hackInfoBytes());
        set(HACK_BATTERY, hackBatteryBytes());
        set(HIID, utf8(hiid));
        set(PARTNER_HIID, utf8(partnerHiid));
        set(MAIN_VOLUME, volumeBytes(volume, muted));
        set(VOLUME_RANGES, new byte[]{(byte) volumeMin, (byte) volumeMax, (byte) streamingMin, (byte) streamingMax,
                (byte) lorranorMin, (byte) lorranorMax});
        set(STREAMING_VOLUME, volumeBytes(streamingVolume, streamingMuted));
        set(LORRANOR_VOLUME, volumeBytes(lorranorVolume, lorranorMuted));
        fittedLorranorVolume = volumeBytes(lorranorVolume, lorranorMuted);
        set(GAINS, gains.clone());
        set(MAKE_AUDIBLE, makeAudible.clone());
        set(SOUND_ENVIRONMENT, soundEnvironmentBytes());
        set(STREAMING_STATE, streamingStateBytes());
        set(PROGRAM_INFO_VERSION, uint32Le(programInfoVersion));
        set(AVAILABLE_PROGRAMS, availableProgramsBytes());
        set(PROGRAM_CURSOR, new byte[]{(byte) CURSOR_IDLE});
        set(PROGRAM_INFO, new byte[]{0, 0, 0});
        set(ACTIVE_PROGRAM, new byte[]{(byte) activeProgram});
        set(STATUS, new byte[]{(byte) status});
        set(UPTIME, uptimeBytes());
        set(BONDED_ENTRIES, new byte[]{0});
    }

    private BluetoothGattService service(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(service);
        return service;
    }

    private void add(BluetoothGattService service, UUID uuid, boolean notify) {
        int properties = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        if (notify) {
            properties |= BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        }
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if (notify) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        service.addCharacteristic(characteristic);
        characteristics.put(uuid, characteristic);
    }

    private void set(UUID uuid, byte[] value) {
        characteristics.get(uuid).setValue(value);
    }

    private void update(UUID uuid, byte[] value, boolean notify) {
        BluetoothGattCharacteristic characteristic = characteristics.get(uuid);
        characteristic.setValue(value);
        Link current = link;
        if (notify && current != null) {
            current.notify(characteristic, value.clone());
        }
    }

    // ---- value formats ----

    static byte[] volumeBytes(int volume, boolean muted) {
        return new byte[]{(byte) volume, (byte) (muted ? 0 : 1)};
    }

    byte[] programInfoBytes(Program program) {
        if (program == null) {
            return new byte[]{0, 0, 0};
        }
        byte[] nameBytes = utf8(program.name);
        byte[] value = new byte[3 + nameBytes.length];
        value[0] = (byte) program.category;
        value[1] = (byte) nameBytes.length;
        System.arraycopy(nameBytes, 0, value, 2, nameBytes.length);
        value[2 + nameBytes.length] = (byte) program.flags;
        return value;
    }

    byte[] availableProgramsBytes() {
        int highest = programs.isEmpty() ? 0 : ((TreeMap<Integer, Program>) programs).lastKey();
        byte[] bitmap = new byte[highest / 8 + 1];
        for (int slot : programs.keySet()) {
            bitmap[slot / 8] |= (byte) (1 << (slot % 8));
        }
        return bitmap;
    }

    byte[] streamingStateBytes() {
        byte[] value = new byte[10];
        value[0] = (byte) streamingState;
        value[1] = (byte) streamingSourceType;
        byte[] source = activeStreamingDevice >= 0 ? bondedDevices.get(activeStreamingDevice) : null;
        if (source != null) {
            System.arraycopy(source, 0, value, 3, 6);
            value[9] = 1;
        }
        return value;
    }

    byte[] soundEnvironmentBytes() {
        byte[] value = new byte[20];
        value[1] = (byte) soundscapeFrequency;
        return value;
    }

    /** Seconds since boot, then the aggregated uptime (the one the app reports), big-endian: one boot so far. */
    byte[] uptimeBytes() {
        return java.nio.ByteBuffer.allocate(8).putInt(uptimeSeconds).putInt(uptimeSeconds).array();
    }

    /**
     * Kernel identity record: side, battery type, audiological style, identical flag, hearing-aid
     * style, device brand code (LE 16 bit), battery state, left and right battery voltage (per mille,
     * LE 16 bit), serial-number length and serial number.
     */
    byte[] hackInfoBytes() {
        byte[] serial = utf8(serialNumber);
        byte[] value = new byte[13 + serial.length];
        value[0] = (byte) side;
        value[1] = (byte) batteryType;
        value[2] = (byte) audiologicalStyle;
        value[3] = 1;
        value[4] = (byte) hearingAidStyle;
        value[5] = (byte) brandCode;
        value[6] = (byte) (brandCode >> 8);
        value[7] = (byte) batteryLevel;
        int voltage = 600 + batteryLevel * 4;
        value[8] = (byte) voltage;
        value[9] = (byte) (voltage >> 8);
        value[10] = (byte) voltage;
        value[11] = (byte) (voltage >> 8);
        value[12] = (byte) serial.length;
        System.arraycopy(serial, 0, value, 13, serial.length);
        return value;
    }

    /** Kernel battery record: battery level in percent. */
    byte[] hackBatteryBytes() {
        return new byte[]{(byte) batteryLevel};
    }

    static byte[] uint32Le(long v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    static byte[] utf8(String s) {
        return (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
    }

    static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    static byte[] uuidBytes(UUID uuid) {
        byte[] b = new byte[16];
        long msb = uuid.getMostSignificantBits();
        long lsb = uuid.getLeastSignificantBits();
        for (int i = 0; i < 8; i++) {
            b[i] = (byte) (msb >>> (56 - 8 * i));
            b[8 + i] = (byte) (lsb >>> (56 - 8 * i));
        }
        return b;
    }

    static UUID uuidOf(byte[] entry) {
        long msb = 0;
        long lsb = 0;
        for (int i = 0; i < 8; i++) {
            msb = (msb << 8) | (entry[i] & 0xff);
            lsb = (lsb << 8) | (entry[8 + i] & 0xff);
        }
        return new UUID(msb, lsb);
    }
}
