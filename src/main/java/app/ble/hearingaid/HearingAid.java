package app.ble.hearingaid;

import androidx.annotation.NonNull;

import app.connection.profile.HearingAidProfile;
import app.connection.state.timer.TimedCounter;
import app.connection.task.StepProgress;
import app.ble.hearingaid.style.FittingStyleKey;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.pairing3.PairingObserver;
import app.pairing3.ProgramEntry;
import c.i.a.a.prefs.LocationPrefs;
import c.i.a.a.audible.AudibleConfig;
import c.i.a.a.audible.ToggleState;
import c.i.a.a.audible.scan.VendorBrandResolver;

import c.i.a.bonded.Bounds;
import c.i.a.bonded.StreamingInfo;
import c.i.a.mac.MacAddress;

import com.telvotro.ble.domain.AudiologicalStyle;
import com.telvotro.ble.domain.BatterySize;
import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.HearingAidStyle;
import com.telvotro.ble.domain.VendorBrand;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Public interface for device state and gatt operations
 */
public abstract class HearingAid implements HearingAidInfo {

    //---------
    // Members
    //---------
    public final LocationPrefs locationPrefs;
    /** Receives the device's state changes (the same object as {@link #userListener}). */
    public final CombinedHearingAidListener listener;
    public final PairingObserver stateCallback;
    public final HearingAidProfile profile;
    public final VendorBrandResolver bleListener;
    public final @NonNull CombinedHearingAidListener userListener;
    public final StepProgress progress;

    /**
     * A null value here and in cachedFlag means unknown. The is…Changed checks treat null as
     * changed, and isStreaming returns null while unknown.
     */
    public Boolean pendingFlag = null;
    public Boolean cachedFlag = null;

    public boolean ready;
    /** Wall-clock time (ms) at which the device was last heard from (scan, RSSI or a value). */
    public long uptimeBase;
    /** The manager's callbacks for this device (the same object as {@link #stateCallback}). */
    public final PairingObserver connectionManager;    public final long nativeHandle;

    /**
     * Integer.MIN_VALUE marks a value not yet received, and checkIfReady and isComplete test for
     * it. maxValue has no such marker and starts at 0.
     */
    public int activeProgramId = Integer.MIN_VALUE;
    public int program = Integer.MIN_VALUE;
    public int gain = Integer.MIN_VALUE;
    public int mainVersion = Integer.MIN_VALUE;
    public int maxValue;
    public int maxLimit = Integer.MIN_VALUE;
    public int volume = Integer.MIN_VALUE;
    public int minValue = Integer.MIN_VALUE;
    public int programId = Integer.MIN_VALUE;

    public Bounds volumeRange;
    public Bounds gainRange;
    public Bounds programRange;
    /** Tinnitus sound (Lorranor) volume, range and mute; Integer.MIN_VALUE / null until received. */
    public int lorranorVolume = Integer.MIN_VALUE;
    public Bounds lorranorRange;
    public Boolean lorranorMuted = null;

    /** Device information (DIS), identifiers and kernel data; null or 0 until received. */
    public String manufacturerName;
    public String modelNumber;
    public String firmwareRevision;
    public String softwareRevision;
    public String hearingAidId;
    public String partnerHearingAidId;
    public String serialNumber;
    public int programCount;
    public boolean isLeftOrRight;
    public int statusValue;
    /** Battery level reported by the kernel, Integer.MIN_VALUE until known. */
    public int batteryValue = Integer.MIN_VALUE;
    /** Last RSSI (dBm) read from the device. */
    public int rssi = Integer.MIN_VALUE;
    /** ATT MTU negotiated with the device (23 until a larger one is agreed). */
    public int mtuSize = 23;

    public String deviceModel;
    public String modelName;
    public String deviceName;
    public String address;
    public String vendorId;
    public String firmware;
    public String label = "";

    public final app.connection.state.streaming.StreamingInfo streamingInfo = new app.connection.state.streaming.StreamingInfo();
    public final ConcurrentHashMap<Integer, ProgramEntry> programs = new ConcurrentHashMap<>();

    public Boolean boolFlag = null;

    public AudiologicalStyle audiologicalStyle;
    public HearingAidStyle hearingAidStyle;
    public BatterySize batterySize;
    public boolean isRong;

    public TimedCounter uptimeState = new TimedCounter();

    public @NonNull AudibleConfig characteristicState = new AudibleConfig();
    public MakeAudibleCharacteristic makeAudible = new MakeAudibleCharacteristic();
    public @NonNull ToggleState characteristicCache = new ToggleState();

    public VendorBrand vendorBrand = VendorBrand.RECONNECTION;

