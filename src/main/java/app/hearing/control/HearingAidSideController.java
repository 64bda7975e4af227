package app.hearing.control;

import android.location.Location;

import c.i.a.bonded.Bounds;
import app.device.hearing.manager.HearingAidLocationRetriever;
import app.hearingaid.HearingAidProgram;
import app.hearingaid.VolumeEntity;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.network.DefaultInstance;
import app.hearingaid2.SideState;
import app.hearingaid2.VolumeRange;
import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.ble.HearingAidRepository$volumeChanges$2;
import e0.b.a0.h;
import g0.j.b.g;

/**
 * Per-side view of one hearing aid. A side other than LEFT, BOTH included, always reads the
 * right-side event streams.
 */
public final class HearingAidSideController {
    public static final HearingAidSideController NONE;
    public static final Location UNKNOWN_LOCATION;
    public static final HearingAidProgram DEFAULT_PROGRAM = HearingAidProgram.DEFAULT;
    /**
     * Range used whenever the service reports no bounds for this side: -8 to 4, a span of 12.
     */
    public static final VolumeRange VOLUME_FALLBACK = new VolumeRange(-8, 4);

    public final HearingAidEventBridge router;
    public final HearingAidServiceSource serviceProvider;

    public final HearingAidSide side;

    static {
        NONE = null;
        // Sentinel location with the provider name "LOCATION_UNKNOWN". It stands in for a null
        // service location and is filtered out of location().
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

    public final e0.b.e<Integer> rssi() {
        // -120 is supplied as the RSSI value alongside the side's mapped RSSI events.
        e0.b.e a2 = (this.side == HearingAidSide.LEFT ? this.router.leftRssiEvents : this.router.rightRssiEvents).d(RssiSourceMapper.INSTANCE).a(Integer.valueOf(-120))
                .a(new e0.b.a0.e() {
            @Override
            public void accept(Object o) {
                Integer integer = (Integer) o;
                g.d("rssi side=" + HearingAidSideController.this.side + ", rssi=" + integer, "message");
            }
        });
        g.a(a2, "(if (side == LEFT) route\u2026 side=$side, rssi=$it\") }");
        return a2;
    }

    public final e0.b.i<String> deviceName() {
        e0.b.i c = this.serviceProvider.getServiceSource().c().c(new HearingAidNameProvider(this));
        g.a(c, "serviceProvider.getServi\u2026}\n            }\n        }");
        return c;
    }

    public final e0.b.t<VolumeRange> volumeRange() {
        // A null Bounds from the service falls back to VOLUME_FALLBACK rather than failing.
        e0.b.t mo = this.serviceProvider.getServiceSource().d(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "service");
                Bounds bounds = service.getVolumeRange(HearingAidSideController.this.side);
                return bounds != null ? new VolumeRange(bounds.minimum, bounds.maximum) : HearingAidSideController.VOLUME_FALLBACK;
            }
        }).c();
        g.a(mo, "serviceProvider.getServi\u2026\n        }.firstOrError()");
        return mo;
    }

    public final e0.b.e<VolumeRange> volumeRangeChanges() {
        // Merges the service's current range, or the fallback, with range-change events for this
        // side.
        e0.b.e a2 = e0.b.e.a(this.serviceProvider.getServiceSource().d(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "service");
                Bounds bounds = service.getVolumeRange(HearingAidSideController.this.side);
                return bounds != null ? new VolumeRange(bounds.minimum, bounds.maximum) : HearingAidSideController.VOLUME_FALLBACK;
            }
        }), (this.side == HearingAidSide.LEFT ? this.router.leftVolumeRangeEvents : this.router.rightVolumeRangeEvents).d(VolumeRangeEventMapper.INSTANCE));
        g.a(a2, "Flowable.merge(\n        \u2026ChangesFlowable\n        )");
        return a2;
    }

    public final e0.b.e<VolumeEntity> volume() {
        e0.b.e d = this.serviceProvider.getServiceSource().d(new VolumeLevelMapper(this));
        g.a(d, "serviceProvider.getServi\u2026ide) ?: VOLUME_FALLBACK }");
        e0.b.e<HearingAidEvent> events = this.side == HearingAidSide.LEFT ? this.router.leftVolumeEvents : this.router.rightVolumeEvents;
        HearingAidRepository$volumeChanges$2 volumeChanges = HearingAidRepository$volumeChanges$2.INSTANCE;
        VolumeSource source = new VolumeSource(d, events, volumeChanges);
        // Volume level comes from the service (fallback when absent) together with this side's
        // volume events.
        e0.b.e a2 = e0.b.e.a(source.serviceSource, source.changesSource, new VolumeCombiner(source));
        g.a(a2, "Flowable.combineLatest(\n\u2026me, event)\n            })");
        // Mute state: the service's isMuted value (false when unknown), merged with this side's
        // mute events.
        e0.b.e a3 = e0.b.e.a(this.serviceProvider.getServiceSource().d(new IsSideEnabledMapper(this)), (this.side == HearingAidSide.LEFT ? this.router.leftMuteEvents : this.router.rightMuteEvents).d(MicMuteMapper.INSTANCE));
        g.a(a3, "Flowable.merge(\n        \u2026dData.micMute }\n        )");
        g.d(a2, "source1");
        g.d(a3, "source2");
        // Pairs the latest volume with the latest mute state
        e0.b.e combined = e0.b.e.a(a2, a3, e0.b.f0.a.a);
        // A null result goes to g.b() and then throw null. It never continues with a null stream.
        if (combined == null) {
            g.b();
            throw null;
        }
        e0.b.e d2 = combined.d(VolumeMuteMapper.INSTANCE);
        g.a(d2, "Flowables.combineLatest(\u2026Entity(volume, isMuted) }");
        return d2;
    }

    public final e0.b.e<Location> location() {
        e0.b.e d = this.serviceProvider.getServiceSource().d(new h() {
            @Override
            public Object apply(Object o) {
                HearingAidManagerService service = (HearingAidManagerService) o;
                g.d(service, "it");
                // Ordinal 1 asks for getLocation(true) and ordinal 2 for getLocation(false). Any
                // other side throws IllegalStateException.
                int ordinal = HearingAidSideController.this.side.ordinal();
                Location location;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new IllegalStateException("Not supported side: " + HearingAidSideController.this.side);
                    }
                    HearingAidLocationRetriever retriever = service.hearingAidManager.hearingAidLocationRetriever;
                    g.a(retriever, "hearingAidManager.hearingAidLocationRetriever");
                    location = retriever.locationProvider.getLocation(Boolean.valueOf(false));
                } else {
                    HearingAidLocationRetriever retriever = service.hearingAidManager.hearingAidLocationRetriever;
                    g.a(retriever, "hearingAidManager.hearingAidLocationRetriever");
                    location = retriever.locationProvider.getLocation(Boolean.valueOf(true));
                }
                // Null becomes UNKNOWN_LOCATION, which IsKnownLocationPredicate then drops, so
                // callers never see null.
                return location == null ? HearingAidSideController.UNKNOWN_LOCATION : location;
            }
        }).a(IsKnownLocationPredicate.INSTANCE);
        g.a(d, "serviceProvider.getServi\u2026 it != LOCATION_UNKNOWN }");
        return d;
    }

    public final e0.b.e<SideState> connectionState() {
        // Supplies Disconnected as the state to use before any connection event arrives.
        e0.b.e<SideState> f = connectionStateChanges().a(SideState.Disconnected.INSTANCE);
        g.a(f, "connectionStateChanges.s\u2026ectionState.Disconnected)");
        return f;
    }

    public final e0.b.e<SideState> connectionStateChanges() {
        e0.b.e d = (this.side == HearingAidSide.LEFT ? this.router.leftConnectionEvents : this.router.rightConnectionEvents).d(ConnectionStateMapper.INSTANCE);
        g.a(d, "(if (side == LEFT) route\u2026ap { it.connectionState }");
        return d;
    }

    public final e0.b.e<HearingAidProgram> currentProgram() {
        // Program lookups start only from Connected states. Each new connected state replaces the
        // previous inner stream.
        e0.b.e<SideState> a2 = connectionState().a(IsConnectedStatePredicate.INSTANCE);
        g.a(a2, "connectionState.filter { it.isConnected }");
        e0.b.e a3 = a2.e(new h() {
            @Override
            public Object apply(Object o) {
                g.d((SideState) o, "it");
                e0.b.e changes = HearingAidSideController.activeProgramChanges(HearingAidSideController.this);
                HearingAidSideController controller = HearingAidSideController.this;
                // Current program read from the service. A side without a program yields
                // DEFAULT_PROGRAM.
                e0.b.i current = controller.serviceProvider.getServiceSource().b().f(new ActiveProgramSelector<>(controller)).c(new ProgramLookupLogger(controller));
                g.a(current, "serviceProvider.getServi\u2026de=$side, program=$it\") }");
                // Joins live active-program change events with the one-time service lookup for
                // this connection.
                return changes.b(current.b());
            }
        });
        g.a(a3, "connectedStateEvent.swit\u2026e.toFlowable())\n        }");
        DefaultInstance logger = DefaultInstance.INSTANCE;
        e0.b.e a4 = a3.a(new CurrentProgramLogger(logger, this));
        g.a(a4, "this.doOnNext { logger(message(it)) }");
        return a4;
    }

    public final e0.b.e<HearingAidProgram> currentProgramChanges() {
        e0.b.e<SideState> a2 = connectionState().a(IsConnectedStatePredicate.INSTANCE);
        g.a(a2, "connectionState.filter { it.isConnected }");
        // Like currentProgram but without the initial service lookup: only change events after
        // each connect.
        e0.b.e a3 = a2.e(new h() {
            @Override
            public Object apply(Object o) {
                g.d((SideState) o, "it");
                return HearingAidSideController.activeProgramChanges(HearingAidSideController.this);
            }
        });
        g.a(a3, "connectedStateEvent.swit\u2026 { activeProgramChanges }");
        DefaultInstance logger = DefaultInstance.INSTANCE;
        e0.b.e a4 = a3.a(new CurrentProgramChangesLogger(logger, this));
        g.a(a4, "this.doOnNext { logger(message(it)) }");
        return a4;
    }

    /**
     * Static helper taking the controller explicitly, so the anonymous mappers can call it.
     */
    public static final e0.b.e activeProgramChanges(HearingAidSideController controller) {
        return (controller.side == HearingAidSide.LEFT ? controller.router.leftActiveProgramEvents : controller.router.rightActiveProgramEvents).d(ActiveProgramMapper.INSTANCE);
    }
}
