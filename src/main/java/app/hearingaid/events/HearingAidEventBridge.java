/*
 * Turns listener callbacks from the hearing aids and the scanner into event objects and pushes
 * them into RxJava processors and subjects, which the constructor wraps once into the public
 * Flowable fields that consumers subscribe to. Most callbacks read the side from the
 * HearingAidInfo, return early when it is null, and route ordinal 1 to a left processor and
 * ordinal 2 to a right one; any other ordinal emits nothing. Operation mode, scanning, discovered
 * pairs, equalizer support, program list, bonded addresses and streaming state feed one shared
 * stream instead. Behavior processors replay their latest event to each new subscriber, while
 * publish processors and subjects only reach subscribers already present. Several processors start
 * with SentinelEvent, which some flows remove with ofType and others pass through.
 */
package app.hearingaid.events;

import android.location.Location;

import c.i.a.mac.MacAddress;
import app.pairing3.HearingAidPair2;
import app.util.helpers.BleHelpers;
import app.ble.hearingaid.HearingAidInfo;
import app.hearingaid.listener.CombinedHearingAidListener;
import app.hearingaid.listener.ScanningListener;
import c.i.a.bonded.BondedDevicesAddresses;
import c.i.a.bonded.StreamingInfo;
import app.hearingaid2.DevicesAddresses;
import app.hearingaid.events.HearingAidEvent.ActiveProgramChangedEvent;
import app.hearingaid.events.HearingAidEvent.BatteryLevelChangedEvent;
import app.hearingaid.events.HearingAidEvent.BondingStateChangedEvent;
import app.hearingaid.events.HearingAidEvent.ConnectionStateEvent;
import app.hearingaid.events.HearingAidEvent.SentinelEvent;
import app.hearingaid.events.HearingAidEvent.HearingAidPairListChangedEvent;
import app.hearingaid.events.HearingAidEvent.LastKnownLocationChangedEvent;
import app.hearingaid.events.HearingAidEvent.MainVolumeChangedEvent;
import app.hearingaid.events.HearingAidEvent.MainVolumeRangeChangedEvent;
import app.hearingaid.events.HearingAidEvent.MuteChangedEvent;
import app.hearingaid.events.HearingAidEvent.OperationModeChangedEvent;
import app.hearingaid.events.HearingAidEvent.EmptyEvent;
import app.hearingaid.events.HearingAidEvent.RssiChangedEvent;
import app.hearingaid.events.HearingAidEvent.ScanningModeUpdatedEvent;
import app.hearingaid.events.HearingAidEvent.WelneLorChangedEvent;
import app.hearingaid.events.HearingAidEvent.SoundEnvironmentChangedEvent;
import app.hearingaid.events.StreamingEvent.StreamingDeviceRemovedEvent;
import app.hearingaid.events.StreamingEvent.StreamingEqualizerEvent;
import app.hearingaid.events.StreamingEvent.StreamingMuteEvent;
import app.hearingaid.events.StreamingEvent.StreamingStateEvent;
import app.hearingaid.events.StreamingEvent.StreamingVolumeEvent;
import app.hearingaid.events.StreamingEvent.StreamingVolumeRangeEvent;
import app.hearingaid.events.LorranorEvent.LorranorBandAttenuationEvent;
import app.hearingaid.events.LorranorEvent.LorranorMuteEvent;
import app.hearingaid.events.LorranorEvent.LorranorReadyEvent;
import app.hearingaid.events.LorranorEvent.LorranorVolumeEvent;
import app.hearingaid.events.LorranorEvent.LorranorVolumeRangeEvent;
import app.scheduling.SchedulersProvider;

import com.telvotro.ble.domain.HearingAidConnectionState;
import com.telvotro.ble.domain.HearingAidSide;
import com.telvotro.ble.domain.ScanningState;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.weldefen.blegenericmodule.models.hearingEnvironment.HearingEnvironmentData;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Relays hearing aid and scanning callbacks into reactive streams.
 * Side specific events go to the left streams for {@link HearingAidSide} ordinal 1
 * and to the right streams for ordinal 2.
 */
public final class HearingAidEventBridge implements ScanningListener, CombinedHearingAidListener {
    /**
     * A BehaviorProcessor, so a subscriber that arrives after the mode changed still receives the
     * current mode at once.
     */
    public final BehaviorProcessor<OperationModeChangedEvent> operationModeChanged;
    /**
     * A PublishSubject rather than a processor: it is an Observable, so the constructor converts
     * it with toFlowable, and late subscribers miss earlier scanning modes.
     */
    public final PublishSubject<ScanningModeUpdatedEvent> scanningModeChanged;
    /**
     * Each emission carries the whole pair list passed to the callback, not a single added pair;
     * late subscribers get nothing until the next change.
     */
    public final PublishSubject<HearingAidPairListChangedEvent> discoveredPairs;

    /**
     * Connection state flows observe on the background scheduler, so consumers of these streams
     * run off the callback thread.
     */
    public final BehaviorProcessor<ConnectionStateEvent> leftConnectionState;
    public final BehaviorProcessor<ConnectionStateEvent> rightConnectionState;