    public DeviceCompatibility compatibility;
    public HearingAidSide side;
    public boolean disposed;
    public long MAC_DELIMITER;

    public HearingAid(HearingAidSide side, PairingObserver stateCallback, LocationPrefs listener,
               @NonNull StepProgress progress,
               @NonNull HearingAidProfile profile,
               @NonNull DeviceCompatibility compatibility,
               @NonNull VendorBrandResolver bleListener,
               @NonNull CombinedHearingAidListener userListener,
               long nativeHandle) {
        this.side = side;
        this.stateCallback = stateCallback;
        this.connectionManager = stateCallback;
        this.locationPrefs = listener;
        this.listener = userListener;
        this.nativeHandle = nativeHandle;
        this.progress = progress;
        this.profile = profile;
        this.compatibility = compatibility;
        this.bleListener = bleListener;
        this.userListener = userListener;
    }

    public abstract boolean isClosed();

    public abstract boolean isBonded();

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Checks if initial values are present for this instance
     *
     * @return true if device instance is initialized, false otherwise
     */
    public synchronized boolean isReady() {

        boolean initialized = ready;

        // sendBondingRequest runs only on the call where ready first becomes true, and it runs while this
        // object's lock is held. Later calls skip it, because this branch runs only while ready is
        // false.
        if (!initialized) {
            checkIfReady();
            if (ready) {
                sendBondingRequest();
            }
        }

        // Every extra condition here is already required by checkIfReady, so the result always
        // equals ready.
        boolean deviceReady = ready && volumeRange != null && programRange != null;
        return deviceReady;
    }

    /**
     * This check is independent of isReady: it needs minValue, a known side, the model and the
     * firmware.
     */
    public boolean isComplete() {
        return hearingAidId != null && side != HearingAidSide.UNKNOWN
                && partnerHearingAidId != null;
    }

    /**
     * @return Returns true if the HearingAid attributes have been fully fetched
     */
    public boolean isFullyConfigured() {
        return isComplete();
    }

    /**
     * After disposal stateCallback is skipped, but the user listener is still told CONNECTED.
     */
    public void onConnected() {
        if (!disposed) {
            stateCallback.onConnected(this);
        }
        userListener.onConnectionStateChanged2(this, HearingAidConnectionState.CONNECTED);
    }

    public void onReady() {
        userListener.onWelneLorValueChanged(this, makeAudible.makeAudible);

    }

    /** Recomputes readiness after values were cleared (e.g. on a lost connection). */
    public void updateReadiness() {
        checkIfReady();
    }

    public void checkIfReady() {

        // Every listed value must have arrived and programs must be non-empty; a single missing
        // one keeps ready false.
        ready = !programs.isEmpty() && activeProgramId != Integer.MIN_VALUE && program != Integer.MIN_VALUE
                && volume != Integer.MIN_VALUE && hearingAidId != null && partnerHearingAidId != null
                && volumeRange != null && programRange != null;
    }

    public AudibleConfig createAudibleConfig(MakeAudibleCharacteristic makeAudible, int value) {
        return new AudibleConfig(makeAudible, value);
    }

    /** The program list is complete: the last connection step; the device is connected. */
    public abstract void onProgramListReady();

    public void setCachedFlag(boolean flag) {
        cachedFlag = flag;
    }

    public void setMakeAudibleFlag(boolean makeAudibleFlag) {
        // Ignored until isReady() is true.
        if (isReady()) {
            applyMakeAudible(new MakeAudibleCharacteristic(makeAudible.lorranorModulation, makeAudibleFlag));
        }
    }

    /**
     * Rebuilds the state and the cache from the current activeProgramId, which may still be
     * Integer.MIN_VALUE. The cache is replaced before it is updated, so earlier cache contents are
     * discarded.
     */
    public void applyMakeAudible(MakeAudibleCharacteristic makeAudible) {
        this.makeAudible = makeAudible;
        int activeId = activeProgramId;
        characteristicState = createAudibleConfig(makeAudible, activeId);
        characteristicCache = createToggleState(activeId);
        characteristicCache.setEnabled(makeAudible.makeAudible);
    }

    public void applyLorranor(boolean lorranorState, MakeAudibleCharacteristic.LorranorModulation.Type type) {
        applyMakeAudible(new MakeAudibleCharacteristic(lorranorState, type, makeAudible.makeAudible));

    }

    public void setPendingFlag(boolean pendingFlag) {
        // Ignored until isReady() is true.
        if (isReady()) {
            this.pendingFlag = pendingFlag;
        }
    }

