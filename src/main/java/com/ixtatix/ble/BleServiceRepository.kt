/*
 * BleServiceRepository turns a hearing-aid manager service, a controller for each side and an
 * event bridge into Rx streams and commands for the app. Most reads go through `service`, which
 * takes the first service the provider emits. Per-side streams are handed to the left or right
 * controller, and each controller is created on first use. The pair status is shared state: each
 * successful read of pairStatus is pushed into a BehaviorProcessor, and a subscription made at
 * construction re-reads it whenever the service appears or either side's connection flow emits.
 * Connection flags, the connection pair status and the program streams are built from that status
 * and from the controllers.
 */
package com.ixtatix.ble

import android.location.Location

import app.hearing.control.AvailableProgramsState as AvailablePrograms
import app.hearing.control.Placeholder as ConnectionFilter
import app.hearing.control.HearingAidSideController as HearingAidRepository
import app.hearing.control.HearingAidServiceSource as HearingAidServiceProvider
import app.hearing.control.NoProgramState as NoAvailablePrograms
import app.hearingaid.HearingAidProgram as Program
import app.hearingaid.VolumeEntity as SideInfo
import app.hearingaid.events.HearingAidEventBridge as Router
import app.hearingaid.events.HearingAidEvent as RouterEvent
import app.scheduling.SchedulersProvider
import app.hearingaid2.ConnectionState2 as ConnectionPairStatus
import app.hearingaid2.SideState as ConnectionState
import app.hearingaid2.VolumeRange
import app.network.DefaultInstance.INSTANCE as Logger
import app.ble.hearingaid.HearingAidInfo as HearingAidData

import app.util.helpers.a
import app.util.helpers.BleHelpers

import com.telvotro.ble.domain.HearingAidSide
import com.telvotro.ble.domain.PairStatus as BlePairStatus
import com.weldefen.blegenericmodule.ble.manager.OperationMode
import com.ixtatix.domain.PairStatus
import com.ixtatix.domain.Side
import com.ixtatix.domain.HearingAidPair
import app.hearing.control.HearingAidPairMapper
import app.hearing.control.PairSelector
import app.hearing.control.ScanStarter
import app.hearing.control.ValueExtractor

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.withLatestFrom

import java.util.concurrent.TimeUnit

/**
 * The constructor already subscribes pairStatusPublisher, so the service provider and the router
 * are observed from the moment an instance exists.
 */