    /**
     * Behavior processors, so each side's last mute state is replayed to new subscribers; they
     * start empty, so nothing arrives before the first report.
     */
    public final BehaviorProcessor<MuteChangedEvent> leftMuteChanged;
    public final BehaviorProcessor<MuteChangedEvent> rightMuteChanged;

    /**
     * Range events are replayed to late subscribers, so a screen opened after the range was read
     * still learns the limits.
     */
    public final BehaviorProcessor<MainVolumeRangeChangedEvent> leftMainVolumeRange;
    public final BehaviorProcessor<MainVolumeRangeChangedEvent> rightMainVolumeRange;
    /**
     * Typed as HearingAidEvent, not MainVolumeChangedEvent, so it can start out holding the
     * SentinelEvent placeholder.
     */
    public final BehaviorProcessor<HearingAidEvent> leftMainVolume;
    public final BehaviorProcessor<HearingAidEvent> rightMainVolume;

    /**
     * Publish processors: a streaming volume range reported before a consumer subscribes is not
     * delivered to it later.
     */
    public final PublishProcessor<StreamingVolumeRangeEvent> leftStreamingVolumeRange;
    public final PublishProcessor<StreamingVolumeRangeEvent> rightStreamingVolumeRange;
    /**
     * Typed as HearingAidEvent so it can hold the SentinelEvent placeholder before the
     * first streaming volume arrives.
     */
    public final BehaviorProcessor<HearingAidEvent> leftStreamingVolume;
    public final BehaviorProcessor<HearingAidEvent> rightStreamingVolume;

    /**
     * Filled only from sendBatteryBelowThreshold, so the replayed value is the last
     * below-threshold report for that side.
     */
    public final BehaviorProcessor<BatteryLevelChangedEvent> leftBatteryLevel;
    public final BehaviorProcessor<BatteryLevelChangedEvent> rightBatteryLevel;

    /**
     * Publish processors whose flows also drop events whose hearing aid data has no program,
     * through ProgramPresentFilter.
     */
    public final PublishProcessor<ActiveProgramChangedEvent> leftActiveProgram;
    public final PublishProcessor<ActiveProgramChangedEvent> rightActiveProgram;

    /**
     * Carries only the shared EmptyEvent as a change signal; consumers must fetch the program list
     * themselves.
     */
    public final BehaviorProcessor<EmptyEvent> programList;

    /**
     * Streaming mute is tracked separately from the main mute, one replayed value per side.
     */
    public final BehaviorProcessor<StreamingMuteEvent> leftStreamingMuteChanged;
    public final BehaviorProcessor<StreamingMuteEvent> rightStreamingMuteChanged;

    /**
     * Holds the last band gains array reported for each side.
     */
    public final BehaviorProcessor<StreamingEqualizerEvent> leftStreamingBands;
    public final BehaviorProcessor<StreamingEqualizerEvent> rightStreamingBands;

    /**
     * Publish processors, so a removal is seen only by subscribers present when it happens.
     */
    public final PublishProcessor<StreamingDeviceRemovedEvent> leftStreamingDeviceRemoved;
    public final PublishProcessor<StreamingDeviceRemovedEvent> rightStreamingDeviceRemoved;

    /**
     * Shared by both sides: whichever side reported last decides the replayed value.
     */
    public final BehaviorProcessor<Boolean> equalizerSupported;
    /**
     * Seeded with an empty StreamingStateEvent, so there is always a value to replay.
     */
    public final BehaviorProcessor<StreamingStateEvent> streamingStateSubject;
    /**
     * PublishSubject of the raw bonded addresses; sysaZoFlow converts them with DomainStateMapper
     * before consumers see them.
     */
    public final PublishSubject<BondedDevicesAddresses> sysaZo;
    /**
     * Each RSSI report replaces the replayed value for its side.
     */
    public final BehaviorProcessor<RssiChangedEvent> leftRssi;
    public final BehaviorProcessor<RssiChangedEvent> rightRssi;
    /**
     * Fed from onLastKnownLocationChanged, which receives the side directly instead of reading it
     * from HearingAidInfo.
     */
    public final BehaviorProcessor<LastKnownLocationChangedEvent> leftLastKnownLocation;
    public final BehaviorProcessor<LastKnownLocationChangedEvent> rightLastKnownLocation;

    /**
     * Typed as HearingAidEvent so it can hold the SentinelEvent placeholder.
     */
    public final BehaviorProcessor<HearingAidEvent> leftLorranorVolume;
    public final BehaviorProcessor<HearingAidEvent> rightLorranorVolume;

    /**
     * Publish processors, so volume ranges are not replayed to late subscribers, unlike the main
     * volume ranges.
     */
    public final PublishProcessor<LorranorVolumeRangeEvent> leftLorranorVolumeRange;
    public final PublishProcessor<LorranorVolumeRangeEvent> rightLorranorVolumeRange;

    /**
     * Replays the last mute state per side; empty until the first report.
     */
    public final BehaviorProcessor<LorranorMuteEvent> leftLorranorMute;
    public final BehaviorProcessor<LorranorMuteEvent> rightLorranorMute;

    /**
     * Typed as HearingAidEvent but created without a default value; the ready flows narrow the
     * stream with ofType.
     */
    public final BehaviorProcessor<HearingAidEvent> leftLorranorReady;
    public final BehaviorProcessor<HearingAidEvent> rightLorranorReady;