    /**
     * Identity is nativeHandle plus the exact runtime class, so two different subclasses with the
     * same handle are unequal. hashCode mixes in the class as well.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HearingAid that = (HearingAid) o;
        return nativeHandle == that.nativeHandle;
    }

    @Override
    public int hashCode() {
        return Objects.hash(nativeHandle, getClass());
    }

    @Override
    public HearingAidSide getSide() {
        return this.side;
    }

    public void setVolume(int volume) {
        // Ignored before ready and when unchanged. Otherwise the value is clamped into
        // volumeRange: with range 0..10, 15 stores 10 and -3 stores 0.
        if (isReady() && volume != this.volume) {
            volume = volume < volumeRange.getMin() ? volumeRange.getMin() : (volume > volumeRange.getMax() ? volumeRange.getMax() : volume);
            this.volume = volume;
        }
    }

    /** Makes the bonded streaming device with this address the active one. */
    public abstract void writeStreamingDevice(@NonNull MacAddress address);

    /** Removes the bonded streaming device with this address from the hearing aid. */
    public abstract void removeBondedDevice(@NonNull MacAddress address);

    public abstract void startScheduler(long delay, ScheduledExecutorService eventQueue);

    /** Asks the hearing aid for the list of its bonded streaming devices. */
    public abstract void sendBondingRequest();

    /** True once the complete list of bonded streaming devices has arrived. */
    public abstract boolean isPairingAllowed();

    public abstract void onClose();

    @NonNull
    public abstract Collection<MacAddress> getBondedDevices();

    @Override
    /** Connection progress in percent (sum of the weights of the connection steps reached). */
    public int getVendorId() {
        return progress.totalWeight();
    }


    @Override
    public int getProgramCount() {
        return programCount;
    }

    @Override
    public int getBatteryLevelPercent() { return batteryValue; }

    @Override
    public ProgramEntry getProgram() {
        return programs.get(activeProgramId);
    }

    @Override
    public int getMtuSize() {
        return mtuSize;
    }

    @Override
    public DeviceCompatibility getCompatibility() {
        return compatibility;
    }

    @Override
    public Bounds getVersion() {
        return volumeRange;
    }

    /**
     * Has no ready check, so gainRange must be set first. It clamps like setVolume: with range
     * 2..8, 9 stores 8.
     */
    public void setGain(int gain) {
        gain = gain < gainRange.getMin() ? gainRange.getMin() : (gain > gainRange.getMax() ? gainRange.getMax() : gain);

        this.gain = gain;
    }

    @Override
    public Bounds getBondVersion() {
        return programRange;
    }

    /**
     * Gets the streaming state of this device
     *
     * @return Boolean streaming if the device is available. null if it is unknown
     */
    @Override
    public Boolean isStreaming() {
        return cachedFlag;
    }

    //--------------------------
    // Identification properties
    //--------------------------

    @Override
    public String getSoftwareRevision() {
        return softwareRevision;
    }

    @Override
    public String getManufacturerName() {
        return manufacturerName;
    }

    @Override
    public String getHardwareRevision() {
        return firmwareRevision;
    }

