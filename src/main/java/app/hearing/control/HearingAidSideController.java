/*
 * Exposes the reactive state of one hearing aid side: signal strength, name, volume range, volume
 * with mute, location, connection state and active program. Streams draw on two inputs: manager
 * services emitted by serviceProvider, read for current values and fallbacks such as
 * DEFAULT_PROGRAM and VOLUME_FALLBACK, and the router's per-side event flows, which carry later
 * updates. A router flow is chosen by whether side is LEFT; any other side uses the right flows.
 * Program streams are gated on connectionState() and restart on every connected state.
 */
package app.hearing.control;

import android.location.Location;

import c.i.a.bonded.Bounds;
import app.pairing3.LocationFinder;
import app.hearingaid.HearingAidProgram;
import app.hearingaid.VolumeEntity;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.network.DefaultInstance;
import app.hearingaid2.SideState;
import app.hearingaid2.VolumeRange;
import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import e0.b.a0.h;
import g0.j.b.g;

public final class HearingAidSideController {
    public static final HearingAidSideController NONE;
    /**
     * Returned by location() when the service has no location for the side;
     * IsKnownLocationPredicate filters on it.
     */
    public static final Location UNKNOWN_LOCATION;
    public static final HearingAidProgram DEFAULT_PROGRAM = HearingAidProgram.DEFAULT;
    /**
     * Used when the service reports no bounds for this side: min -8, max 4, in the same order as
     * Bounds min and max.
     */
    public static final VolumeRange VOLUME_FALLBACK = new VolumeRange(-8, 4);

    /**
     * Holds the per-side event flows; each router-based stream takes the left flow only when side
     * is LEFT, and the right flow otherwise.
     */
    public final HearingAidEventBridge router;
    public final HearingAidServiceSource serviceProvider;

    public final HearingAidSide side;

    static {
        NONE = null;
        Location location = new Location("LOCATION_UNKNOWN");
        UNKNOWN_LOCATION = location;
    }

    public HearingAidSideController(HearingAidEventBridge hearingAidEventBridge, HearingAidServiceSource hearingAidServiceSource, HearingAidSide hearingAidSide) {
        g.d(hearingAidEventBridge, "router");
        g.d(hearingAidServiceSource, "serviceProvider");
        g.d(hearingAidSide, "side");
        this.router = hearingAidEventBridge;
        this.serviceProvider = hearingAidServiceSource;
        this.side = hearingAidSide;
    }

