/*
 * Turns streaming states from the coordinator into suspension modes, READY while streaming and
 * SUSPENDED otherwise, for the left side, the right side, or both together. Each stream first
 * emits the mode for the current state data and then one mode for each later state change. The
 * per-side streams subscribe on the background scheduler and are then passed to
 * Helpers.withUiScheduler. The combined stream goes only through Helpers.withBackgroundScheduler.
 * observeSuspensionModeForSide picks among these three streams.
 */
package app.volume.control;

import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid.control.SuspensionModeSource;
import app.scheduling.SchedulersProvider;
import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;
import app.ui.helpers.Helpers;
import app.util.helpers.CommonHelpers;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class SuspensionModeProvider implements SuspensionModeSource {
    public final StreamingStateCoordinator streamingBleRepository;
    public final SchedulersProvider schedulersProvider;

    public SuspensionModeProvider(StreamingStateCoordinator streamingBleRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(streamingBleRepository, "streamingBleRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.streamingBleRepository = streamingBleRepository;
        this.schedulersProvider = schedulersProvider;
    }

    /** Only the streaming state counts as ready; every other state is suspended. */
    public static final SuspensionMode toSuspensionMode(SuspensionModeProvider provider, StreamingState2 state) {
        // Any state that is not a Streaming instance counts as suspended, including states added
        // later.
        return state instanceof StreamingState2.Streaming ? SuspensionMode.READY : SuspensionMode.SUSPENDED;
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeChanges() {
        // startWith puts the current left-side state ahead of the change stream, so a subscriber
        // gets a mode at once rather than waiting for the next change. Example: a current
        // Streaming state emits READY first, and a later change to a non-streaming state emits
        // SUSPENDED.
        Flowable scheduleFlowable = this.streamingBleRepository.observeStateChangesFor(Side.LEFT).startWith(this.streamingBleRepository.observeStateDataFor(Side.LEFT).toFlowable()).map(new Function() {
            @Override
            public Object apply(Object o1) {
                StreamingStateData stateData = (StreamingStateData) o1;
                Intrinsics.d(stateData, "it");
                return SuspensionModeProvider.toSuspensionMode(SuspensionModeProvider.this, stateData.streamingState);
            }
        }).subscribeOn(this.schedulersProvider.background());
        return Helpers.withUiScheduler(this.schedulersProvider, scheduleFlowable, "streamingBleRepository.l\u2026(schedulersProvider.ui())");
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeUpdates() {
        // Same pipeline as the left side, but it reads the right-side current data and right-side
        // changes.
        Flowable scheduleFlowable = this.streamingBleRepository.observeStateChangesFor(Side.RIGHT).startWith(this.streamingBleRepository.observeStateDataFor(Side.RIGHT).toFlowable()).map(new Function() {
            @Override
            public Object apply(Object o1) {
                StreamingStateData stateData = (StreamingStateData) o1;
                Intrinsics.d(stateData, "it");
                return SuspensionModeProvider.toSuspensionMode(SuspensionModeProvider.this, stateData.streamingState);
            }
        }).subscribeOn(this.schedulersProvider.background());
        return Helpers.withUiScheduler(this.schedulersProvider, scheduleFlowable, "streamingBleRepository.r\u2026(schedulersProvider.ui())");
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionModeForSide(Side side) {
        Intrinsics.d(side, "side");
        // The side picks the matching stream: the left one, the right one, or both sides' together.
        return side == Side.LEFT ? observeSuspensionModeChanges() : side == Side.RIGHT ? observeSuspensionModeUpdates() : observeSuspensionMode();
    }

    @Override
    public Flowable<SuspensionMode> observeSuspensionMode() {
        // Both-sides variant: it starts from Side.BOTH state data, follows the coordinator's
        // general streaming-state changes, and adds no subscribeOn of its own.
        Flowable scheduleFlowable = this.streamingBleRepository.observeStreamingStateChanges().startWith(this.streamingBleRepository.observeStateDataFor(Side.BOTH).toFlowable()).map(new Function() {
            @Override
            public Object apply(Object o1) {
                StreamingStateData stateData = (StreamingStateData) o1;
                Intrinsics.d(stateData, "it");
                return SuspensionModeProvider.toSuspensionMode(SuspensionModeProvider.this, stateData.streamingState);
            }
        });
        return Helpers.withBackgroundScheduler(this.schedulersProvider, scheduleFlowable, "streamingBleRepository.s\u2026ersProvider.background())");
    }
}
