/*
 * Joins two sources into reactive views of hearing aid streaming: the event bridge's per-side
 * flows and the manager service stream from the service source. The continuous views pair bridge
 * events with the service in one of three ways: re-reading the service on every event, letting
 * event payloads override a service value, or merging both side by side. The one-shot views take
 * only the first service emitted. The per-step logic sits in this package's small mapper and
 * filter classes. The coordinator keeps no mutable state, so each observe call builds an
 * independent pipeline.
 */
package app.hearingaid.ble.stream;

import app.hearing.control.HearingAidServiceSource;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid.events.StreamingEvent;
import app.streaming.StreamingStateData;
import app.hearingaid2.BandGainEntity;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import io.reactivex.Flowable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class StreamingStateCoordinator {
    public final HearingAidEventBridge router;
    public final HearingAidServiceSource serviceProvider;
    public final BleServiceRepository bleService;
    public final SchedulersProvider schedulerProvider;

    public StreamingStateCoordinator(HearingAidEventBridge hearingAidEventBridge, HearingAidServiceSource hearingAidServiceSource, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(hearingAidEventBridge, "router");
        Intrinsics.checkParameterIsNotNull(hearingAidServiceSource, "serviceProvider");
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleService");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulerProvider");
        this.router = hearingAidEventBridge;
        this.serviceProvider = hearingAidServiceSource;
        this.bleService = bleServiceRepository;
        this.schedulerProvider = schedulersProvider;
    }

    /**
     * firstElement turns the service stream into a Maybe of its first item; it completes empty if
     * the source ends without one, and later services are never seen.
     */
    public final io.reactivex.Maybe<HearingAidManagerService> getService() {
        return this.serviceProvider.serviceSource().firstElement();
    }

    public final Flowable<StreamingStateData> observeStreamingState() {
        // Each bridge event paired with the service re-reads the both-sides snapshot. Debounce
        // then emits only after 100 ms without a newer value, so events at 0, 40 and 90 ms yield
        // one emission at 190 ms.
        Flowable flowable = e0.b.b0.i.b.a(this.router.streamingState, this.serviceProvider.serviceSource()).map(BothSidesStateMapper.instance).debounce(100L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "router.streamingState\n  \u2026S, TimeUnit.MILLISECONDS)");
        return flowable;
    }

    public final Flowable<StreamingStateData> observeStreamingStateChanges() {
        // Same shape as observeStreamingState, but driven by the state change flow; the 100 ms
        // debounce likewise collapses bursts to their last snapshot.
        Flowable flowable = e0.b.b0.i.b.a(this.router.streamingStateFlow, this.serviceProvider.serviceSource()).map(BothSidesStateChangeMapper.instance).debounce(100L, TimeUnit.MILLISECONDS);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "router.streamingStateCha\u2026S, TimeUnit.MILLISECONDS)");
        return flowable;
    }

    public final Flowable<Integer> observeStreamingVolume(Side side) {
        Flowable routerVolume;
        Intrinsics.checkParameterIsNotNull(side, "side");
        // The service's maximum volume for the side, used whenever the bridge's latest event
        // carries no volume of its own.
        Flowable serviceVolume = this.serviceProvider.serviceSource().map(new SideVolumeMapper(side));
        Intrinsics.checkExpressionValueIsNotNull(serviceVolume, "getCurrentStreamingVolumeFromService(side)");
        // Ordinal 0 reads the left flow, and ordinals 1 and 2 both read the right flow; any other
        // ordinal throws NoWhenBranchMatchedException.
        int ordinal = side.ordinal();
        if (ordinal == 0) {
            routerVolume = this.router.leftStreamingVolumeFlow;
        } else if (ordinal == 1) {
            routerVolume = this.router.rightStreamingVolumeFlow;
        } else if (ordinal == 2) {
            routerVolume = this.router.rightStreamingVolumeFlow;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkParameterIsNotNull(serviceVolume, "source1");
        Intrinsics.checkParameterIsNotNull(routerVolume, "source2");
        // combineLatest emits nothing until both sources have emitted. After that it re-emits on
        // each new value from either source, paired with the other's latest.
        Flowable combined = Flowable.combineLatest(serviceVolume, routerVolume, e0.b.f0.a.a);
        if (combined == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Flowable volume = combined.map(new Function() {
            @Override
            public Object apply(Object obj) {
                Pair pair = (Pair) obj;
                Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
                Integer serviceValue = (Integer) pair.component1();
                HearingAidEvent event = (HearingAidEvent) pair.component2();
                Intrinsics.checkExpressionValueIsNotNull(serviceValue, "serviceVolume");
                int intValue = serviceValue;
                // A volume event wins over the service value: service 10 with event volume 6 gives
                // 6, while a sentinel event gives 10. Any other event type ends the stream with
                // IllegalStateException.
                if (event instanceof StreamingEvent.StreamingVolumeEvent) {
                    intValue = ((StreamingEvent.StreamingVolumeEvent) event).streamingVolume;
                } else if (!Intrinsics.areEqual(event, HearingAidEvent.SentinelEvent.INSTANCE)) {
                    throw new IllegalStateException("This stream must not handle other types");
                }
                return intValue;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(volume, "Flowables.combineLatest(\u2026s(event, serviceVolume) }");
        return volume;
    }

    public final Flowable<StreamingStateData> observeStateChangesFor(Side side) {
        // Only events whose side matches pass, and each is then turned into state data; unlike
        // observeStreamingState, there is no debounce here.
        Flowable flowable = this.router.streamingStateFlow.filter(new SideMatchFilter(side)).map(StreamingStateDataMapper.instance);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "router.streamingStateCha\u2026.toStreamingStateData() }");
        return flowable;
    }

    public final io.reactivex.Maybe<StreamingStateData> observeStateDataFor(Side side) {
        Intrinsics.checkParameterIsNotNull(side, "side");
        // Reads streaming info once from the first service; the result is empty if no service is
        // ever emitted.
        io.reactivex.Maybe maybe = getService().map(new SideStreamingStateMapper<>(side));
        Intrinsics.checkExpressionValueIsNotNull(maybe, "service.map { it.getStre\u2026tateData(side.toSide()) }");
        return maybe;
    }

    public final Flowable<Boolean> observeMuteFor(Side side) {
        Flowable routerMute;
        Intrinsics.checkParameterIsNotNull(side, "side");
        // The service's answer on whether the side has an active stream, emitted alongside the
        // bridge mute values.
        Flowable serviceMute = this.serviceProvider.serviceSource().map(new SideMuteMapper(side));
        int ordinal = side.ordinal();
        // Same ordinal mapping as observeStreamingVolume: 0 is left, while 1 and 2 are right.
        if (ordinal == 0) {
            routerMute = this.router.leftStreamingMuteFlow;
        } else if (ordinal == 1) {
            routerMute = this.router.rightStreamingMuteFlow;
        } else if (ordinal == 2) {
            routerMute = this.router.rightStreamingMuteFlow;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Flowable routerMuteValues = routerMute.map(StreamingVolumeExtractor.instance);
        Intrinsics.checkExpressionValueIsNotNull(routerMuteValues, "when (side) {\n          \u2026.map { it.streamingMute }");
        // merge interleaves both sources in arrival order without combining them, so subscribers
        // see every service reading and every bridge mute value as separate emissions, and the
        // latest one stands.
        Flowable merged = Flowable.merge(serviceMute, routerMuteValues);
        Intrinsics.checkExpressionValueIsNotNull(merged, "Flowable.merge(\n        \u2026RouterFor(side)\n        )");
        return merged;
    }

    /**
     * The streaming equalizer band gains the hearing aids report, left and right, each side's
     * value passed on only when it changed.
     */
    public final Flowable<BandGainEntity> observeEqualizerStatus() {
        Flowable<BandGainEntity> left = this.router.leftStreamingBands.map(SuccessValueMapper.INSTANCE);
        Flowable<BandGainEntity> right = this.router.rightStreamingBands.map(NestedValueMapper.INSTANCE);
        // distinctUntilChanged runs on each side before the merge. Repeats within one side are
        // dropped, but a right value equal to the last left value still passes.
        return Flowable.merge(left.distinctUntilChanged(), right.distinctUntilChanged());
    }

    public final Flowable<StreamingStateData> observeSideStreamingState(Side side) {
        // Live events come from the LEFT or RIGHT flow, chosen by isLeft, and are preceded by a
        // one-time snapshot for the given side from the first service, if there is one. The filter
        // then drops snapshot and live entries alike unless isMultipleSysaZoSupported is set.
        return (side.isLeft() ? observeStateChangesFor(Side.LEFT) : observeStateChangesFor(Side.RIGHT)).startWith(getService().map(new SideStreamingStateChangeMapper<HearingAidManagerService, StreamingStateData>(side)).toFlowable()).filter(ActiveStateFilter.instance);
    }
}