    public final io.reactivex.Flowable<Integer> rssi() {
        // Starts with -120 so subscribers have a value before the first RSSI event; that initial
        // value also passes through doOnNext, which builds a message with side and value.
        io.reactivex.Flowable a2 = (this.side == HearingAidSide.LEFT ? this.router.leftRssiFlow : this.router.rightRssiFlow).map(RssiSourceMapper.INSTANCE).startWith(Integer.valueOf(-120))
                .doOnNext(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                Integer integer = (Integer) o;
                g.d("rssi side=" + HearingAidSideController.this.side + ", rssi=" + integer, "message");
            }
        });
        g.a(a2, "(if (side == LEFT) route\u2026 side=$side, rssi=$it\") }");
        return a2;
    }

    public final io.reactivex.Maybe<String> deviceName() {
        // Only the first service is used, and the Maybe fails if the service source completes
        // without one; an absent program entry yields an empty Maybe.
        io.reactivex.Maybe c = this.serviceProvider.serviceSource().firstOrError().flatMapMaybe(new HearingAidNameProvider(this));
        g.a(c, "serviceProvider.getServi\u2026}\n            }\n        }");
        return c;
    }

    public final io.reactivex.Single<VolumeRange> volumeRange() {
        // Maps each service to its bounds for this side, or VOLUME_FALLBACK when none, then keeps
        // only the first result; an empty service source makes the Single fail.
        io.reactivex.Single mo = this.serviceProvider.serviceSource().map(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "service");
                Bounds bounds = service.getVolumeRange(HearingAidSideController.this.side);
                return bounds != null ? new VolumeRange(bounds.min, bounds.max) : HearingAidSideController.VOLUME_FALLBACK;
            }
        }).firstOrError();
        g.a(mo, "serviceProvider.getServi\u2026\n        }.firstOrError()");
        return mo;
    }

    public final io.reactivex.Flowable<VolumeRange> volumeRangeChanges() {
        // The two merged streams are unordered relative to each other: a range or fallback per
        // service emitted, and ranges from router volume-range events via RangeMapper2,
        // interleaved as they arrive.
        io.reactivex.Flowable a2 = io.reactivex.Flowable.merge(this.serviceProvider.serviceSource().map(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "service");
                Bounds bounds = service.getVolumeRange(HearingAidSideController.this.side);
                return bounds != null ? new VolumeRange(bounds.min, bounds.max) : HearingAidSideController.VOLUME_FALLBACK;
            }
        }), (this.side == HearingAidSide.LEFT ? this.router.leftMainVolumeRangeFlow : this.router.rightMainVolumeRangeFlow).map(RangeMapper2.INSTANCE));
        g.a(a2, "Flowable.merge(\n        \u2026ChangesFlowable\n        )");
        return a2;
    }

    public final io.reactivex.Flowable<VolumeEntity> volume() {
        io.reactivex.Flowable d = this.serviceProvider.serviceSource().map(new VolumeReader(this));
        g.a(d, "serviceProvider.getServi\u2026ide) ?: VOLUME_FALLBACK }");
        io.reactivex.Flowable<HearingAidEvent> events = this.side == HearingAidSide.LEFT ? this.router.leftMainVolumeFlow : this.router.rightMainVolumeFlow;
        VolumeChangeCombiner volumeChanges = VolumeChangeCombiner.INSTANCE;
        VolumeSource source = new VolumeSource(d, events, volumeChanges);
        // combineLatest emits nothing until both the service reads and the router volume events
        // have produced an item, then emits again on each new item from either, through
        // VolumeCombiner.
        io.reactivex.Flowable a2 = io.reactivex.Flowable.combineLatest(source.serviceSource, source.changesSource, new VolumeCombiner(source));
        g.a(a2, "Flowable.combineLatest(\n\u2026me, event)\n            })");
        // Mute state is the service's isMuted for this side, false when unknown, merged with
        // router mute events mapped by MicMuteMapper.
        io.reactivex.Flowable a3 = io.reactivex.Flowable.merge(this.serviceProvider.serviceSource().map(new IsSideEnabledMapper(this)), (this.side == HearingAidSide.LEFT ? this.router.leftMuteFlow : this.router.rightMuteFlow).map(MicMuteMapper.INSTANCE));
        g.a(a3, "Flowable.merge(\n        \u2026dData.micMute }\n        )");
        g.d(a2, "source1");
        g.d(a3, "source2");
        // Pairs the latest volume with the latest mute state
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(a2, a3, e0.b.f0.a.a);
        if (combined == null) {
            g.b();
            throw null;
        }
        // Each pair becomes a VolumeEntity, e.g. volume 3 with mute true gives VolumeEntity(3,
        // true).
        io.reactivex.Flowable d2 = combined.map(VolumeMuteMapper.INSTANCE);
        g.a(d2, "Flowables.combineLatest(\u2026Entity(volume, isMuted) }");
        return d2;
    }

    public final io.reactivex.Flowable<Location> location() {
        // The boolean passed to loadLocation depends on the side's enum ordinal: 1 passes true, 2
        // passes false, and any other ordinal throws IllegalStateException, ending the stream with
        // an error.
        io.reactivex.Flowable d = this.serviceProvider.serviceSource().map(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "it");
                int ordinal = HearingAidSideController.this.side.ordinal();
                Location location;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalStateException("Not supported side: " + HearingAidSideController.this.side);
                    }
                    LocationFinder retriever = service.hearingAidManager.listener;
                    g.a(retriever, "hearingAidManager.hearingAidLocationRetriever");
                    location = retriever.callback.loadLocation(Boolean.valueOf(false));
                } else {
                    LocationFinder retriever = service.hearingAidManager.listener;
                    g.a(retriever, "hearingAidManager.hearingAidLocationRetriever");
                    location = retriever.callback.loadLocation(Boolean.valueOf(true));
                }
                // A null location is replaced with UNKNOWN_LOCATION because an RxJava 2 map may
                // not emit null; the filter after it decides whether the value goes on.
                return location == null ? HearingAidSideController.UNKNOWN_LOCATION : location;
            }
        }).filter(IsKnownLocationPredicate.INSTANCE);
        g.a(d, "serviceProvider.getServi\u2026 it != LOCATION_UNKNOWN }");
        return d;
    }

    public final io.reactivex.Flowable<SideState> connectionState() {
        // Begins with Disconnected so subscribers have a state before the first router event; the
        // program streams filter this out and wait for a connected state.
        io.reactivex.Flowable<SideState> f = connectionStateChanges().startWith(SideState.Disconnected.INSTANCE);
        g.a(f, "connectionStateChanges.s\u2026ectionState.Disconnected)");
        return f;
    }

    public final io.reactivex.Flowable<SideState> connectionStateChanges() {
        // Router connection events for this side, each mapped to its SideState by
        // ConnectionStateMapper; this stream has no initial value of its own.
        io.reactivex.Flowable d = (this.side == HearingAidSide.LEFT ? this.router.leftConnectionStateFlow : this.router.rightConnectionStateFlow).map(ConnectionStateMapper.INSTANCE);
        g.a(d, "(if (side == LEFT) route\u2026ap { it.connectionState }");
        return d;
    }

    public final io.reactivex.Flowable<HearingAidProgram> currentProgram() {
        // Only connected states pass, so nothing is emitted before the side connects.
        io.reactivex.Flowable<SideState> a2 = connectionState().filter(IsConnectedStatePredicate.INSTANCE);
        g.a(a2, "connectionState.filter { it.isConnected }");
        // switchMap cancels the previous inner stream on each connected state, then emits the
        // first service's stored program (DEFAULT_PROGRAM when none) before any later router
        // program changes.
        io.reactivex.Flowable a3 = a2.switchMap(new h() {
            @Override
            public Object apply(Object o) {
                g.d((SideState) o, "it");
                io.reactivex.Flowable changes = HearingAidSideController.activeProgramChanges(HearingAidSideController.this);
                HearingAidSideController controller = HearingAidSideController.this;
                // firstElement gives an empty Maybe when the service source completes with
                // nothing, in which case only router changes follow.
                io.reactivex.Maybe current = controller.serviceProvider.serviceSource().firstElement().map(new ActiveProgramSelector<>(controller)).doOnSuccess(new ProgramLogger(controller));
                g.a(current, "serviceProvider.getServi\u2026de=$side, program=$it\") }");
                return changes.startWith(current.toFlowable());
            }
        });
        g.a(a3, "connectedStateEvent.swit\u2026e.toFlowable())\n        }");
        DefaultInstance logger = DefaultInstance.INSTANCE;
        io.reactivex.Flowable a4 = a3.doOnNext(new CurrentProgramLogger(logger, this));
        g.a(a4, "this.doOnNext { logger(message(it)) }");
        return a4;
    }

    public final io.reactivex.Flowable<HearingAidProgram> currentProgramChanges() {
        io.reactivex.Flowable<SideState> a2 = connectionState().filter(IsConnectedStatePredicate.INSTANCE);
        g.a(a2, "connectionState.filter { it.isConnected }");
        // Unlike currentProgram() there is no stored read: after each connected state only router
        // program changes are emitted, so nothing arrives until the side reports a change.
        io.reactivex.Flowable a3 = a2.switchMap(new h() {
            @Override
            public Object apply(Object o) {
                g.d((SideState) o, "it");
                return HearingAidSideController.activeProgramChanges(HearingAidSideController.this);
            }
        });
        g.a(a3, "connectedStateEvent.swit\u2026 { activeProgramChanges }");
        DefaultInstance logger = DefaultInstance.INSTANCE;
        io.reactivex.Flowable a4 = a3.doOnNext(new CurrentProgramChangesLogger(logger, this));
        g.a(a4, "this.doOnNext { logger(message(it)) }");
        return a4;
    }

    public static final io.reactivex.Flowable activeProgramChanges(HearingAidSideController controller) {
        // Shared by both program streams; picks the router's active-program flow by side and
        // converts each event with ActiveProgramMapper.
        return (controller.side == HearingAidSide.LEFT ? controller.router.leftActiveProgramFlow : controller.router.rightActiveProgramFlow).map(ActiveProgramMapper.INSTANCE);
    }
}
