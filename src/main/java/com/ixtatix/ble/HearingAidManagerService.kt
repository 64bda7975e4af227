/*
 * Runs as an Android service that fronts a HearingAidController: its queries and setters take a
 * side (LEFT, RIGHT or BOTH), fan out over hearingAidPair.getDevices(side) and combine the
 * per-device values with any, all or a fold. onCreate starts the foreground notification when a
 * notifier is set and registers the Bluetooth-state and notification-action receivers. onBind and
 * onRebind raise a synchronized client count and change the scan mode; onUnbind lowers the count
 * and, for the last client, schedules a scan-end check. tryStopService stops the service only once
 * scanning has stopped, no client is bound and, outside demo mode, nothing is scanning,
 * half-paired or connected. onDestroy shuts down the controller's threads, executors, receivers
 * and disposables, and the companion's static wrappers forward events from Java callers.
 */
package com.ixtatix.ble

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Binder
import android.os.IBinder
import androidx.work.WorkManager
import app.pairing3.ConnectionRunnable
import app.pairing3.HearingAidController
import app.pairing3.ProgramEntry
import app.ble.hearingaid.HearingAidDemoDevice
import c.i.a.a.prefs.LocationPrefs
import c.i.a.bonded.Bounds
import c.i.a.bonded.StreamingInfo
import app.bluetooth.BluetoothStateReceiver
import app.bluetooth.BluetoothStateRepository
import app.hearing.control.NotificationConfiguration
import app.hearing.control.ProgramController
import app.hearing.control.Releasable
import app.hearing.control.Stoppable
import app.hearing.control.VolumeActionReceiver
import app.hearing.control.VolumeListener
import app.streaming.StreamingState2
import app.streaming.StreamingStateData
import com.telvotro.ble.domain.HearingAidSide
import com.telvotro.ble.domain.HearingAidSide.BOTH
import com.telvotro.ble.domain.HearingAidSide.LEFT
import com.telvotro.ble.domain.HearingAidSide.RIGHT
import com.telvotro.ble.domain.PairStatus
import com.telvotro.ble.domain.ScanningState
import com.telvotro.ble.domain.StreamingState
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic.LorranorModulation
import com.weldefen.blegenericmodule.ble.manager.OperationMode
import dagger.android.DaggerService
import android.content.BroadcastReceiver
import android.content.Context
import app.hearingaid.HearingAidProgram
import app.util.helpers.BleHelpers
import app.ble.hearingaid.HearingAidInfo
import app.hearingaid2.VolumeRange
import timber.log.Timber

/**
 * The lateinit fields must be assigned before onCreate runs, because onCreate already reads
 * notificationBroadcastReceiver and notificationConfiguration; reading an unassigned one throws
 * UninitializedPropertyAccessException.
 */
class HearingAidManagerService: DaggerService() {
    lateinit var hearingAidManager: HearingAidController

    /**
     * onBind and onRebind raise this count and onUnbind lowers it, only through the synchronized
     * helpers; tryStopService requires it to be zero.
     */
    private var boundClients = 0
    /**
     * Every use goes through ?., so while this is null no foreground notification is started and
     * no notification update happens.
     */
    var foregroundNotifier: ProgramController? = null

    lateinit var settingsStore: LocationPrefs
    lateinit var workManager: WorkManager
    lateinit var bluetoothStateRepository: BluetoothStateRepository
    lateinit var appFinishContract: Stoppable
    lateinit var notificationLogger: VolumeListener
    lateinit var stoppable: Releasable
    lateinit var notificationBroadcastReceiver: VolumeActionReceiver
    lateinit var notificationConfiguration: NotificationConfiguration

    /**
     * Hands the service instance itself to in-process clients, which then call its public methods
     * directly.
     */
    inner class HearingAidManagerBinder: Binder() {
        fun getService(): HearingAidManagerService = this@HearingAidManagerService
    }

    /**
     * The same binder instance is returned for every bind.
     */
    private val binder = HearingAidManagerBinder()

    // HashSet used to check when to stop foreground notification
    private val connectedSides = HashSet<HearingAidSide>()