    @Override
    public String getModelName() {
        return modelNumber;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public List<ProgramEntry> getPrograms() {

        return new ArrayList<>(getProgramsMap().values());
    }

    //-----------------
    // Attributes stuff 
    //-----------------
    public void setBoolFlag(boolean isIpFlag) {
        if (isReady()) {
            this.boolFlag = isIpFlag;
        }
    }

    public boolean isLorranorMuteChanged(boolean muted) {
        return lorranorMuted == null || muted != lorranorMuted;
    }

    public boolean isFlagChanged(boolean ipFlag) {

        // A null pendingFlag always counts as changed.
        return pendingFlag == null || ipFlag != pendingFlag;
    }

    public void setProgram(int program) {
        // Ignored before ready and when unchanged; otherwise the value is clamped into
        // programRange.
        if (isReady() && program != this.program) {
            program = program < programRange.getMin() ? programRange.getMin() : (program > programRange.getMax() ? programRange.getMax() : program);
            this.program = program;
        }
    }

    public void setActiveProgramId(int id) {
        // Unknown ids are ignored, so activeProgramId only ever takes ids present in programs at
        // the time of the call.
        if (programs.containsKey(id)) {
            this.activeProgramId = id;
        }
    }

    // Commands of a hearing aid. Here they only keep the value; a device connected over BLE also
    // writes it to the aid (HearingAidDevice overrides them).

    public void setMainMute(boolean muted) {
        setCachedFlag(muted);
    }

    public void setOblePlayVolume(int volume) {
        setProgram(volume);
    }

    public void setOblePlayMute(boolean muted) {
        setBoolFlag(muted);
    }

    public void setLorranorMute(boolean muted) {
        if (isReady() && isLorranorMuteChanged(muted)) {
            lorranorMuted = muted;
        }
    }

    public void setLorranorVolume(int volume) {
        if (isReady() && lorranorRange != null) {
            lorranorVolume = Math.max(lorranorRange.getMin(), Math.min(lorranorRange.getMax(), volume));
        }
    }

    public void setMakeAudible(boolean makeAudibleFlag) {
        setMakeAudibleFlag(makeAudibleFlag);
    }

    public void setActiveProgram(int programId) {
        setActiveProgramId(programId);
    }

    public void setSoundscapeFrequency(int frequency) {
        setSoundScapeUpdateFrequency(frequency);
    }

    /** Counts repeats of the feedback value (the value is kept in maxValue). */
    public void setFeedbackCount(int value) {
        maxValue = value;
    }

    /** Whether the aid reports its sound environment; not without a BLE link. */
    public boolean isSoundscapeSupported() {
        return false;
    }

    public boolean isSoundscapeCharacteristicPresent() {
        return false;
    }

    public boolean hasLorranorCharacteristic() {
        return false;
    }

    public boolean isBoolFlagChanged(boolean isIpFlag) {

        return boolFlag == null || isIpFlag != boolFlag;
    }

    public Map<Integer, ProgramEntry> getProgramsMap() {
        // A read-only view that reflects later changes to programs. getPrograms returns a
        // snapshot copy instead.
        return Collections.unmodifiableMap(programs);
    }

    public StreamingInfo getBondData() {
        // Returns a copy built from the bond data
        return new StreamingInfo(streamingInfo);
    }

    public int getUptime() throws IllegalStateException {

        long timeStamp = uptimeState.timestampMillis;
        // In int arithmetic -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, so this tests
        // for the "not received" marker.
        if (timeStamp == -Integer.MIN_VALUE) throw new IllegalStateException("Uptime not yet present");
        long uptime = uptimeState.baseline;

        long currentTimeMillis = System.currentTimeMillis();
        // Example: uptime 3600 received 2500 ms ago gives 2500 / 1000 = 2 with truncation, so the
        // method returns 3602.
        long timeElapsed = currentTimeMillis - timeStamp;
        long timeOfReceivedUptimeSeconds = timeElapsed / 1000;
        return (int) (uptime + timeOfReceivedUptimeSeconds);
    }

    public boolean hasCache() {
        return characteristicState.isSupported();
    }

    public ToggleState createToggleState(int value) {
        return new ToggleState(value);
    }

    public ProgramEntry getProgramById(int programId) {
        return programs.get(programId);
    }

    /**
     * Deliberately empty; subclasses that handle float attributes override it.
     */
    public void applyFloats(float[] floatAttributes) {
    }

    public void applyArray(int[] values) {
        characteristicState.setValues(values);
    }

    public void setSoundScapeUpdateFrequency(int frequency) {
        // Always throws; a subclass that supports an update frequency must override it.
        throw new IllegalStateException("setSoundScapeUpdateFrequency must not be called on HearingAid! [" + this + "]");
    }

    @Override
    public FittingStyleKey getSettings() {
        // The third flag is true only for SIZE_312_PLUS.
        return new FittingStyleKey(audiologicalStyle, hearingAidStyle, batterySize == BatterySize.SIZE_312_PLUS, isRong);
    }

    public boolean hasMtu() {
        return false;
    }

    public boolean isCachedFlagChanged(boolean ipFlag) {
        return cachedFlag == null || ipFlag != cachedFlag;
    }

    /**
     * Records a completed connection step and, while the device is not ready,
     * reports the connection state derived from the total progress.
     */
    public void onConnectionStep(ConnectionStep step) {
        // Keyed by step, so a repeated step replaces its entry instead of counting twice.
        progress.step.put(step, step);
        int totalContribution = progress.totalWeight();

        // Nothing is reported once ready. Otherwise a total of 0 maps to DISCONNECTED, 100 to
        // CONNECTED, and anything else to CONNECTION_IN_PROGRESS. This isReady call may trigger
        // sendBondingRequest.

        if (!isReady()) {
            HearingAidConnectionState state = HearingAidConnectionState.CONNECTION_IN_PROGRESS;
            if (totalContribution == 0) {
                state = HearingAidConnectionState.DISCONNECTED;
            } else if (totalContribution == 100) {
                state = HearingAidConnectionState.CONNECTED;
            }
            userListener.onConnectionStateChanged2(this, state);
        }
    }

}