    /**
     * Replays the last band attenuation array reported per side.
     */
    public final BehaviorProcessor<LorranorBandAttenuationEvent> leftLorranorBandAttenuation;
    public final BehaviorProcessor<LorranorBandAttenuationEvent> rightLorranorBandAttenuation;

    /**
     * Publish processors: only subscribers present at the time of a change see it.
     */
    public final PublishProcessor<WelneLorChangedEvent> leftWelneLor;
    public final PublishProcessor<WelneLorChangedEvent> rightWelneLor;

    /**
     * Publish processors, so a new subscriber waits for the next environment change instead of
     * getting the current one.
     */
    public final PublishProcessor<SoundEnvironmentChangedEvent> leftHearingEnvironment;
    public final PublishProcessor<SoundEnvironmentChangedEvent> rightHearingEnvironment;

    /**
     * Typed as HearingAidEvent so it can hold the SentinelEvent placeholder; the bonding
     * flows filter it out.
     */
    public final BehaviorProcessor<HearingAidEvent> leftBondingState;
    public final BehaviorProcessor<HearingAidEvent> rightBondingState;

    /**
     * Creates the subjects for every hearing aid event and the streams exposed to consumers.
     *
     * @param schedulersProvider provides the background scheduler for connection and program list streams
     */
    public HearingAidEventBridge(final SchedulersProvider schedulersProvider) {
        // Assigned first because the connection state and program list flows below read
        // schedulers.background(); the final field must be set before it is read in the
        // constructor.
        this.schedulers = schedulersProvider;
        // Processors for each callback are created before any flow is derived from them, since the
        // flow fields are built from these final fields further down.
        this.operationModeChanged = BehaviorProcessor.create();
        this.scanningModeChanged = PublishSubject.create();
        this.discoveredPairs = PublishSubject.create();

        this.leftConnectionState = BehaviorProcessor.create();
        this.rightConnectionState = BehaviorProcessor.create();

        this.leftMuteChanged = BehaviorProcessor.create();
        this.rightMuteChanged = BehaviorProcessor.create();

        this.leftMainVolumeRange = BehaviorProcessor.create();
        this.rightMainVolumeRange = BehaviorProcessor.create();

        // Until the first real volume arrives, subscribers receive SentinelEvent. The main
        // volume flows pass it on unfiltered, so consumers must expect it.
        this.leftMainVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);
        rightMainVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);

        this.leftStreamingVolumeRange = PublishProcessor.create();
        this.rightStreamingVolumeRange = PublishProcessor.create();
        // The streaming volume flows do not filter the placeholder either, so subscribers can see
        // SentinelEvent before the first StreamingVolumeEvent.
        this.leftStreamingVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);
        this.rightStreamingVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);

        this.leftBatteryLevel = BehaviorProcessor.create();
        this.rightBatteryLevel = BehaviorProcessor.create();

        this.leftActiveProgram = PublishProcessor.create();
        this.rightActiveProgram = PublishProcessor.create();

        this.programList = BehaviorProcessor.create();

        this.leftStreamingMuteChanged = BehaviorProcessor.create();
        this.rightStreamingMuteChanged = BehaviorProcessor.create();

        this.leftStreamingBands = BehaviorProcessor.create();
        this.rightStreamingBands = BehaviorProcessor.create();

        this.leftStreamingDeviceRemoved = PublishProcessor.create();
        this.rightStreamingDeviceRemoved = PublishProcessor.create();

        this.equalizerSupported = BehaviorProcessor.create();
        // The seed is replayed to the first subscriber of streamingState, while streamingStateFlow
        // drops it with skip(1).
        this.streamingStateSubject = BehaviorProcessor.createDefault(new StreamingStateEvent());
        this.sysaZo = PublishSubject.create();

        this.leftRssi = BehaviorProcessor.create();
        this.rightRssi = BehaviorProcessor.create();
        this.leftLastKnownLocation = BehaviorProcessor.create();
        this.rightLastKnownLocation = BehaviorProcessor.create();

        // Lorranor volume subscribers also receive the placeholder first, and the lorranor volume
        // flows do not filter it.
        this.leftLorranorVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);
        this.rightLorranorVolume = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);

        this.leftLorranorVolumeRange = PublishProcessor.create();
        this.rightLorranorVolumeRange = PublishProcessor.create();

        this.leftLorranorMute = BehaviorProcessor.create();
        this.rightLorranorMute = BehaviorProcessor.create();

        this.leftLorranorReady = BehaviorProcessor.create();
        this.rightLorranorReady = BehaviorProcessor.create();

        this.leftLorranorBandAttenuation = BehaviorProcessor.create();
        this.rightLorranorBandAttenuation = BehaviorProcessor.create();

        this.leftWelneLor = PublishProcessor.create();
        this.rightWelneLor = PublishProcessor.create();

        this.leftHearingEnvironment = PublishProcessor.create();
        this.rightHearingEnvironment = PublishProcessor.create();

        // Because these start with SentinelEvent, the bonding flows below use
        // ofType(BondingStateChangedEvent) so subscribers receive only real bonded or bonding-lost
        // events, while the processor still replays the latest real one.
        this.leftBondingState = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);
        this.rightBondingState = BehaviorProcessor.createDefault(SentinelEvent.INSTANCE);

        // LATEST keeps only the newest item when a downstream subscriber has not requested more;
        // it is used here only to turn the three subjects into Flowables.
        final BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;

        // onBackpressureLatest gives every processor-based flow the same policy: a slow subscriber
        // skips intermediate events and receives the most recent one when it requests again.
        this.operationModeFlow = operationModeChanged.onBackpressureLatest();
        this.scanningModeFlow = scanningModeChanged.toFlowable(backpressureStrategy);
        this.discoveredPairsFlow = discoveredPairs.toFlowable(backpressureStrategy);

        // The volume flows below hand on SentinelEvent unchanged, which is why they are typed as
        // HearingAidEvent.
        this.leftMainVolumeRangeFlow = leftMainVolumeRange.onBackpressureLatest();
        this.rightMainVolumeRangeFlow = rightMainVolumeRange.onBackpressureLatest();
        this.leftMainVolumeFlow = leftMainVolume.onBackpressureLatest();
        this.rightMainVolumeFlow = rightMainVolume.onBackpressureLatest();

        this.leftMuteFlow = leftMuteChanged.onBackpressureLatest();
        this.rightMuteFlow = rightMuteChanged.onBackpressureLatest();

        this.leftStreamingVolumeRangeFlow = leftStreamingVolumeRange.onBackpressureLatest();
        this.rightStreamingVolumeRangeFlow = rightStreamingVolumeRange.onBackpressureLatest();
        this.leftStreamingVolumeFlow = leftStreamingVolume.onBackpressureLatest();
        this.rightStreamingVolumeFlow = rightStreamingVolume.onBackpressureLatest();
        this.leftStreamingMuteFlow = leftStreamingMuteChanged.onBackpressureLatest();
        this.rightStreamingMuteFlow = rightStreamingMuteChanged.onBackpressureLatest();

        this.leftStreamingDeviceRemovedFlow = leftStreamingDeviceRemoved.onBackpressureLatest();
        this.rightStreamingDeviceRemovedFlow = rightStreamingDeviceRemoved.onBackpressureLatest();

        this.equalizerSupportedFlow = equalizerSupported.onBackpressureLatest();
        this.leftStreamingBandsFlow = leftStreamingBands.onBackpressureLatest();
        this.rightStreamingBandsFlow = rightStreamingBands.onBackpressureLatest();
        // observeOn moves delivery of connection events to the background scheduler, so
        // subscribers run on that scheduler and not on the thread that called
        // onConnectionStateChanged.
        this.leftConnectionStateFlow = leftConnectionState.onBackpressureLatest()
                .observeOn(schedulers.background());
        this.rightConnectionStateFlow = rightConnectionState.onBackpressureLatest()
                .observeOn(schedulers.background());
        this.leftBatteryLevelFlow = leftBatteryLevel.onBackpressureLatest();
        this.rightBatteryLevelFlow = rightBatteryLevel.onBackpressureLatest();
        // The filter drops events whose hearing aid data reports a null program, so subscribers
        // only see changes that carry a program.
        this.leftActiveProgramFlow = leftActiveProgram.onBackpressureLatest()
                .filter(ProgramPresentFilter.leftProgramFilter);
        this.rightActiveProgramFlow = rightActiveProgram.onBackpressureLatest()
                .filter(ProgramPresentFilter.rightProgramFilter);
        // Program list signals are also delivered on the background scheduler.
        this.programListFlow = programList.onBackpressureLatest()
                .observeOn(schedulers.background());
        this.leftLorranorVolumeFlow = leftLorranorVolume.onBackpressureLatest();
        this.rightLorranorVolumeFlow = rightLorranorVolume.onBackpressureLatest();
        this.leftLorranorVolumeRangeFlow = leftLorranorVolumeRange.onBackpressureLatest();
        this.rightLorranorVolumeRangeFlow = rightLorranorVolumeRange.onBackpressureLatest();
        this.leftLorranorMuteFlow = leftLorranorMute.onBackpressureLatest();
        this.rightLorranorMuteFlow = rightLorranorMute.onBackpressureLatest();
        // ofType narrows the HearingAidEvent stream to LorranorReadyEvent and drops any other
        // event type.
        this.leftLorranorReadyFlow = leftLorranorReady.onBackpressureLatest()
                .ofType(LorranorReadyEvent.class);
        this.rightLorranorReadyFlow = rightLorranorReady.onBackpressureLatest()
                .ofType(LorranorReadyEvent.class);
        this.leftLorranorBandAttenuationFlow = leftLorranorBandAttenuation
                .onBackpressureLatest();
        this.rightLorranorBandAttenuationFlow = rightLorranorBandAttenuation
                .onBackpressureLatest();
        this.leftWelneLorFlow = leftWelneLor.onBackpressureLatest();
        this.rightWelneLorFlow = rightWelneLor.onBackpressureLatest();
        this.leftHearingEnvironmentFlow = leftHearingEnvironment.onBackpressureLatest();
        this.rightHearingEnvironmentFlow = rightHearingEnvironment.onBackpressureLatest();

        // Subscribers receive DevicesAddresses, not the raw BondedDevicesAddresses put into
        // sysaZo.
        this.sysaZoFlow = sysaZo
                .toFlowable(backpressureStrategy)
                .map(DomainStateMapper.INSTANCE);
        // streamingState replays the current value, including the empty seed, to each new
        // subscriber.
        this.streamingState = streamingStateSubject.onBackpressureLatest();
        // skip(1) drops the first item each subscriber gets, which is the value replayed on
        // subscribe; for example after states A then B, a new subscriber to streamingState gets B
        // and then later changes, while one to streamingStateFlow gets only the later changes.
        this.streamingStateFlow = streamingState.skip(1);
        this.leftRssiFlow = leftRssi.onBackpressureLatest();
        this.rightRssiFlow = rightRssi.onBackpressureLatest();
        this.leftLastKnownLocationFlow = leftLastKnownLocation.onBackpressureLatest();
        this.rightLastKnownLocationFlow = rightLastKnownLocation.onBackpressureLatest();
        this.leftBondingStateFlow = leftBondingState.onBackpressureLatest()
                .ofType(BondingStateChangedEvent.class);
        this.rightBondingStateFlow = rightBondingState.onBackpressureLatest()
                .ofType(BondingStateChangedEvent.class);
    }

    /**
     * Emits the operation mode changed events
     */
    @Override
    public void onOperationModeChanged(final OperationMode operationMode) {
        // Each callback creates a new event object, even if the mode has not changed.
        operationModeChanged.onNext(new OperationModeChangedEvent(operationMode));
    }

    /**
     * Emits the new scanning mode
     */
    @Override
    public void onScanningModeUpdated(final ScanningState scanningMode) {
        // Subscribers to scanningModeFlow see this only if they subscribed before the call.
        scanningModeChanged.onNext(new ScanningModeUpdatedEvent(scanningMode));
    }

    /**
     * Emits the updated list of discovered hearing aid pairs.
     *
     * @param hearingAidPairList new list
     */
    @Override
    public void onHearingAidPairListChanged(final List<HearingAidPair2> hearingAidPairList) {
        discoveredPairs.onNext(new HearingAidPairListChangedEvent(hearingAidPairList));
    }

    /**
     * Emits the connection state changed events.
     */
    @Override
    public void onConnectionStateChanged(final HearingAidInfo hearingAidData,
                                         final HearingAidConnectionState state) {
        // A null side cannot be routed to either stream, so the event is dropped.
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        // Ordinal 1 goes to the left stream and ordinal 2 to the right; ordinal 0 or any other
        // value matches no case and nothing is emitted.
        switch (side.ordinal()) {
            case 1:
                // The raw connection state is converted together with the vendor id before it is
                // wrapped, so consumers see the converted side state.
                leftConnectionState.onNext(new ConnectionStateEvent(hearingAidData,
                        BleHelpers.toSideState(state, hearingAidData.getVendorId())
                ));
                break;
            case 2:
                rightConnectionState.onNext(new ConnectionStateEvent(hearingAidData,
                        BleHelpers.toSideState(state, hearingAidData.getVendorId())
                ));
                break;
        }
    }

    /**
     * Emits the mute changed events.
     */
    @Override
    public void onMuteChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        // Same side routing as the connection state callback: 1 left, 2 right, anything else
        // ignored.
        switch (side.ordinal()) {
            case 1:
                leftMuteChanged.onNext(new MuteChangedEvent(hearingAidData));
                break;
            case 2:
                rightMuteChanged.onNext(new MuteChangedEvent(hearingAidData));
                break;
        }
    }

    /**
     * Emits the streaming mute changed events.
     */
    @Override
    public void onStreamingMuteChangedEvent(final HearingAidInfo hearingAidData,
                                            final boolean muted) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // The mute flag comes from the argument, not from hearingAidData.
                leftStreamingMuteChanged.onNext(new StreamingMuteEvent(hearingAidData, muted));
                break;
            case 2:
                rightStreamingMuteChanged.onNext(new StreamingMuteEvent(hearingAidData, muted));
                break;
        }
    }

    @Override
    public void onStreamingVolumeRangeChanged(final HearingAidInfo hearingAidData) {
        // Publish processor, so this range reaches only current subscribers.
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                leftStreamingVolumeRange.onNext(new StreamingVolumeRangeEvent(hearingAidData));
                break;
            case 2:
                rightStreamingVolumeRange.onNext(new StreamingVolumeRangeEvent(hearingAidData));
                break;
        }
    }

    @Override
    public void onStreamingVolumeChangedEvent(final HearingAidInfo hearingAidData,
                                              final int newVolume) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // The first call on a side replaces SentinelEvent as the value replayed to new
                // subscribers.
                leftStreamingVolume.onNext(new StreamingVolumeEvent(hearingAidData, newVolume));
                break;
            case 2:
                rightStreamingVolume.onNext(new StreamingVolumeEvent(hearingAidData, newVolume));
                break;
        }
    }

    /**
     * Emits the main volume range changed events.
     */
    @Override
    public void onMainVolumeRangeChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        // Replayed to later subscribers through the behavior processors.
        switch (side.ordinal()) {
            case 1:
                leftMainVolumeRange.onNext(new MainVolumeRangeChangedEvent(hearingAidData));
                break;
            case 2:
                rightMainVolumeRange.onNext(new MainVolumeRangeChangedEvent(hearingAidData));
                break;
        }
    }

    /**
     * Emits the main volume changed events.
     */
    @Override
    public void onMainVolumeChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // Replaces SentinelEvent, or the previous volume, as the value replayed to later
                // subscribers.
                leftMainVolume.onNext(new MainVolumeChangedEvent(hearingAidData));
                break;
            case 2:
                rightMainVolume.onNext(new MainVolumeChangedEvent(hearingAidData));
                break;
        }
    }

    @Override
    public void onStreamingBandGainsChangedEvent(final HearingAidInfo hearingAidData,
                                                 final float[] bandGainsDb) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // The band gains array is passed into the event together with the hearing aid
                // data.
                leftStreamingBands.onNext(new StreamingEqualizerEvent(hearingAidData, bandGainsDb));
                break;
            case 2:
                rightStreamingBands.onNext(new StreamingEqualizerEvent(hearingAidData, bandGainsDb));
                break;
        }
    }

    @Override
    public void onStreamingEqualizerSupportedChanged(final HearingAidInfo hearingAidData, final boolean supported) {
        // No side check here: the flag is emitted even when the side is null, and both sides write
        // to the one stream.
        equalizerSupported.onNext(supported);
    }

    @Override
    public void onStreamingDeviceRemoved(final HearingAidInfo hearingAidData, final MacAddress macAddress) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // Only the removed address is carried; the hearing aid data is used just to pick
                // the side.
                leftStreamingDeviceRemoved.onNext(new StreamingDeviceRemovedEvent(macAddress));
                break;
            case 2:
                rightStreamingDeviceRemoved.onNext(new StreamingDeviceRemovedEvent(macAddress));
                break;
        }
    }

    @Override
    public void onHearingAidBondedEvent(final HearingAidInfo data) {
        if (data.getSide() == null) {
            return;
        }
        // getSide is read twice here; the null check above relies on it returning the same value
        // both times.
        switch (data.getSide().ordinal()) {
            case 1:
                // true marks a bonded hearing aid; onHearingAidBondingLostEvent sends false on the
                // same processor.
                leftBondingState.onNext(new BondingStateChangedEvent(data, true));
                break;
            case 2:
                rightBondingState.onNext(new BondingStateChangedEvent(data, true));
                break;
        }
    }

    @Override
    public void onHearingAidBondingLostEvent(final HearingAidInfo data) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // After this, new subscribers get this false event replayed until the side bonds
                // again.
                leftBondingState.onNext(new BondingStateChangedEvent(data, false));
                break;
            case 2:
                rightBondingState.onNext(new BondingStateChangedEvent(data, false));
                break;
        }
    }

    @Override
    public void onHearingAidBondingEvent(final HearingAidInfo data) {
        // Nothing is emitted while bonding is in progress.
    }

    /**
     * Emit battery level changed.
     *
     * @param hearingAidData hearing aid data
     */
    @Override
    public void sendBatteryBelowThreshold(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // The below-threshold callback is published as a BatteryLevelChangedEvent, and the
                // processor replays it to later subscribers.
                leftBatteryLevel.onNext(new BatteryLevelChangedEvent(hearingAidData));
                break;
            case 2:
                rightBatteryLevel.onNext(new BatteryLevelChangedEvent(hearingAidData));
                break;
        }
    }

    @Override
    public void onLastKnownLocationChanged(final HearingAidSide hearingAidSide,
                                           final Location location) {
        // The side comes in as an argument here, so it is checked directly instead of through
        // HearingAidInfo.
        if (hearingAidSide == null) {
            return;
        }
        switch (hearingAidSide.ordinal()) {
            case 1:
                // Only the location goes into the event; the side is implied by which processor
                // receives it.
                leftLastKnownLocation.onNext(new LastKnownLocationChangedEvent(location));
                break;
            case 2:
                rightLastKnownLocation.onNext(new LastKnownLocationChangedEvent(location));
                break;
        }
    }


    /**
     * Emits the rssi changed events.
     */
    @Override
    public void onRssiChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // RSSI updates replace the replayed value for the side each time.
                leftRssi.onNext(new RssiChangedEvent(hearingAidData));
                break;
            case 2:
                rightRssi.onNext(new RssiChangedEvent(hearingAidData));
                break;
        }
    }

    /**
     * Emits the active program changed event.
     */
    @Override
    public void onActiveProgramChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // Events without a program are still pushed here; the active program flows filter
                // them out.
                leftActiveProgram.onNext(new ActiveProgramChangedEvent(hearingAidData));
                break;
            case 2:
                rightActiveProgram.onNext(new ActiveProgramChangedEvent(hearingAidData));
                break;
        }
    }

    /**
     * Emits the single shared EmptyEvent whatever the side. Nothing from
     * hearingAidData is carried in it.
     */
    @Override
    public void onProgramListChanged(final HearingAidInfo hearingAidData) {
        // The BehaviorProcessor replays EmptyEvent to later subscribers once any list change has
        // happened.
        programList.onNext(EmptyEvent.INSTANCE);
    }

    /**
     * Called when seconds since boot data received; nothing is emitted for it.
     */
    @Override
    public void onSecondsSinceBootAndAggregatedUptimeChanged(final HearingAidInfo data,
                                                             final int secondsSinceBoot,
                                                             final boolean isUpSinceBoot,
                                                             final int lastFttPerformed) {
    }

    /**
     * Emits the available streaming devices
     */
    @Override
    public void onSysaZoListAvailable(final BondedDevicesAddresses deviceAddresses) {
        // The raw addresses are emitted here, and sysaZoFlow maps them to
        // DevicesAddresses.
        sysaZo.onNext(deviceAddresses);
    }

    /**
     * Emit streaming state changed event.
     *
     * @param streamingStateData the new state of the streaming
     */
    @Override
    public void onStreamingStateChangedEvent(final HearingAidInfo hearingAidData,
                                             final StreamingInfo streamingStateData) {
        // Not side routed: both sides feed one stream, the side is stored in the event, and a null
        // side is not filtered out but copied into the event.
        streamingStateSubject.onNext(new StreamingStateEvent(
                hearingAidData.getSide(),
                streamingStateData.state,
                streamingStateData.enabled,
                streamingStateData.mainType,
                streamingStateData.subType,
                streamingStateData.label
        ));
    }

    /**
     * Emits the lorranor volume changed event
     */
    @Override
    public void onLorranorVolumeChanged(final HearingAidInfo hearingAidData,
                                        final int newVolume) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // The first call replaces SentinelEvent as the replayed value, and the lorranor
                // volume flows pass every item through.
                leftLorranorVolume.onNext(new LorranorVolumeEvent(hearingAidData, newVolume));
                break;
            case 2:
                rightLorranorVolume.onNext(new LorranorVolumeEvent(hearingAidData, newVolume));
                break;
        }
    }

    /**
     * Emits the lorranor volume range changed event
     */
    @Override
    public void onLorranorVolumeRangeChanged(final HearingAidInfo data) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // Publish processor: only subscribers present now receive this range.
                leftLorranorVolumeRange.onNext(new LorranorVolumeRangeEvent(data));
                break;
            case 2:
                rightLorranorVolumeRange.onNext(new LorranorVolumeRangeEvent(data));
                break;
        }
    }

    /**
     * Emits the lorranor mute changed event
     */
    @Override
    public void onLorranorMuteChanged(final HearingAidInfo hearingAidData) {
        HearingAidSide side = hearingAidData.getSide();
        if (side == null) {
            return;
        }
        switch (side.ordinal()) {
            case 1:
                // Replayed per side to later subscribers.
                leftLorranorMute.onNext(new LorranorMuteEvent(hearingAidData));
                break;
            case 2:
                rightLorranorMute.onNext(new LorranorMuteEvent(hearingAidData));
                break;
        }
    }

    /**
     * Emits the lorranor ready changed event
     */
    @Override
    public void onLorranorStateChanged(final HearingAidInfo data,
                                       final MakeAudibleCharacteristic.LorranorModulation modulation) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // The modulation argument is stored in the ready event; the ready flows pass only
                // LorranorReadyEvent items.
                leftLorranorReady.onNext(new LorranorReadyEvent(data, modulation));
                break;
            case 2:
                rightLorranorReady.onNext(new LorranorReadyEvent(data, modulation));
                break;
        }
    }

    /**
     * Emits the lorranor band attenuation values for the reporting side.
     */
    @Override
    public void onLorranorBandAttenuationChanged(final HearingAidInfo data, final int[] bandAttenuation) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // The attenuation array is passed into the event with the hearing aid data for the
                // reporting side.
                leftLorranorBandAttenuation.onNext(new LorranorBandAttenuationEvent(data, bandAttenuation));
                break;
            case 2:
                rightLorranorBandAttenuation.onNext(new LorranorBandAttenuationEvent(data, bandAttenuation));
                break;
        }
    }

    /**
     * Emit sound booster changed.
     */
    @Override
    public void onWelneLorValueChanged(final HearingAidInfo data,
                                           final boolean welneLorEnabled) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // The enabled flag comes from the argument; only current subscribers receive it.
                leftWelneLor.onNext(new WelneLorChangedEvent(data, welneLorEnabled));
                break;
            case 2:
                rightWelneLor.onNext(new WelneLorChangedEvent(data, welneLorEnabled));
                break;
        }
    }

    /**
     * Emit sound environment changed.
     *
     * @param hearingEnvironmentData the new hearing environment data
     */
    @Override
    public void onHearingEnvironmentDataChanged(final HearingAidInfo data,
                                                final HearingEnvironmentData hearingEnvironmentData) {
        if (data.getSide() == null) {
            return;
        }
        switch (data.getSide().ordinal()) {
            case 1:
                // Only current subscribers receive environment changes, since these are publish
                // processors.
                leftHearingEnvironment
                        .onNext(new SoundEnvironmentChangedEvent(data, hearingEnvironmentData));
                break;
            case 2:
                rightHearingEnvironment
                        .onNext(new SoundEnvironmentChangedEvent(data, hearingEnvironmentData));
                break;
        }
    }

    //region Streamers

    public final Flowable<OperationModeChangedEvent> operationModeFlow;
    public final Flowable<ScanningModeUpdatedEvent> scanningModeFlow;
    public final Flowable<HearingAidPairListChangedEvent> discoveredPairsFlow;

    public final Flowable<MainVolumeRangeChangedEvent> leftMainVolumeRangeFlow;
    public final Flowable<MainVolumeRangeChangedEvent> rightMainVolumeRangeFlow;
    /**
     * Can emit SentinelEvent before the first MainVolumeChangedEvent, so consumers must check the
     * type.
     */
    public final Flowable<HearingAidEvent> leftMainVolumeFlow;
    public final Flowable<HearingAidEvent> rightMainVolumeFlow;

    public final Flowable<MuteChangedEvent> leftMuteFlow;
    public final Flowable<MuteChangedEvent> rightMuteFlow;

    public final Flowable<StreamingVolumeRangeEvent> leftStreamingVolumeRangeFlow;
    public final Flowable<StreamingVolumeRangeEvent> rightStreamingVolumeRangeFlow;
    /**
     * Can emit SentinelEvent before the first StreamingVolumeEvent.
     */
    public final Flowable<HearingAidEvent> leftStreamingVolumeFlow;
    public final Flowable<HearingAidEvent> rightStreamingVolumeFlow;
    public final Flowable<StreamingMuteEvent> leftStreamingMuteFlow;
    public final Flowable<StreamingMuteEvent> rightStreamingMuteFlow;
    public final Flowable<StreamingDeviceRemovedEvent> leftStreamingDeviceRemovedFlow;
    public final Flowable<StreamingDeviceRemovedEvent> rightStreamingDeviceRemovedFlow;
    public final Flowable<Boolean> equalizerSupportedFlow;
    public final Flowable<StreamingEqualizerEvent> leftStreamingBandsFlow;
    public final Flowable<StreamingEqualizerEvent> rightStreamingBandsFlow;

    /**
     * Delivered on the background scheduler.
     */
    public final Flowable<ConnectionStateEvent> leftConnectionStateFlow;
    public final Flowable<ConnectionStateEvent> rightConnectionStateFlow;
    public final Flowable<BatteryLevelChangedEvent> leftBatteryLevelFlow;
    public final Flowable<BatteryLevelChangedEvent> rightBatteryLevelFlow;

    /**
     * Contains only events whose hearing aid data has a non-null program.
     */
    public final Flowable<ActiveProgramChangedEvent> leftActiveProgramFlow;
    public final Flowable<ActiveProgramChangedEvent> rightActiveProgramFlow;
    /**
     * Delivered on the background scheduler.
     */
    public final Flowable<EmptyEvent> programListFlow;

    /**
     * Can emit SentinelEvent before the first LorranorVolumeEvent.
     */
    public final Flowable<HearingAidEvent> leftLorranorVolumeFlow;
    public final Flowable<HearingAidEvent> rightLorranorVolumeFlow;
    public final Flowable<LorranorVolumeRangeEvent> leftLorranorVolumeRangeFlow;
    public final Flowable<LorranorVolumeRangeEvent> rightLorranorVolumeRangeFlow;
    public final Flowable<LorranorMuteEvent> leftLorranorMuteFlow;
    public final Flowable<LorranorMuteEvent> rightLorranorMuteFlow;
    /**
     * Narrowed to LorranorReadyEvent with ofType.
     */
    public final Flowable<LorranorReadyEvent> leftLorranorReadyFlow;
    public final Flowable<LorranorReadyEvent> rightLorranorReadyFlow;
    public final Flowable<LorranorBandAttenuationEvent> leftLorranorBandAttenuationFlow;
    public final Flowable<LorranorBandAttenuationEvent> rightLorranorBandAttenuationFlow;
    public final Flowable<WelneLorChangedEvent> leftWelneLorFlow;
    public final Flowable<WelneLorChangedEvent> rightWelneLorFlow;
    public final Flowable<SoundEnvironmentChangedEvent> leftHearingEnvironmentFlow;
    public final Flowable<SoundEnvironmentChangedEvent> rightHearingEnvironmentFlow;
    /**
     * Mapped through DomainStateMapper from the raw addresses.
     */
    public final Flowable<DevicesAddresses> sysaZoFlow;
    public final Flowable<RssiChangedEvent> leftRssiFlow;
    public final Flowable<RssiChangedEvent> rightRssiFlow;
    public final Flowable<LastKnownLocationChangedEvent> leftLastKnownLocationFlow;
    public final Flowable<LastKnownLocationChangedEvent> rightLastKnownLocationFlow;
    /**
     * SentinelEvent is removed with ofType, so only bonded or bonding-lost events arrive here.
     */
    public final Flowable<BondingStateChangedEvent> leftBondingStateFlow;
    public final Flowable<BondingStateChangedEvent> rightBondingStateFlow;
    /**
     * Replays the current streaming state, or the empty seed, on subscribe.
     */
    public final Flowable<StreamingStateEvent> streamingState;
    /**
     * Skips the replayed value, so it emits only changes that happen after subscribing.
     */
    public final Flowable<StreamingStateEvent> streamingStateFlow;

    /**
     * The same provider the constructor used for the background flows.
     */
    public final SchedulersProvider schedulers;

    //endregion
}
