/*
 * Simulates a connected, bonded, ready hearing aid for one side, with no Bluetooth link. The
 * constructor takes identity fields from fixed demo arrays indexed by side and the remaining
 * fields from the HearingAidProfile, sets fixed ranges and starting values, and then selects the
 * first program. setActiveProgramId resets gain, program, volume and flags, publishes streaming
 * info derived from the program's category and rank, and reapplies make-audible state. The setters
 * skip unchanged values and notify the listener themselves. startScheduler feeds random RSSI
 * readings to the pairing observer on a Timer.
 */
package app.ble.hearingaid;

import androidx.annotation.NonNull;

import app.pairing3.PairingObserver;
import app.pairing3.ProgramEntry;
import c.i.a.a.audible.AudibleConfig;
import c.i.a.a.audible.scan.VendorBrandResolver;
import app.hearingaid.listener.CombinedHearingAidListener;
import c.i.a.a.prefs.LocationPrefs;
import app.connection.profile.HearingAidProfile;
import app.connection.task.StepProgress;
import c.i.a.mac.MacAddress;
import c.i.a.bonded.Bounds;
import c.i.a.bonded.StreamingInfo;


import com.telvotro.ble.domain.GattStatus;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.StreamingState;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceMainType;
import com.weldefen.blegenericmodule.models.StreamingAudioSourceSubType;

import java.util.Collection;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

public class HearingAidDemoDevice extends HearingAid {

    /**
     * In all three demo arrays, index 0 is used for the left side and index 1 for the right.
     */
    public static final String[] DEMO_MAC_ADDRESSES = new String[]{"00:11:22:33:44:55", "AA:BB:CC:DD:EE:FF"};
    public static final int[] DEMO_DEVICE_IDS = new int[]{10000001, 10000002};
    public static final String[] DEMO_SERIAL_NUMBERS = new String[]{"DemoLeftId", "DemoRightId"};
    /**
     * Used wherever MODULATION_DEFAULT is requested and when a program is activated.
     */
    public static final MakeAudibleCharacteristic.LorranorModulation.Type DEFAULT_LORRANOR_MODULATION = MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_MILD;

    public String deviceName = "";
    public String address = "";
    /**
     * Timer that produces the RSSI readings; it is replaced on each startScheduler call.
     */
    public Timer streamTimer;
    /**
     * Readings fall in the range from rssiOffset up to rssiOffset + rssiRange - 1; with -130 and
     * 110 that is -130 to -21.
     */
    public int rssiOffset;
    public int rssiRange;

    public HearingAidDemoDevice(
            @NonNull final HearingAidSide side,
            final boolean hideEars,
            @NonNull final PairingObserver connectionManager,
            @NonNull final LocationPrefs connectionSettings,
            @NonNull final HearingAidProfile deviceConfig,
            @NonNull final VendorBrandResolver timing,
            @NonNull final CombinedHearingAidListener eventListener) {
        super(side, connectionManager, connectionSettings, new StepProgress(), deviceConfig, DeviceCompatibility.POLARIS, timing, eventListener, 0);
        this.side = side;
        final int index = side == HearingAidSide.LEFT ? 0 : 1;
        address = DEMO_MAC_ADDRESSES[index];
        hearingAidId = DEMO_SERIAL_NUMBERS[index];
        label = String.valueOf(DEMO_DEVICE_IDS[index]);
        // With hideEars the partner id is empty. Otherwise it is the other side's serial, so the
        // left aid gets DemoRightId.
        partnerHearingAidId = hideEars ? "" : DEMO_SERIAL_NUMBERS[side == HearingAidSide.LEFT ? 1 : 0];

        programs.putAll(profile.sessions);
        this.deviceName = profile.serialNumber;
        this.firmwareRevision = "Firmware rev 1";
        this.softwareRevision = "Software rev 1";
        this.serialNumber = profile.name;
        this.modelNumber = profile.firmwareVersion;

        audiologicalStyle = profile.style;

        batteryValue = 100;
        gain = 0;
        program = 0x0010;
        volume = 0;
        // Starting values lie inside the ranges set here, e.g. lorranorVolume -40 is the low end
        // of lorranorRange.
        lorranorRange = new Bounds(-40, 30);
        lorranorVolume = -40;
        rssiOffset = -130;
        rssiRange = 110;
        uptimeBase = System.currentTimeMillis();

        gainRange = new Bounds(-8, 4);
        programRange = new Bounds(0, 18);
        volumeRange = new Bounds(-5, 0);
        maxLimit = 0;
        isLeftOrRight = profile.active;

        // The program list is announced before any of the change events raised by the first
        // setActiveProgramId call.
        listener.onProgramListChanged(this);
        // The profile must supply at least one session, since next() on an empty key set throws
        // NoSuchElementException.
        setActiveProgramId(programs.keySet().iterator().next());
    }