class BleServiceRepository(
    private val router: Router,
    val filter: ConnectionFilter,
    private val serviceProvider: HearingAidServiceProvider,
    private val schedulersProvider: SchedulersProvider
) {
    /**
     * Both controllers get the same router and service provider and differ only by side; the lazy
     * delegate builds each one once, on first access.
     */
    private val haLeftRepository by lazy { HearingAidRepository(router, serviceProvider, HearingAidSide.LEFT) }
    private val haRightRepository by lazy { HearingAidRepository(router, serviceProvider, HearingAidSide.RIGHT) }

    /**
     * Only the doOnSuccess of pairStatus feeds this processor, and it replays the latest status to
     * each new subscriber.
     */
    private val pairStatusChangesProcessor = BehaviorProcessor.create<PairStatus>()
    /**
     * distinctUntilChanged collapses repeats, since every connection change triggers a re-read:
     * PAIR, PAIR, SINGLE_LEFT reaches subscribers as PAIR, SINGLE_LEFT. onBackpressureLatest keeps
     * only the newest status for a slow subscriber.
     */
    val pairStatusChanges: Flowable<PairStatus> = pairStatusChangesProcessor
        .onBackpressureLatest()
        .distinctUntilChanged()

    /** The event bridge (router) the repository reads the hearing aids' events from. */
    val eventBridge: Router
        get() = router

    /**
     * Like every getter here, this builds a new stream on each access rather than caching one.
     */
    val leftConnectionState: Flowable<ConnectionState>
        get() = haLeftRepository.connectionState
    val rightConnectionState: Flowable<ConnectionState>
        get() = haRightRepository.connectionState

    val leftConnectionStateChanges: Flowable<ConnectionState>
        get() = haLeftRepository.connectionStateChanges
    val rightConnectionStateChanges: Flowable<ConnectionState>
        get() = haRightRepository.connectionStateChanges
    /**
     * The controller's locations and the router's last-known locations are merged, then debounced.
     * A location passes only after 500 ms with no newer one from either source, so a burst of
     * three updates 100 ms apart yields only the third.
     */
    val leftLocationUpdates: Flowable<Location>
        get() = haLeftRepository.locationUpdates
            .mergeWith(router.leftLocationChanges.map { it.location })
            .debounce(500, TimeUnit.MILLISECONDS)
    val rightLocationUpdates: Flowable<Location>
        get() = haRightRepository.locationUpdates
            .mergeWith(router.rightLocationChanges.map { it.location })
            .debounce(500, TimeUnit.MILLISECONDS)

    /**
     * Each Connected state starts one serial-number read. flatMapSingle runs the reads
     * concurrently, so results come in the order they complete.
     */
    val leftSerialNumber: Flowable<String>
        get() = leftConnectionState
            .filter { it is ConnectionState.Connected }
            .flatMapSingle { service.map { it.getSerialNumber(HearingAidSide.LEFT) } }
    val rightSerialNumber: Flowable<String>
        get() = rightConnectionState
            .filter { it is ConnectionState.Connected }
            .flatMapSingle { service.map { it.getSerialNumber(HearingAidSide.RIGHT) } }

    /**
     * firstOrError ends the stream after the first service. If the provider completes without
     * emitting, the result fails with NoSuchElementException, and every operation built on service
     * fails with it.
     */
    val service: Single<HearingAidManagerService>
        get() = serviceProvider.observeService().firstOrError()

    /**
     * The service's current mode and the router's changes are merged, not concatenated, so a
     * router change can arrive before the initial value.
     */
    val operationMode: Flowable<OperationMode>
        get() = service
            .map { it.operationMode }
            .toFlowable()
            .mergeWith(router.operationModeChanges.map { it.operationMode })

    /**
     * fromCallable completes empty when the call returns null. ofType and the program filter also
     * turn non-matching data, or data without a program, into an empty Maybe.
     */
    val rightHearingAidData: Maybe<HearingAidData>
        get() = service
            .flatMapMaybe { service -> Maybe.fromCallable { service.rightHearingAidData() } }
            .ofType(HearingAidData::class.java)
            .filter { it.program != null }

    val leftHearingAidData: Maybe<HearingAidData>
        get() = service
            .flatMapMaybe { service -> Maybe.fromCallable { service.leftHearingAidData() } }
            .ofType(HearingAidData::class.java)
            .filter { it.program != null }

    val pairStatus: Maybe<PairStatus>
        get() = service
            .map { it.hearingAidManager.pairStatus }
            .filter { pairStatus -> pairStatus != BlePairStatus.UNKNOWN }
            .map { it.toDomainPairStatus() }
            .doOnSuccess { pairStatusChangesProcessor.onNext(it) }

    /**
     * The pair status is published into pairStatusChanges when the service connects and whenever
     * an aid's connection state changes, so that stream follows the manager without a subscriber
     * of pairStatus (after an app start with an already paired pair, too).
     */
    private val pairStatusPublisher = Flowable.merge(
        serviceProvider.observeService().map { Unit },
        router.leftConnectionStateFlow.map { Unit },
        router.rightConnectionStateFlow.map { Unit }
    ).flatMapMaybe { pairStatus }
        .subscribe({}, { app.network.DefaultInstance.e(it) })

    /**
     * This is empty whenever pairStatus is empty, because connectionPairStatus then completes
     * without emitting.
     */
    val isLeftConnected: Flowable<Boolean>
        get() = connectionPairStatus
            .map { it.isLeftConnected }
            .distinctUntilChanged()

    val isRightConnected: Flowable<Boolean>
        get() = connectionPairStatus
            .map { it.isRightConnected }
            .distinctUntilChanged()

    val leftCurrentProgram: Flowable<Program>
        get() = haLeftRepository.currentProgram
    val rightCurrentProgram: Flowable<Program>
        get() = haRightRepository.currentProgram

    /**
     * The pair status is read once per subscription. A later change of status does not switch the
     * stream built by mapConnectionState; the caller has to subscribe again.
     */
    val connectionPairStatus: Flowable<ConnectionPairStatus>
        get() = pairStatus
            .flatMapPublisher { mapConnectionState(it) }

    /**
     * This emits true only when both sides report equal programs within one second of subscribing;
     * the true then arrives one second later. With matching programs at 200 ms, true comes at
     * about 1.2 s. If no match comes in time, the timeout's error becomes false.
     */
    fun observeSynchronized(): Single<Boolean> {
        return Flowables.combineLatest(
            leftCurrentProgram,
            rightCurrentProgram
        )
            .map { (left, right) -> left == right }
            .filter { isSynchronized -> isSynchronized }
            .timeout(1, TimeUnit.SECONDS, schedulersProvider.computation())
            .delay(1, TimeUnit.SECONDS, schedulersProvider.computation())
            .onErrorReturnItem(false)
            .firstOrError()
    }

    /**
     * Only Connected states trigger a data read. switchMap cancels a read still pending for the
     * previous side when the other side connects.
     */
    val hearingAidDataChanges: Flowable<HearingAidData>
        get() = Flowable.merge(
            leftConnectionStateChanges.map { state -> Side.LEFT to state },
            rightConnectionStateChanges.map { state -> Side.RIGHT to state }
        )
            .filter { (_, state) -> state is ConnectionState.Connected }
            .switchMap { (side) -> getHearingAidDataFor(side) }

    /**
     * startWith lets combineLatest emit as soon as it is subscribed, and again on each
     * program-list or current-program change. withLatestFrom drops any combination that arrives
     * before the service has emitted once.
     */
    val availablePrograms: Flowable<AvailablePrograms>
        get() = Flowables.combineLatest(
            router.programListChanges.startWith(RouterEvent.EmptyEvent.INSTANCE),
            currentProgramChanges.startWith(HearingAidRepository.DEFAULT_PROGRAM)
        )
            .withLatestFrom(serviceProvider.observeService()) { _, service ->
                val programs = service.hearingAidManager.getProgramsForSide(HearingAidSide.BOTH)?.values?.toList()
                    ?: emptyList()
                // A null program map for both sides becomes an empty list, which can never contain
                // the active program, so it yields NoAvailablePrograms.
                val activeProgram = service.getActiveProgram()
                // Only a known active program yields a program list
                if (activeProgram != null && programs.contains(activeProgram)) {
                    // With programs [A, B] and B active, this emits both programs converted, with
                    // B marked active.
                    AvailablePrograms(programs.map { BleHelpers.toHearingAidProgram(it) }, BleHelpers.toHearingAidProgram(activeProgram))
                } else {
                    // distinctUntilChanged collapses repeated NoAvailablePrograms values before
                    // ofType removes them, so subscribers see only program lists.
                    NoAvailablePrograms.INSTANCE
                }
            }
            .distinctUntilChanged()
            .ofType(AvailablePrograms::class.java)

    /**
     * Both sides are merged without a distinct step, so a program change reported by each aid is
     * emitted twice. The DEFAULT placeholder is logged and then dropped.
     */
    val currentProgramChanges: Flowable<Program>
        get() = Flowable.merge(
            haLeftRepository.currentProgramChanges,
            haRightRepository.currentProgramChanges
        )
            .doOnNext { Logger.debug("currentProgramChanges(): $it") }
            .filter { it != Program.DEFAULT }

    /**
     * Unlike currentProgramChanges, consecutive equal programs are collapsed: P2 from the left and
     * then P2 from the right gives a single P2.
     */
    val currentProgram: Flowable<Program>
        get() = Flowable.merge(leftCurrentProgram, rightCurrentProgram)
            .distinctUntilChanged()
            .doOnNext { Logger.debug("currentProgram(): $it") }
            .filter { it != Program.DEFAULT }

    /**
     * This is fire-and-forget: the subscription is not kept. Because subscribe() has no error
     * consumer, a failure goes to RxJava's global error handler.
     */
    fun startRssiReading(side: Side) {
        service
            .map { it.startRssiReading(a.a(side)) }
            .ignoreElement()
            .subscribe()
    }

    /** Starts reading the signal strength of the side's aid(s) while a find-my view watches it. */
    fun startMonitoring(side: Side) = startRssiReading(side)

    /** Stops reading the signal strength of the side's aid(s). */
    fun stopMonitoring(side: Side) = stopRssiReading(side)

    /**
     * Same fire-and-forget pattern as startRssiReading.
     */
    fun stopRssiReading(side: Side) {
        service
            .map { it.stopRssiReading(a.a(side)) }
            .ignoreElement()
            .subscribe()
    }

    /**
     * The value is read once from the first service.
     */
    fun areNorveRoPaired(): Single<Boolean> {
        return service
            .map { it.hasPairedNorveRo() }
    }

    /**
     * Any side whose isLeft is false, including BOTH, reads the right aid's volume.
     */
    fun getVolume(side: Side): Single<Int> {
        return service.map {
            if (side.isLeft) {
                it.getVolume(HearingAidSide.LEFT)
            } else {
                it.getVolume(HearingAidSide.RIGHT)
            }
        }
    }

    fun getVolumeRange(side: Side): Single<VolumeRange> {
        return when (side) {
            Side.LEFT -> haLeftRepository.volumeRange
            Side.RIGHT -> haRightRepository.volumeRange
            // BOTH takes its range from the service's main volume instead of from a controller.
            Side.BOTH -> service
                .map { it.getMainVolume() }
                .map { VolumeRange(it.minimumVolume, it.maximumVolume) }
        }
    }

    fun getSideInfo(side: Side): Flowable<SideInfo> {
        return when (side) {
            Side.LEFT -> haLeftRepository.sideInfo
            Side.RIGHT -> haRightRepository.sideInfo
            // BOTH is served from the left controller.
            Side.BOTH -> haLeftRepository.sideInfo
        }
    }

    /**
     * error() runs inside map, so for BOTH the returned Single fails with IllegalStateException
     * when it is subscribed. The call itself does not throw.
     */
    fun getAggregatedUptime(side: Side): Single<Int> {
        return service.map {
            when (side) {
                Side.LEFT -> it.getAggregatedUptime(HearingAidSide.LEFT)
                Side.RIGHT -> it.getAggregatedUptime(HearingAidSide.RIGHT)
                else -> error("Side $side should never be queried for aggregated uptime")
            }
        }
    }

    /**
     * The when is evaluated at call time, so getFittedName(Side.BOTH) throws straight away instead
     * of returning a failing Maybe.
     */
    fun getFittedName(side: Side): Maybe<String> = when (side) {
        Side.LEFT -> haLeftRepository.fittedName
        Side.RIGHT -> haRightRepository.fittedName
        else -> error("Side $side should never be queried for fitted name")
    }

    fun hasSoundSupport(side: Side): Single<Boolean> {
        return service
            .map { it.hasSoundSupport(a.a(side)) }
    }

    /**
     * The requested volume goes through the side's range (see getVolumeRange) before it is sent.
     * An error while reading the range fails the Completable without sending anything.
     */
    fun setVolume(ourVolume: Int, side: Side): Completable {
        return getVolumeRange(side)
            .map { range -> range.adjust(ourVolume) }
            .flatMap { volume -> service.map { it.setVolume(a.a(side), volume) } }
            .ignoreElement()
    }

    /** Makes the program with this id the active one on both aids (IFTTT "set program"); completes once the command went out. */
    fun setProgram(programId: Int): Completable =
        service.map { it.setProgramVolume(HearingAidSide.BOTH, programId) }.ignoreElement()

    /** Sets how often the side's aid reports its sound environment (its soundscape update frequency). */
    fun setSoundscapeFrequency(side: Side, frequency: Int): Completable =
        service.map { it.setSoundscapeFrequency(a.a(side), frequency) }.ignoreElement()

    /**
     * Unlike setVolume, this sends the value without adjusting it to a range.
     */
    fun setVolumeOnBothSides(volume: Int): Completable {
        return service
            .map { it.setVolume(a.a(Side.BOTH), volume) }
            .ignoreElement()
    }

    /**
     * The call runs as a side effect on the service. An exception it throws fails the Completable.
     */
    fun adjustVolumeToRange2(side: Side, volume: Int): Completable {
        return service
            .doOnSuccess { it.adjustVolume(a.a(side), volume) }
            .ignoreElement()
    }

    /**
     * Any side whose isLeft is false, including BOTH, gets the right side's changes.
     */
    fun getConnectionState(side: Side): Flowable<ConnectionState> {
        return if (side.isLeft) leftConnectionStateChanges else rightConnectionStateChanges
    }

    /** The hearing-aid pairs found by the running scan (pairing list). */
    val discoveredHearingAidPairs: Flowable<List<HearingAidPair>>
        get() = router.discoveredPairsFlow
            .map { ValueExtractor.INSTANCE.apply(it) }
            .map { HearingAidPairMapper.INSTANCE.apply(it) as List<HearingAidPair> }

    /** Puts the service into BLE mode and starts a scan for hearing aids. */
    fun startScanning(): Completable {
        // The result of the scan starter is discarded, so the Completable only reports whether the
        // call ran without throwing.
        return service
            .map { ScanStarter.INSTANCE.apply(it) }
            .ignoreElement()
    }

    /** Connects the pair that the user chose from the scan results; fails when the scan no longer holds it. */
    fun selectHearingAidPair(pair: HearingAidPair): Completable {
        // The selector is built with the chosen pair and applied to the first service. An
        // exception it throws fails the Completable.
        return service
            .map { PairSelector<Any, Any>(pair).apply(it) }
            .ignoreElement()
    }

    /** The service once it is bound. */
    fun getHearingAidService(): Single<HearingAidManagerService> = service

    /** The pair status of the held hearing aids (empty while there is none). */
    fun observePairStatus(): Maybe<PairStatus> = pairStatus

    /** The connection state changes of one side (see getConnectionState). */
    fun getConnectionStateChangesFor(side: Side): Flowable<ConnectionState> = getConnectionState(side)

    fun leftMainVolumeRange(): Single<VolumeRange> = getVolumeRange(Side.LEFT)

    fun rightMainVolumeRange(): Single<VolumeRange> = getVolumeRange(Side.RIGHT)

    /** Whether both sides run the same program (see observeSynchronized). */
    fun checkNorveRoSynchronized(): Single<Boolean> = observeSynchronized()

    fun observeCurrentProgram(): Flowable<Program> = currentProgram

    /** Whether the held hearing aids are all connected (one aid, or both of a pair). */
    /** The pair's status at each change (the streaming equalizer reads the pair's band gains then). */
    fun pairedDevices(): Flowable<PairStatus> = pairStatusChanges

    /** Emits false each time the aids become disconnected. */
    fun disconnections(): Flowable<Boolean> = isConnected().filter { connected -> !connected }

    /** Whether an aid receives streamed sound (phone, TV, ASHA), from the aids' streaming-state reports. */
    /**
     * Whether the paired aids keep a list of several bonded streaming devices (they answered it):
     * read from the service now and again each time the aids publish their bonded devices.
     */
    fun multiplePairedDevicesSupported(): Flowable<Boolean> = service.toFlowable()
        .concatWith(router.sysaZoFlow.flatMapSingle { service })
        .map { it.hasStreamingDeviceList() }

    /**
     * Every streaming state other than IDLE and SEARCHING counts as active. Repeated values are
     * collapsed.
     */
    fun streamingActive(): Flowable<Boolean> = router.streamingState
        .map { event -> event.streamingState != com.telvotro.ble.domain.StreamingState.IDLE &&
                event.streamingState != com.telvotro.ble.domain.StreamingState.SEARCHING }
        .distinctUntilChanged()

    /**
     * This follows connectionPairStatus, so it is empty when no pair status is known.
     */
    fun isConnected(): Flowable<Boolean> = connectionPairStatus.map { it.isConnected }.distinctUntilChanged()

    /** Whether any of the held hearing aids is connected (the remote control's controls are enabled). */
    fun isActive(): Flowable<Boolean> = connectionPairStatus.map { it.isAnyConnected }.distinctUntilChanged()

    /** Seconds the side's aid has been on (see getAggregatedUptime). */
    fun getUptime(side: Side): Single<Int> = getAggregatedUptime(side)

    /**
     * Returns the same lazily created controller that the streams above use.
     */
    val leftRepository: HearingAidRepository
        get() = haLeftRepository
    val rightRepository: HearingAidRepository
        get() = haRightRepository

    /**
     * hearingAidDataChanges passes only LEFT or RIGHT, so the throwing branch is not reached from
     * there.
     */
    private fun getHearingAidDataFor(side: Side): Flowable<HearingAidData> {
        return when (side) {
            Side.LEFT -> leftHearingAidData.toFlowable()
            Side.RIGHT -> rightHearingAidData.toFlowable()
            else -> throw IllegalStateException("Side $side should never be queried for connection state changes")
        }
    }

    /**
     * For PAIR, combineLatest emits only after both sides have reported at least one state, and
     * then on every change of either side. For a single aid, each state of that side is wrapped in
     * a MonoState.
     */
    fun mapConnectionState(status: PairStatus): Flowable<ConnectionPairStatus> =
        when (status) {
            PairStatus.SINGLE_LEFT -> leftConnectionStateChanges.map { ConnectionPairStatus.MonoState(it) }
            PairStatus.SINGLE_RIGHT -> rightConnectionStateChanges.map { ConnectionPairStatus.MonoState(it) }
            PairStatus.PAIR -> Flowables.combineLatest(
                leftConnectionStateChanges,
                rightConnectionStateChanges
            ).map { (leftState, rightState) -> ConnectionPairStatus.StereoState(leftState, rightState) }
        }
}

