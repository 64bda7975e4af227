/*
 * Builds, for one hearing aid side, two reactive streams from the service source and the event
 * router: volume paired with a mute flag, and the allowed volume range. Each stream starts from a
 * value read directly from every HearingAidManagerService the source emits, then adds values
 * driven by the side's router events that re-read the same service. lorranorLimits is the shared
 * range lookup, also called by VolumeRangeMapper and BothSidesSelector. The router flows are
 * picked once in the constructor, so a source stays bound to one side.
 */
package app.lorranor;

import c.i.a.bonded.Bounds;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.hearingaid.events.LorranorEvent.LorranorVolumeRangeEvent;
import app.hearingaid.VolumeEntity;
import app.hearing.control.HearingAidServiceSource;
import app.hearing.control.VolumeCombiner;
import app.hearing.control.VolumeSource;
import app.hearingaid2.VolumeRange;
import app.util.helpers.CommonHelpers;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.remotecontrol.repository.bleService.VolumeChangesAccumulator;

import g0.j.b.Intrinsics;

/**
 * Lorranor state for one side: volume with mute, and volume range. Built from the service source
 * and the router flows chosen for this side at construction.
 */
public final class HearingAidLorranorSource {
    /**
     * Range emitted whenever no aid of the side reports lorranor limits, both at start and after
     * range events.
     */
    public static final VolumeRange VOLUME_FALLBACK = new VolumeRange(-5, 5);
    public final HearingAidEventBridge router;
    public final HearingAidServiceSource serviceProvider;
    public final HearingAidSide side;
    /**
     * Lorranor volume events of this side, folded into the volume by VolumeChangesAccumulator
     * inside the VolumeSource.
     */
    public final io.reactivex.Flowable<HearingAidEvent> sideEvents;
    public final io.reactivex.Flowable<LorranorVolumeRangeEvent> rangeEvents;

    public final io.reactivex.Flowable<VolumeEntity> volumeAndMuteChanges() {
        // Starting volume: getMinProgramId for the side, or 0 when the service gives none.
        io.reactivex.Flowable volumeLevels = this.serviceProvider.serviceSource().map(new VolumeLevelMapper(this));
        Intrinsics.a(volumeLevels, "serviceProvider.getServi\u2026ide) ?: VOLUME_FALLBACK }");
        io.reactivex.Flowable<HearingAidEvent> events = this.sideEvents;
        g0.j.a.p<Integer, HearingAidEvent, Integer> combiner = VolumeChangesAccumulator.INSTANCE::invoke;
        VolumeSource src = new VolumeSource(volumeLevels, events, combiner);

        // Emits once both the service-derived value and the accumulated changes have emitted, then
        // again whenever either emits, with VolumeCombiner producing each value.
        io.reactivex.Flowable volume = io.reactivex.Flowable.combineLatest(src.serviceSource, src.changesSource, new VolumeCombiner(src));
        Intrinsics.a(volume, "Flowable.combineLatest(\n\u2026me, event)\n            })");

        // Mute flag read from isAvailable for the side on each service emission.
        io.reactivex.Flowable muteStates = this.serviceProvider.serviceSource().map(new MuteStateMapper(this));
        io.reactivex.Flowable services = this.serviceProvider.serviceSource();
        HearingAidFlowMapper muteChanges = new HearingAidFlowMapper<>(this);
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // flatMap keeps earlier inner mute flows subscribed when a new service arrives, so their
        // events keep mapping against the older service too.
        io.reactivex.Flowable hearingAidFlowable = io.reactivex.Flowable.merge(muteStates, services.flatMap(muteChanges, false, bufferSize, bufferSize));
        Intrinsics.a(hearingAidFlowable, "Flowable.merge(\n        \u2026angesFlowable()\n        )");
        Intrinsics.d(volume, "source1");
        Intrinsics.d(hearingAidFlowable, "source2");
        // No VolumeEntity appears until both volume and mute flag have a value. VolumeStateMapper
        // then unpacks each combined element as a Pair of volume and flag.
        io.reactivex.Flowable muteEvent = io.reactivex.Flowable.combineLatest(volume, hearingAidFlowable, e0.b.f0.a.a);
        if (muteEvent == null) {
            Intrinsics.b();
            throw null;
        }
        io.reactivex.Flowable volumeEntities = muteEvent.map(VolumeStateMapper.INSTANCE);
        Intrinsics.a(volumeEntities, "Flowables.combineLatest(\u2026Entity(volume, isMuted) }");
        return volumeEntities;
    }

    /**
     * Emits the current volume range of this side and the range after each range change event,
     * falling back to {@link #VOLUME_FALLBACK} when no range is known.
     */
    public final io.reactivex.Flowable<VolumeRange> volumeRangeChanges() {
        // The current range is re-read on each service emission, so a new service always yields a
        // range before any range event.
        io.reactivex.Flowable currentRange = this.serviceProvider.serviceSource().map(new e0.b.a0.h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                Intrinsics.d(service, "service");
                Bounds bounds = lorranorLimits(service, HearingAidLorranorSource.this.side);
                return bounds != null ? new VolumeRange(bounds.min, bounds.max) : HearingAidLorranorSource.VOLUME_FALLBACK;
            }
        });
        io.reactivex.Flowable services = this.serviceProvider.serviceSource();
        RangeChangesFlowMapper rangeChanges = new RangeChangesFlowMapper<>(this);
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // Range events are mapped per service; as with the mute flows, earlier inner flows stay
        // subscribed.
        io.reactivex.Flowable rangeUpdates = services.flatMap(rangeChanges, false, bufferSize, bufferSize);
        Intrinsics.a(rangeUpdates, "serviceProvider.getServi\u2026          }\n            }");
        // Merged without ordering, so an event-driven range may interleave with a freshly read
        // one.
        io.reactivex.Flowable ranges = io.reactivex.Flowable.merge(currentRange, rangeUpdates);
        Intrinsics.a(ranges, "Flowable.merge(\n        \u2026angesFlowable()\n        )");
        return ranges;
    }

    /**
     * The tinnitus-sound volume limits of the side's aid(s) (for both sides the widest of the two),
     * null while no aid reports them. (The service's getVolumeLimits is the main volume's range.)
     */
    public static Bounds lorranorLimits(HearingAidManagerService service, HearingAidSide side) {
        Bounds limits = null;
        for (app.ble.hearingaid.HearingAid aid : service.hearingAidManager.hearingAidPair.getDevices(side)) {
            Bounds range = aid.lorranorRange;
            if (range != null) {
                // Example: aids reporting (-3, 4) and (-5, 2) give (-5, 4). Aids without a range
                // are skipped, and if none report one the result stays null.
                limits = limits == null ? range : new Bounds(Math.min(limits.min, range.min), Math.max(limits.max, range.max));
            }
        }
        return limits;
    }

    public HearingAidLorranorSource(HearingAidEventBridge router, HearingAidServiceSource serviceProvider, HearingAidSide side) {
        super();
        Intrinsics.d(router, "router");
        Intrinsics.d(serviceProvider, "serviceProvider");
        Intrinsics.d(side, "side");
        this.router = router;
        this.serviceProvider = serviceProvider;
        this.side = side;
        // Any side for which CommonHelpers.isLeft is false gets the right-side flows.
        this.sideEvents = CommonHelpers.isLeft(side) ? router.leftLorranorVolumeFlow : router.rightLorranorVolumeFlow;
        this.rangeEvents = CommonHelpers.isLeft(this.side) ? router.leftLorranorVolumeRangeFlow : router.rightLorranorVolumeRangeFlow;
    }
}