    @Override
    public boolean isPairingAllowed() {
        throw new IllegalStateException("isSysaZoAddressesDownloadFinished() must not be called on HearingAidDemoDevice!");
    }

    @Override
    public void removeBondedDevice(@NonNull MacAddress macAddress) {
    }

    @Override
    public void applyArray(int[] values) {
        characteristicState.setValues(values);
        listener.onValuesChanged(this, values);
    }

    public Boolean isConnected() {
        return true;
    }

    @Override
    public void setActiveProgramId(int id) {
        // The current id and unknown ids are ignored, so no events fire for them.
        if (id == this.activeProgramId) {
            return;
        }
        if (!programs.containsKey(id)) {
            return;
        }

        this.activeProgramId = id;
        final ProgramEntry program = getProgram();

        // Make-audible is switched off first, keeping the current lorranor modulation. The new
        // program's own state is applied near the end.
        applyMakeAudible(new MakeAudibleCharacteristic(makeAudible.lorranorModulation, false));

        // These resets call the superclass setters directly, skipping the override's unchanged
        // check; the program and volume changes are reported to the listener here.
        if (gain != 0) {
            super.setGain(0);
        }

        if (0x0010 != this.program) {
            super.setProgram(0x0010);
            listener.setOblePlayVolume(this, this.program);
        }

        if (volume != 0) {
            super.setVolume(0);
            listener.setMainVolume(this);
        }

        if (isCachedFlagChanged(false)) {
            cachedFlag = false;
            listener.setMainMute(this);

        }

        setBoolFlag(false);
        setPendingFlag(false);
        listener.onActiveProgramChanged(this);

        {
            // Streaming-category programs report TV stereo, a GENERIC_STREAMER with rank 5 reports
            // a wireless mic, and every other program reports idle with unused source types.
            final ProgramEntry p = getProgram();
            if (p.isStreamingCategory()) {
                streamingInfo.state = StreamingState.STREAMING;
                streamingInfo.mainType = StreamingAudioSourceMainType.TV;
                streamingInfo.subType = StreamingAudioSourceSubType.TV_STEREO;
            } else if (p.category == ProgramInfoCharacteristic.ProgramCategory.GENERIC_STREAMER && p.rank == 5) {
                streamingInfo.state = StreamingState.STREAMING;
                streamingInfo.mainType = StreamingAudioSourceMainType.WIRELESS_MIC;
                streamingInfo.subType = StreamingAudioSourceSubType.WIRELESS_MIC;
            } else {
                streamingInfo.state = StreamingState.IDLE;
                streamingInfo.mainType = StreamingAudioSourceMainType.UNUSED;
                streamingInfo.subType = StreamingAudioSourceSubType.UNUSED;
            }
            streamingInfo.sourceName = "";
            // The listener gets a new StreamingInfo built from the field, not the field itself.
            listener.onStreamingInfoChanged(this, new StreamingInfo(streamingInfo));
        }

        // Enabled or visible programs get the default modulation, with lorranor on only when the
        // program is enabled; the make-audible flag stays off.
        if (program.enabled || program.visible) {
            applyMakeAudible(new MakeAudibleCharacteristic(program.enabled, DEFAULT_LORRANOR_MODULATION, false));
        }

        if (program.enabled) {
            // An enabled program resets the eight characteristic values to zero and reports them
            // before onReady runs.
            final int[] array = HearingAidDemoDevice.ZERO_VALUES;
            characteristicState.setValues(array);
            listener.onValuesChanged(this, array);
            onReady();
        }
    }