// Matched by the ordinal of the BLE module's pair status
private fun BlePairStatus.toDomainPairStatus(): PairStatus =
    when (ordinal) {
        // For example, ordinal 2 maps to SINGLE_RIGHT. Any ordinal other than 1, 2 or 9 throws,
        // which is why pairStatus filters UNKNOWN out first.
        1 -> PairStatus.SINGLE_LEFT
        2 -> PairStatus.SINGLE_RIGHT
        9 -> PairStatus.PAIR
        else -> throw IllegalStateException("Unknown pair state should not be passed into the app")
    }

// The per-side repository (HearingAidSideController) and the router (HearingAidEventBridge) under the
// property names this repository reads them by
private val HearingAidRepository.connectionState: Flowable<ConnectionState> get() = connectionState()
private val HearingAidRepository.connectionStateChanges: Flowable<ConnectionState> get() = connectionStateChanges()
private val HearingAidRepository.locationUpdates: Flowable<Location> get() = location()
private val HearingAidRepository.currentProgram: Flowable<Program> get() = currentProgram()
private val HearingAidRepository.currentProgramChanges: Flowable<Program> get() = currentProgramChanges()
private val HearingAidRepository.volumeRange: Single<VolumeRange> get() = volumeRange()
private val HearingAidRepository.sideInfo: Flowable<SideInfo> get() = volume()
private val HearingAidRepository.fittedName: Maybe<String> get() = deviceName()
private val Router.leftLocationChanges get() = leftLastKnownLocationFlow
private val Router.rightLocationChanges get() = rightLastKnownLocationFlow
private val Router.operationModeChanges get() = operationModeFlow
private val Router.programListChanges get() = programListFlow
private fun HearingAidServiceProvider.observeService() = serviceSource()