    /**
     * This is lazy so that onCreate and onDestroy register and unregister the same instance.
     */
    private val bluetoothChangeReceiver by lazy {
        // The callback receives the adapter state as an Int and queues a ConnectionRunnable on the
        // controller's scheduler. The runnable gets the left and right devices as they are at
        // callback time, not as they were when the receiver was created.
        BluetoothStateReceiver(null, ({ state: Int ->
            hearingAidManager.scheduler.submit(
                ConnectionRunnable(
                    hearingAidManager,
                    state,
                    hearingAidManager.hearingAidPair.leftDevice,
                    hearingAidManager.hearingAidPair.rightDevice
                )
            )
            // Only in BLE mode does the notification follow the adapter: it is enabled for
            // STATE_ON and disabled for every other state.
            if (operationMode == OperationMode.BLE) {
                foregroundNotifier?.setEnabled(state == BluetoothAdapter.STATE_ON)
            }
        }), 1)
    }

    /**
     * Program entries for BOTH, keyed by Int; notifyProgramListChanged converts them for the
     * notification.
     */
    inline val programs: Map<Int, ProgramEntry>
        get() = hearingAidManager.getProgramsForSide(HearingAidSide.BOTH)

    /**
     * Reads come from the controller's operation state; writes call setOperationMode with true as
     * the second argument.
     */
    var operationMode: OperationMode
        get() = hearingAidManager.operationState.mode
        set(operationMode) = hearingAidManager.setOperationMode(operationMode, true)

    /**
     * Falls back to the left side's program when the controller has none for BOTH.
     */
    fun getActiveProgram(): ProgramEntry? {
        return hearingAidManager.getProgram(BOTH) ?: hearingAidManager.getProgram(LEFT)
    }

    /**
     * Returns the volume range for a hearing aid side.
     */
    fun getVolumeRange(side: HearingAidSide): Bounds? {
        // Destructures the pair into its left and right devices, either of which may be null.
        val (leftDevice, rightDevice) = hearingAidManager.hearingAidPair
        return when (side) {
            // A missing device gives Bounds(0, 0), but a present device whose volumeRange is null
            // returns null, which is why the result type is nullable.
            HearingAidSide.LEFT -> if (leftDevice != null) leftDevice.volumeRange else Bounds(0, 0)
            HearingAidSide.RIGHT -> if (rightDevice != null) rightDevice.volumeRange else Bounds(0, 0)
            // For BOTH, two devices are merged into the lowest minimum and the highest maximum,
            // and a null range counts as 0 on that side. For example, left 2..10 and right 0..12
            // give 0..12, while left 3..9 with a right range of null give 0..9.
            HearingAidSide.BOTH -> {
                when {
                    leftDevice != null && rightDevice != null -> Bounds(
                        minOf(
                            leftDevice.volumeRange?.min ?: 0,
                            rightDevice.volumeRange?.min ?: 0
                        ), maxOf(
                            leftDevice.volumeRange?.max ?: 0,
                            rightDevice.volumeRange?.max ?: 0
                        )
                    )
                    // With only one device present, its own range is used, or 0..0 when that range
                    // is null.
                    leftDevice != null -> leftDevice.volumeRange ?: Bounds(0, 0)
                    rightDevice != null -> rightDevice.volumeRange ?: Bounds(0, 0)
                    else -> Bounds(0, 0)
                }
            }
            else -> Bounds(0, 0)
        }
    }

    /** Sides whose connection is awaited (a side is removed once it connects). */
    @JvmField val pendingSides = HashSet<HearingAidSide>()

    /** Id of the active program (of both sides, else of the left one). */
    fun getCurrentProgramId(): Int? = getCurrentVolume()

    /** Main volume of the side (the largest of its devices), null without devices. */
    fun getVolume(side: HearingAidSide): Int? = getMinProgramId(side)

    /**
     * Returns the controller's id for BOTH, falling back to LEFT; getCurrentProgramId and
     * notifyProgramListChanged use it as the active program id.
     */
    fun getCurrentVolume(): Int? {
        return hearingAidManager.getHearingAidId(BOTH) ?: hearingAidManager.getHearingAidId(LEFT)
    }