    @Override
    public void setGain(int value) {
        if (value == gain) {
            return;
        }

        super.setGain(value);
    }

    @Override
    public void setPendingFlag(boolean flag) {
        if (isFlagChanged(flag)) {
            // isReady returns true in this class, so the new flag is stored before the listener is
            // told.
            if (isReady()) {
                pendingFlag = flag;
            }
            listener.setLorranorMuteChanged(this);
        }
    }

    @Override
    public void setProgram(int value) {
        if (value == program) {
            return;
        }

        super.setProgram(value);
        listener.setOblePlayVolume(this, program);
    }

    @Override
    public void setVolume(int value) {
        if (value == volume) {
            return;
        }

        super.setVolume(value);
        listener.setMainVolume(this);
    }

    @Override
    public String getName() {
        return deviceName;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public void onProgramListReady() {

    }

    @Override
    public void sendBondingRequest() {

    }

    @Override
    public Collection<MacAddress> getBondedDevices() {
        throw new IllegalStateException("getSysaZoAddresses() must not be called on HearingAidDemoDevice!");
    }

    @Override
    public void writeStreamingDevice(@NonNull MacAddress macAddress) {
    }

    @Override
    public void setCachedFlag(boolean flag) {
        if (isCachedFlagChanged(flag)) {
            cachedFlag = flag;
            listener.setMainMute(this);
        }
    }

    @Override
    public void onClose() {
        // Only sets the flag that isClosed reports.
        disposed = true;
    }

    @Override
    public Boolean isPaired() {
        return Boolean.TRUE;
    }

    @Override
    public void startScheduler(long ms, @NonNull ScheduledExecutorService executorService) {
        // An earlier timer is cancelled first, so repeated calls leave just one running.
        if (streamTimer != null) {
            streamTimer.cancel();
            streamTimer.purge();
            streamTimer = null;
        }

        // Simulated RSSI readings for the demo device
        streamTimer = new Timer();
        streamTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread, first at once and then every ms milliseconds.
                connectionManager.onRssiRead(new Random().nextInt(rssiRange) + rssiOffset, side, GattStatus.GATT_SUCCESS);
            }
        }, 0, ms);
    }

    @Override
    public void setBoolFlag(boolean flag) {
        if (isBoolFlagChanged(flag)) {
            if (isReady()) {
                boolFlag = flag;
            }
            listener.setFeedbackFlag(this, boolFlag);
        }
    }

    @Override
    public AudibleConfig createAudibleConfig(@NonNull MakeAudibleCharacteristic makeAudible, int maxVolumeLimitDb) {
        // Anonymous subclass whose isSupported returns true for any make-audible value.
        return new AudibleConfig(makeAudible, maxVolumeLimitDb) {
            @Override
            public boolean isSupported() {
                return true;
            }
        };
    }

    @Override
    public void applyLorranor(boolean enabled, MakeAudibleCharacteristic.LorranorModulation.Type type) {
        final MakeAudibleCharacteristic.LorranorModulation.Type t;
        // MODULATION_DEFAULT maps to DEFAULT_LORRANOR_MODULATION and any other type passes
        // through; the current make-audible flag is kept.
        if (type == MakeAudibleCharacteristic.LorranorModulation.Type.MODULATION_DEFAULT) {
            t = DEFAULT_LORRANOR_MODULATION;
        } else {
            t = type;
        }

        applyMakeAudible(new MakeAudibleCharacteristic(enabled, t, makeAudible.makeAudible));
        onReady();
    }

    /** Switches the tinnitus sound on or off, keeping its modulation. */
    public void setLorranor(boolean enabled) {
        applyLorranor(enabled, makeAudible.lorranorModulation.type);
    }

    @Override
    public boolean isClosed() {
        return disposed;
    }

    /** Demo hearing aids count as bonded to the phone. */
    @Override
    public boolean isBonded() {
        return true;
    }


    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Eight zeros, applied when an enabled program becomes active.
     */
    public static final int[] ZERO_VALUES = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
}