    /** Whether the side's aid(s) are connected and ready; BOTH = both sides. */
    fun isConnected(side: HearingAidSide): Boolean {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)
        // For BOTH, a single ready device is not enough: only the left aid ready gives size 1 and
        // therefore false.
        return devices.isNotEmpty() && devices.all { it.isReady } && (side != BOTH || devices.size > 1)
    }

    /** The tinnitus-sound mute state of the side's aid(s), null without an aid. */
    fun isAvailable(side: HearingAidSide): Boolean? {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)
        if (devices.isEmpty()) return null
        // One muted device is enough for true; a null flag counts as not muted.
        return devices.any { it.lorranorMuted == true }
    }

    /** Switches the tinnitus sound of the side's aid(s) on or off (lorranor mute off / on). */
    fun setLorranorEnabled(side: HearingAidSide, enabled: Boolean) =
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setLorranorMute(!enabled) }

    /**
     * Get curent mute state. Returns null in case of undefined state (e.g when no hearing aids are connected)
     */
    fun isMuted(side: HearingAidSide): Boolean? {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)
        if (devices.isEmpty()) return null
        // True as soon as any device's cachedFlag is true, so under BOTH one muted aid reports the
        // whole side as muted.
        return devices.any { it.cachedFlag == true }
    }

    /**
     * Get the name of the connected hearing aids, both names joined when they differ
     */

    fun getDeviceName(): String? {
        val (leftDevice, rightDevice) = hearingAidManager.hearingAidPair
        var deviceName: String? = null
        // With two devices, the names "A" and "B" give "A/B", while two devices both named "A"
        // give just "A".
        if (leftDevice != null && rightDevice != null) {
            // Check if both devices have the same name
            deviceName = leftDevice.name
            val rightName = rightDevice.name
            if (deviceName != rightName) {
                deviceName = deviceName + "/" + rightName
            }
        } else if (leftDevice != null) {
            deviceName = leftDevice.name
        } else if (rightDevice != null) {
            deviceName = rightDevice.name
        }
        return deviceName
    }

    /**
     * True only when both slots of the pair are empty; a present but not-ready device still counts
     * as connected here.
     */
    fun isNoHearingAidConnected() = (hearingAidManager.hearingAidPair.leftDevice == null
            && hearingAidManager.hearingAidPair.rightDevice == null)

    /**
     * Returns serial number for a hearing aid side.
     */
    fun getSerialNumber(side: HearingAidSide): String {
        // Delegated entirely to the controller for whichever side is passed.
        return hearingAidManager.getSerialNumber(side)
    }

    /**
     * Returns null in case of undefined state (e.g when no hearing aids are connected)
     */
    fun hasActiveStream(side: HearingAidSide): Boolean? {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)
        if (devices.isEmpty()) return null

        // True if any of the side's devices has boolFlag set to true; a null flag counts as false.
        return devices.any { it.boolFlag == true }
    }

    /**
     * Returns null in case of undefined state (e.g when no hearing aids are connected)
     */
    fun hasStateFlag(side: HearingAidSide): Boolean? {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)
        if (devices.isEmpty()) return null

        // Reads the same lorranorMuted flag as isAvailable, so both methods return the same result
        // for a side.
        return devices.any { it.lorranorMuted == true }
    }

    /**
     * Picks the bond data for the side and maps it to the domain model; with no matching device
     * the result is Off, not enabled, with no label and no ASHA flag.
     */
    fun getStreamingInfo(side: HearingAidSide): StreamingStateData {
        val (leftDevice, rightDevice) = hearingAidManager.hearingAidPair
        val model = when (side) {
            LEFT -> leftDevice?.getBondData()
            RIGHT -> rightDevice?.getBondData()
            BOTH -> when {
                // With both aids present, pickStreamingInfo decides which aid's data represents
                // BOTH.
                leftDevice != null && rightDevice != null -> pickStreamingInfo(
                    leftDevice.getBondData(),
                    rightDevice.getBondData()
                )
                leftDevice != null -> leftDevice.getBondData()
                rightDevice != null -> rightDevice.getBondData()
                else -> null
            }
            else -> null
        }
        // The last field is true only for ASHA_STREAMING, even though toStreamingDomain maps that
        // state to the same Streaming value as the other two streaming states.
        return model?.let { StreamingStateData(model.state.toStreamingDomain(), model.enabled, model.label, (model.state == StreamingState.ASHA_STREAMING)) }
            ?: StreamingStateData(StreamingState2.Off.INSTANCE, false, null, false)
    }

    /**
     * States rank STREAMING, then SEARCHING, then APPLE_STREAMING, then ASHA_STREAMING; the first
     * rank that either side holds decides, and the left side wins ties. If neither side holds any
     * of these, for example both IDLE, left is returned. For example, left SEARCHING and right
     * STREAMING give right; left ASHA_STREAMING and right APPLE_STREAMING also give right.
     */
    private fun pickStreamingInfo(left: StreamingInfo, right: StreamingInfo): StreamingInfo {
        var model = left
        val l = left.state
        val r = right.state
        // Assuming streaming is most important and then searching state.
        if (l == StreamingState.STREAMING || r == StreamingState.STREAMING) {
            if (left.state != StreamingState.STREAMING) {
                model = right
            }
        } else if (l == StreamingState.SEARCHING || r == StreamingState.SEARCHING) {
            if (left.state != StreamingState.SEARCHING) {
                model = right
            }
        } else if (l == StreamingState.APPLE_STREAMING || r == StreamingState.APPLE_STREAMING) {
            if (left.state != StreamingState.APPLE_STREAMING) {
                model = right
            }
        } else if (l == StreamingState.ASHA_STREAMING || r == StreamingState.ASHA_STREAMING) {
            if (left.state != StreamingState.ASHA_STREAMING) {
                model = right
            }
        }
        return model
    }

    /**
     * The fold keeps the larger value each time, so the result is the highest volume among the
     * side's devices, or null when there are none; volumes 4 and 6 give 6.
     */
    fun getMinVolume(side: HearingAidSide): Int? = hearingAidManager.hearingAidPair.getDevices(side)
        .map { it.volume }
        .fold(null as Int?) { acc, value ->
            if (acc == null || acc < value) value
            else acc
        }

    /**
     * Writes the value through each device's setVolume; the notification's volume buttons go
     * through here.
     */
    fun setProgram(side: HearingAidSide, program: Int) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setVolume(program) }
    }

    /**
     * Sets the main mute flag on each device of the side; with no devices nothing happens.
     */
    fun setMuted(side: HearingAidSide, mute: Boolean) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setMainMute(mute) }
    }

    /**
     * The value is passed to each device's setOblePlayVolume.
     */
    fun setBalance(side: HearingAidSide, balance: Int) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setOblePlayVolume(balance) }
    }

    /**
     * isEnabled goes to setLorranorMute unchanged, whereas setLorranorEnabled passes the negated
     * value.
     */
    fun setAutoPause(side: HearingAidSide, isEnabled: Boolean) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setLorranorMute(isEnabled) }
    }

    /**
     * Applied to every device of the side, with no check of hasSoundSupport first.
     */
    fun setSoundscapeFrequency(side: HearingAidSide, frequency: Int) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setSoundscapeFrequency(frequency) }
    }

    /**
     * Each device of the side receives the same level.
     */
    fun setVolume(side: HearingAidSide, volumeLevel: Int) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setVolume(volumeLevel) }
    }

    /**
     * Same larger-value fold as getMinVolume, but over each device's program value; null when the
     * side has no devices.
     */
    fun getMaxVolume(side: HearingAidSide): Int? = hearingAidManager.hearingAidPair.getDevices(side)
        .map { it.program }
        .fold(null as Int?) { acc, value ->
            if (acc == null || acc < value) value
            else acc
        }

    /**
     * Identical fold over volume as getMinVolume; getVolume delegates here.
     */
    fun getMinProgramId(side: HearingAidSide): Int? = hearingAidManager.hearingAidPair.getDevices(side)
        .map { it.volume }
        .fold(null as Int?) { acc, value ->
            if (acc == null || acc < value) value
            else acc
        }

    /**
     * Returns the modulation of the first ready device in getDevices order, or null when no device
     * of the side is ready.
     */
    fun getLorranorModulation(side: HearingAidSide): LorranorModulation? {
        hearingAidManager.hearingAidPair.getDevices(side).forEach {
            if (it.isReady()) return it.makeAudible.lorranorModulation
        }
        return null
    }

    /**
     * Same merging rules as getVolumeRange, except that a missing device or a null range yields
     * null instead of Bounds(0, 0).
     */
    fun getVolumeLimits(side: HearingAidSide): Bounds? {
        val (leftDevice, rightDevice) = hearingAidManager.hearingAidPair
        return when (side) {
            LEFT -> leftDevice?.volumeRange
            RIGHT -> rightDevice?.volumeRange
            BOTH -> {
                when {
                    leftDevice != null && rightDevice != null -> Bounds(
                        minOf(
                            leftDevice.volumeRange?.min ?: 0,
                            rightDevice.volumeRange?.min ?: 0
                        ),
                        maxOf(
                            leftDevice.volumeRange?.max ?: 0,
                            rightDevice.volumeRange?.max ?: 0
                        )
                    )
                    leftDevice != null -> leftDevice.volumeRange
                    rightDevice != null -> rightDevice.volumeRange
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Given id 3, ready devices reporting indexes 3 and 3 give false, while indexes 3 and 2 give
     * true; a null id also gives true.
     */
    fun isSideSynchronized(side: HearingAidSide): Boolean {
        val devices = hearingAidManager.hearingAidPair.getDevices(side)

        // Returns false when no device of the side has a cache, before the id is even fetched.
        if (!devices.any { it.hasCache() }) return false

        val id = hearingAidManager.getHearingAidId(side)
        // True unless every ready device reports this id

        return (id != null && devices.filter { it.isReady() }.all {
            // Devices that are not ready are filtered out, so they never affect the comparison.
            it.characteristicState.index == id
        }).not()
    }

    /** Get the make-audible flag of a ready hearing aid, only for LEFT or RIGHT.
     */
    fun getSideFlag(side: HearingAidSide?): Boolean? {
        // Stays null when the requested device is missing or not ready.
        var flag: Boolean? = null
        val (leftDevice, rightDevice) = hearingAidManager.hearingAidPair
        when {
            side == LEFT -> if (leftDevice?.isReady() == true) flag = leftDevice.makeAudible.makeAudible
            side == RIGHT -> if (rightDevice?.isReady() == true) flag = rightDevice.makeAudible.makeAudible
            else -> throw IllegalArgumentException("This method must be called only for LEFT or RIGHT!")
        }
        return flag
    }

    /**
     * Returns whatever the controller holds for the side; see getActiveProgram for the
     * BOTH-then-LEFT fallback.
     */
    fun getProgram(side: HearingAidSide) = hearingAidManager.getProgram(side)

    /** Switches the sound booster (make-audible flag) of the side's aid(s) on or off. */
    fun setMakeAudible(side: HearingAidSide, enabled: Boolean) =
        hearingAidManager.hearingAidPair.getDevices(side).forEach { it.setMakeAudible(enabled) }

    /** True when the paired aid(s) answered their complete list of bonded streaming devices. */
    fun hasStreamingDeviceList(): Boolean =
        hearingAidManager.hearingAidPair.allDevices.let { it.isNotEmpty() && it.all { aid -> aid.isPairingAllowed } }

    /**
     * Delegates to the controller's setNorveRoEnabled for the side.
     */
    fun setStreamingEnabled(side: HearingAidSide, enabled: Boolean) =
        hearingAidManager.setNorveRoEnabled(side, enabled)

    /**
     * Every device of the side receives the same enabled flag and modulation type.
     */
    fun setLorranorModulation(side: HearingAidSide, enabled: Boolean, type: LorranorModulation.Type) = hearingAidManager.hearingAidPair.getDevices(side).forEach { it.applyLorranor(enabled, type) }

    /**
     * Sets the active program on each device first, then turns streaming off for the same side.
     */
    fun setProgramVolume(side: HearingAidSide, volume: Int) {
        hearingAidManager.hearingAidPair.getDevices(side).forEach {
            it.setActiveProgram(volume)
        }
        hearingAidManager.setNorveRoEnabled(side, false)
    }

    /** The left hearing aid (its data), null when the pair has no left aid. */
    fun leftHearingAidData(): HearingAidInfo? = hearingAidManager.hearingAidPair.leftDevice

    /** The right hearing aid (its data), null when the pair has no right aid. */
    fun rightHearingAidData(): HearingAidInfo? = hearingAidManager.hearingAidPair.rightDevice

    /** Starts reading the signal strength of the side's aid(s) (find my hearing aids). */
    fun startRssiReading(side: HearingAidSide) = hearingAidManager.setActiveSide(side)

    /** Stops reading the signal strength of the side's aid(s). */
    fun stopRssiReading(side: HearingAidSide) = hearingAidManager.releaseSide(side)

    /** Whether the app holds hearing aids of a pair (one or both sides). */
    fun hasPairedNorveRo(): Boolean = hearingAidManager.pairStatus != PairStatus.UNKNOWN

    /** The main volume range of both sides together (see getVolumeRange(BOTH)). */
    fun getMainVolume(): VolumeRange {
        // For BOTH, getVolumeRange always returns Bounds, with 0..0 when no aid is present; the
        // elvis is only a guard.
        val bounds = getVolumeRange(BOTH) ?: Bounds(0, 0)
        return VolumeRange(bounds.min, bounds.max)
    }

    /** Seconds the side's aid has been on (its uptime counter plus the time since it was read). */
    fun getAggregatedUptime(side: HearingAidSide): Int {
        // Unlike the other queries, a missing device throws an IllegalStateException instead of
        // returning null.
        val device = hearingAidManager.hearingAidPair.getDevice(side)
            ?: throw IllegalStateException("No hearing aid on side $side")
        return device.uptime
    }

    /** Whether an aid of the side reports its sound environment. */
    fun hasSoundSupport(side: HearingAidSide): Boolean =
        hearingAidManager.hearingAidPair.getDevices(side).any { it.isSoundscapeSupported }

    /** Sets the main volume of the side's aids; each aid keeps it within its own volume range. */
    fun adjustVolume(side: HearingAidSide, volume: Int) = setVolume(side, volume)

    @Synchronized
    fun decrementBoundClients() {
        // The check runs after the decrement, so an unbind without a matching bind leaves the
        // count negative and throws an IllegalStateException.
        boundClients--
        d("decrementBoundClients() boundClients = $boundClients")
        if (boundClients < 0) {
            throw IllegalStateException("decrementBoundClients(): cannot be negative")
        }
    }

    @Synchronized
    private fun incrementBoundClients(): Int {
        // Each new client also starts background sync, sets scan mode 2 and cancels the scanner's
        // pending start check; onUnbind sets mode -1 when the last client leaves.
        boundClients++
        hearingAidManager.startBackgroundSync()
        hearingAidManager.setScanMode(2)
        hearingAidManager.scanner.cancelStartCheck()
        d("incrementBoundClients(): boundClients = $boundClients")
        return boundClients
    }

    override fun onBind(intent: Intent): IBinder {
        // The client is counted before the binder is handed out.
        incrementBoundClients()

        v("onBind() called with: intent = $intent")
        // The same binder instance is returned for every bind.
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        d("onConfigurationChanged(): newConfig = $newConfig")
        super.onConfigurationChanged(newConfig)

        // In demo mode every device is cast to HearingAidDemoDevice; a device of any other type
        // would throw a ClassCastException. Each demo device's name is reset to its profile's
        // serial number on every configuration change.
        if (hearingAidManager.operationState.isDemo()) {
            if (hearingAidManager.operationState.isDemo()) {
                hearingAidManager.hearingAidPair.getAllDevices().forEach { device ->
                    val demoDevice = device as HearingAidDemoDevice
                    demoDevice.deviceName = demoDevice.profile.serialNumber
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        v("onCreate()")

        // Start foreground service
        startForegroundNotification()
        // The listener is set before the receiver is registered, so any broadcast it gets already
        // has callbacks.
        notificationBroadcastReceiver.listener = notificationCallbacks
        // Registered once per service (the service is started several times: App, the connector);
        // onDestroy unregisters them.
        registerReceiver(bluetoothChangeReceiver, BluetoothStateReceiver.FILTER)
        // The action name includes the configured app name, so only this app's notification
        // requests match.
        registerReceiver(notificationBroadcastReceiver, IntentFilter("NOTIFICATION_REQUEST_${notificationConfiguration.appName}"))
    }

    /**
     * Skipped when foregroundNotifier is null. programCount is passed as the notification id
     * argument of startForeground, and the notification is built with the current
     * Bluetooth-enabled state.
     */
    fun startForegroundNotification() {
        foregroundNotifier?.let {
            v("onCreate(): startForeground")
            startForeground(
                it.programCount,
                it.buildNotification(
                    bluetoothStateRepository.isEnabled()
                )
            )
        }
    }

    /**
     * Callbacks for the actions of the notification
     */
    private val notificationCallbacks = object : VolumeActionReceiver.Listener {

        // Closing the notification shuts the service down completely, through shutdown.
        override fun onNotificationClosed2() {
            d("onNotificationClosed()")
            closeFromNotification()
        }

        // Takes the highest volume across both aids, lowers it by one, turns streaming off and
        // writes the new value to both aids. For example, volumes 5 and 7 leave both aids at 6.
        // Nothing happens without devices, and the value is not checked against the volume range
        // here.
        override fun onVolumeDecreased2() {
            d("onVolumeDecreased()")
            getMinVolume(BOTH)?.let {
                val newId = it - 1
                setStreamingEnabled(BOTH, false)
                setProgram(BOTH, newId)
                notificationLogger.setVolume(newId)
            }
        }

        // Toggles on the combined state: if any aid is muted, both are unmuted; if none is, both
        // are muted. Nothing happens without devices.
        override fun onVolumeMuted2() {
            d("onVolumeMuted()")
            isMuted(BOTH)?.let { muted ->
                setMuted(BOTH, !muted)
            }
        }

        // Mirrors the decrease action: volumes 5 and 7 leave both aids at 8. This one logs at
        // error level.
        override fun onVolumeIncreased2() {
            e("onVolumeIncreased()")
            getMinVolume(BOTH)?.let {
                val newId = it + 1
                setStreamingEnabled(BOTH, false)
                setProgram(BOTH, newId)
                notificationLogger.setVolume(newId)
            }
        }

        // The index becomes the active program of both aids, which also turns streaming off,
        // before the logger is reset.
        override fun onProgramChanged2(index: Int) {
            d("onProgramChanged()")
            setProgramVolume(BOTH, index)
            notificationLogger.reset()
        }
    }

    fun closeFromNotification() {
        shutdown()
    }

    fun tryStopService(newState: ScanningState) {
        // Acts only once scanning has stopped and no client is bound. In demo mode the three
        // checks below are all false, so the service stops.
        if (newState == ScanningState.SCANNING_STOPPED && boundClients == 0) {

            val scanning = operationMode != OperationMode.DEMO && hearingAidManager.isScanning
            val norveRoPaired = operationMode != OperationMode.DEMO && hearingAidManager.hasIncompletePair()
            val norveRoConnected = operationMode != OperationMode.DEMO && !isNoHearingAidConnected()

            // One running scan, one half-finished pair or one connected aid is enough to keep the
            // service alive.
            val canStopService = !scanning && !norveRoPaired && !norveRoConnected
            if (canStopService) {
                d("tryStoppingServiceIfNotConnected(): stopping services")
                stopService()
            } else {
                v("tryStoppingServiceIfNotConnected(): service not stopped, because:")
                v("leftHearingAid: ${hearingAidManager.hearingAidPair.leftDevice}")
                v("rightHearingAid: ${hearingAidManager.hearingAidPair.rightDevice}")
                v("isConnecting: ${hearingAidManager.hasIncompletePair()}")
                v("isScanning: ${hearingAidManager.isScanning}")
            }
        }
    }

    /**
     * Removes the notification with stopForeground(true), stops the Releasable and then stops the
     * service itself.
     */
    private fun stopService() {
        stopForeground(true)
        stoppable.stop()
        stopSelf()
    }

    fun onHearingAidDisconnected(side: HearingAidSide) {

        d("onHearingAidDisconnectionEvent(): " +
                "${"isLeftHearingAidReady = ${hearingAidManager.hearingAidPair.leftDevice?.isReady()}"}, " +
                "${"isRightHearingAidReady = ${hearingAidManager.hearingAidPair.rightDevice?.isReady()}"}")

        // The set keeps distinct sides: LEFT reported twice counts once. LEFT followed by RIGHT
        // reaches two and stops the notifier, as does a single side in a SINGLE_LEFT or
        // SINGLE_RIGHT pair; the set is then cleared for the next round.
        connectedSides.add(side)
        // If both hearing aids were disconnected or only one of them was paired -> single aid scenario
        if ((connectedSides.size == 2) || (connectedSides.size == 1
                        && (hearingAidManager.pairStatus == PairStatus.SINGLE_LEFT
                        || hearingAidManager.pairStatus == PairStatus.SINGLE_RIGHT))
        ) {
            foregroundNotifier?.stop()
            connectedSides.clear()
        }
    }

    /**
     * Converts every program entry with BleHelpers and passes the map and the active id to the
     * notifier. Nothing is updated when there is no active id or no notifier.
     */
    fun notifyProgramListChanged() {
        val activeProgramId = getCurrentVolume()
        val newProgramMap = programs.mapValues { it.value.toProgramModel() }
        d("onProgramListChanged(): activeProgramId = $activeProgramId, newProgramMap: $newProgramMap")

        // Update notification
        activeProgramId?.let { id ->
            foregroundNotifier?.getProgram(id, newProgramMap)
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        super.onUnbind(intent)
        d("onUnbind() called with: intent = $intent")
        decrementBoundClients()

        // When the last client leaves during a scan, the scan mode becomes -1 and the scanner
        // schedules its post-scan end check with 6000.
        if (boundClients == 0) {
            if (hearingAidManager.isScanning) {
                hearingAidManager.setScanMode(-1)
                hearingAidManager.scanner.schedulePostScanEndCheck(6000)
            }
        }
        // Returning true makes Android call onRebind, rather than onBind, when clients bind again.
        return true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        v("onStartCommand() intent=$intent")

        // The mode switches to BLE only when reconnection to stored addresses reports true.
        // Otherwise the current mode is kept. The stored pair is in use again: the notification
        // follows its connection, as after the pairing's selection (PairSelector).
        if (hearingAidManager.reconnectStoredAddresses()) {
            // This goes through the operationMode setter, which calls setOperationMode with true.
            operationMode = OperationMode.BLE
            foregroundNotifier?.setForeground(true)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onRebind(intent: Intent) {
        v("onRebind() called with: intent = $intent")
        // A rebind counts as a new client and repeats the scan setup done by onBind.
        incrementBoundClients()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        v("onTrimMemory")
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        // With real aids connected outside demo mode, removing the task leaves the service and its
        // connections running.
        if (operationMode == OperationMode.DEMO || isNoHearingAidConnected()) {
            d("Task removed in demo mode or when no hearing aids connected")
            shutdown()
        }
    }

    /**
     * Order: cancel all WorkManager work, refresh the notifier, stop the service, then run the
     * app-finish contract.
     */
    fun shutdown() {
        workManager.cancelAllWork()
        foregroundNotifier?.refresh()
        stopService()
        appFinishContract.stop()
    }

    override fun onDestroy() {
        v("onDestroy()")
        // This receiver belongs to the controller and is unregistered through the controller's
        // context, not through this service.
        hearingAidManager.context.unregisterReceiver(hearingAidManager.bluetoothEventReceiver)
        hearingAidManager.disconnectAll()
        hearingAidManager.listener?.run {
            // The reference is cleared after quitting so the thread is not reused.
            locationThread?.quitSafely()
            locationThread = null
        }
        // Resets the connection manager before shutting down its executor.
        with(hearingAidManager.connectionManager) {
            reset()
            executor.shutdown()
        }

        hearingAidManager.scheduler.shutdown()
        // The safe variant tolerates receivers that are not registered, instead of throwing from
        // onDestroy.
        unregisterReceiverSafe(bluetoothChangeReceiver)
        unregisterReceiverSafe(notificationBroadcastReceiver)

        foregroundNotifier?.refresh()

        // Disposing before super.onDestroy stops the subscriptions held in disposables.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Removes the paired aids through the controller and takes the notifier out of the foreground
     * state.
     */
    fun disconnectAll() {
        hearingAidManager.disconnectAndRemovePairedNorveRo2()
        foregroundNotifier?.setForeground(false)
    }

    /**
     * Disposed in onDestroy; with RxJava's CompositeDisposable, anything added after that is
     * disposed immediately.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Static wrappers for Java callers; each one only forwards to the given service instance.
     */
    companion object {

        @JvmStatic fun notifyProgramListChanged(service: HearingAidManagerService) = service.notifyProgramListChanged()

        @JvmStatic fun onHearingAidDisconnected(service: HearingAidManagerService, side: HearingAidSide) = service.onHearingAidDisconnected(side)

        @JvmStatic fun tryStopService(service: HearingAidManagerService, newState: ScanningState) = service.tryStopService(newState)

        @JvmStatic fun closeFromNotification(service: HearingAidManagerService) = service.closeFromNotification()
    }
}

/**
 * The when has no else branch, so it must cover every StreamingState value; all three streaming
 * variants collapse into Streaming.
 */
private fun StreamingState.toStreamingDomain(): StreamingState2 = when (this) {
    StreamingState.STREAMING, StreamingState.APPLE_STREAMING, StreamingState.ASHA_STREAMING -> StreamingState2.Streaming.INSTANCE
    StreamingState.SEARCHING -> StreamingState2.Connecting.INSTANCE
    StreamingState.IDLE -> StreamingState2.Off.INSTANCE
}

/**
 * The conversion is done entirely by BleHelpers.toHearingAidProgram.
 */
private fun ProgramEntry.toProgramModel(): HearingAidProgram = BleHelpers.toHearingAidProgram(this)

/**
 * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered; that
 * case is only logged.
 */
private fun Context.unregisterReceiverSafe(receiver: BroadcastReceiver) {
    try {
        unregisterReceiver(receiver)
    } catch (notRegistered: IllegalArgumentException) {
        d("unregisterReceiverSafe(): $receiver was not registered")
    }
}

/**
 * Each of these logging helpers writes through Timber under the "HearingAidManagerService" tag at
 * its own level.
 */
private fun d(message: String) = Timber.tag("HearingAidManagerService").d(message)

private fun v(message: String) = Timber.tag("HearingAidManagerService").v(message)

/**
 * Error level, used by the volume-increase action.
 */
private fun e(message: String) = Timber.tag("HearingAidManagerService").e(message)
