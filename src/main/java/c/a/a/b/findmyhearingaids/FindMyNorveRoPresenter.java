/*
 * Runs the find-hearing-aids screen by gating Rx streams behind two Boolean BehaviorProcessors.
 * onStart feeds the latest location-permission, unresolvable-location and network values to
 * LocationStatusConsumer, which pushes true or false into initStatusProcessor and
 * initMapProcessor. Their true-only flowables then start, through switchMap, the per-side status
 * and connection chains, the pair-status lookup and the two map-location chains, each delivered to
 * the view on the main thread. Every subscription is registered, and hide clears them together.
 * showSignalStrength turns one side's connection status into a distance bucket or a last-connected
 * time.
 */
package c.a.a.b.findmyhearingaids;

import com.ixtatix.domain.Side;

import c.a.a1.x.findmyhearingaids.HearingAidDistance;
import app.hearingaid.control.ConnectionStateObserver;
import c.a.a.a.a.connection.ConnectionStatus;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import app.location.state.LocationStateController;
import app.network.gate.NetworkStatusGate;
import app.location.gps.GpsStateRepository;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

import io.reactivex.processors.BehaviorProcessor;

import unnamed.BleServiceConnector;
import unnamed.HaStatusMapper;
import unnamed.HearingAidLocationFunction;
import unnamed.LocationUpdateConsumer;
import unnamed.ProgramUpdateConsumer;
import unnamed.SideEventConsumer;
import unnamed.SideUpdateConsumer;

public final class FindMyNorveRoPresenter extends LifecycleHelper {
    public final HearingAidConnectionProvider myNorveRoLocationModel;
    public final ConnectionStateObserver hearingAidConnectionModel;
    public final GpsStateRepository gpsStateRepository;
    public final FindMyNorveRoNavigator findMyHearingAidNavigator;
    /**
     * Both processors start at false. LocationStatusConsumer and its showMap callback push later
     * values, and the filtered flowables below see only the true ones.
     */
    public final BehaviorProcessor<Boolean> initMapProcessor;
    public final BehaviorProcessor<Boolean> initStatusProcessor;
    public final LocationStateController permissionModel;
    public final NetworkStatusGate networkChangeModel;
    public final SchedulersProvider schedulersProvider;
    public final FindMyNorveRoView view;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction.
     */
    public NorveRoMapLocation mapLocation;
    /**
     * Emits only the true items of initMapProcessor. A BehaviorProcessor replays its latest value,
     * so a new subscriber gets a stored true at once. Each true, even a repeated one, restarts
     * every switchMap chain built on this flowable. A false is dropped, so it stops nothing that
     * is already running.
     */
    public final Flowable<Boolean> isMapInitializedFlowable;
    public final Flowable<Boolean> isStatusInitializedFlowable;

    @Override
    public void onResume2() {
        Intrinsics.d("onResume()", "verbose");
        this.permissionModel.refreshLocationState();
    }

    public FindMyNorveRoPresenter(FindMyNorveRoView view,
                               LocationStateController permissionModel,
                               HearingAidConnectionProvider myNorveRoLocationModel,
                               ConnectionStateObserver hearingAidConnectionModel,
                               GpsStateRepository gpsStateRepository,
                               NetworkStatusGate networkChangeModel,
                               FindMyNorveRoNavigator findMyHearingAidNavigator,
                               SchedulersProvider schedulersProvider) {
        Intrinsics.d(view, "view");
        Intrinsics.d(permissionModel, "permissionModel");
        Intrinsics.d(myNorveRoLocationModel, "myNorveRoLocationModel");
        Intrinsics.d(hearingAidConnectionModel, "hearingAidConnectionModel");
        Intrinsics.d(gpsStateRepository, "gpsStateRepository");
        Intrinsics.d(networkChangeModel, "networkChangeModel");
        Intrinsics.d(findMyHearingAidNavigator, "findMyHearingAidNavigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.permissionModel = permissionModel;
        this.myNorveRoLocationModel = myNorveRoLocationModel;
        this.hearingAidConnectionModel = hearingAidConnectionModel;
        this.gpsStateRepository = gpsStateRepository;
        this.networkChangeModel = networkChangeModel;
        this.findMyHearingAidNavigator = findMyHearingAidNavigator;
        this.schedulersProvider = schedulersProvider;
        // Mask 3 sets both bits, so both sides start null whatever arguments are passed.
        this.mapLocation = new NorveRoMapLocation(null, null, 3);

        // createDefault(false) gives each new subscriber false first, which the filter drops, so
        // no chain starts until a true is pushed. Both processors must be assigned before the
        // filtered flowables are built from these fields.
        BehaviorProcessor initMap = BehaviorProcessor.createDefault(false);
        Intrinsics.a(initMap, "BehaviorProcessor.createDefault(false)");
        this.initMapProcessor = initMap;

        BehaviorProcessor initStatus = BehaviorProcessor.createDefault(false);
        Intrinsics.a(initStatus, "BehaviorProcessor.createDefault(false)");
        this.initStatusProcessor = initStatus;

        Flowable isReady = this.initMapProcessor.filter(BooleanFilter.MAP_FILTER);
        Intrinsics.a(isReady, "initMapProcessor.filter { it }");
        this.isMapInitializedFlowable = isReady;

        Flowable statusReady = this.initStatusProcessor.filter(BooleanFilter.STATUS_FILTER);
        Intrinsics.a(statusReady, "initStatusProcessor.filter { it }");
        this.isStatusInitializedFlowable = statusReady;
    }

    /**
     * Each call registers eight new subscriptions and none are disposed here, so a second onStart
     * without a hide in between runs every chain twice.
     */
    @Override
    public void onStart() {
        Intrinsics.d("bind()", "verbose");
        Intrinsics.d("openMapViewWithLocationCheck()", "verbose");
        Flowable locationPermission = this.permissionModel.observeLocationPermission();
        Flowable unresolvableLocation = this.permissionModel.observeUnresolvableLocation(() -> { view.showLocationServicesDisabled(); return kotlin.Unit.INSTANCE; });
        Flowable connected = this.networkChangeModel.observeConnected();
        Intrinsics.d(locationPermission, "source1");
        Intrinsics.d(unresolvableLocation, "source2");
        Intrinsics.d(connected, "source3");
        // combineLatest waits until each of the three sources has emitted once, then emits on
        // every change of any of them. LocationStatusConsumer casts each result to a Triple and
        // reads three Booleans from it.
        Flowable combined = Flowable.combineLatest(locationPermission, unresolvableLocation, connected, e0.b.f0.b.a);
        if (combined == null) {
            Intrinsics.b();
            throw null;
        }
        // If an error reaches ErrorLogger, this subscription ends, and later location or network
        // changes no longer reach LocationStatusConsumer until onStart subscribes again.
        Disposable locationStatusDisposable = combined.subscribe(new LocationStatusConsumer(this), ErrorLogger.INSTANCE);
        Intrinsics.a(locationStatusDisposable, "Flowables.combineLatest(\u2026          }\n            )");
        this.register(locationStatusDisposable);
        // On each true from the status flowable, switchMap cancels the previous inner stream and
        // starts a new one, and observeOn moves the consumer calls onto the main thread. Passing 0
        // and 1 to the same function and consumer types gives each side its own chain, here and in
        // the pairs below.
        Disposable leftStatusDisposable = this.isStatusInitializedFlowable.switchMap(new BleServiceConnector(0, this)).observeOn(this.schedulersProvider.mainThread()).subscribe(new SideUpdateConsumer(0, this));
        Intrinsics.a(leftStatusDisposable, "isStatusInitializedFlowa\u2026idStatus(Side.LEFT, it) }");
        this.register(leftStatusDisposable);
        Disposable rightStatusDisposable = this.isStatusInitializedFlowable.switchMap(new BleServiceConnector(1, this)).observeOn(this.schedulersProvider.mainThread()).subscribe(new SideUpdateConsumer(1, this));
        Intrinsics.a(rightStatusDisposable, "isStatusInitializedFlowa\u2026dStatus(Side.RIGHT, it) }");
        this.register(rightStatusDisposable);
        Disposable leftConnectionDisposable = this.isStatusInitializedFlowable.switchMap(new HaStatusMapper(0, this)).observeOn(this.schedulersProvider.mainThread()).subscribe(new SideEventConsumer(0, this));
        Intrinsics.a(leftConnectionDisposable, "isStatusInitializedFlowa\u2026e.LEFT, it.isConnected) }");
        this.register(leftConnectionDisposable);
        Disposable rightConnectionDisposable = this.isStatusInitializedFlowable.switchMap(new HaStatusMapper(1, this)).observeOn(this.schedulersProvider.mainThread()).subscribe(new SideEventConsumer(1, this));
        Intrinsics.a(rightConnectionDisposable, "isStatusInitializedFlowa\u2026.RIGHT, it.isConnected) }");
        this.register(rightConnectionDisposable);
        // ConnectionStatusMapper returns a Maybe, so each true yields at most one pair status, and
        // a new true cancels a lookup that is still pending.
        Disposable pairStatusDisposable = this.isStatusInitializedFlowable.switchMapMaybe(new ConnectionStatusMapper(this)).observeOn(this.schedulersProvider.mainThread()).subscribe(new PairStatusConsumer(this));
        Intrinsics.a(pairStatusDisposable, "isStatusInitializedFlowa\u2026 view.setPairStatus(it) }");
        this.register(pairStatusDisposable);
        // Location updates start only after isMapInitializedFlowable emits true. They are stored
        // and reach the view on the main thread (each side's stream runs on its own background
        // thread; storing there lost one side's update to the other's copy).
        Disposable leftMapDisposable = this.isMapInitializedFlowable.switchMap(new HearingAidLocationFunction(0, this)).observeOn(this.schedulersProvider.mainThread()).doOnNext(new ProgramUpdateConsumer(0, this)).subscribe(new LocationUpdateConsumer(0, this));
        Intrinsics.a(leftMapDisposable, "isMapInitializedFlowable\u2026hearingAidsMapLocation) }");
        this.register(leftMapDisposable);
        Disposable rightMapDisposable = this.isMapInitializedFlowable.switchMap(new HearingAidLocationFunction(1, this)).observeOn(this.schedulersProvider.mainThread()).doOnNext(new ProgramUpdateConsumer(1, this)).subscribe(new LocationUpdateConsumer(1, this));
        Intrinsics.a(rightMapDisposable, "isMapInitializedFlowable\u2026hearingAidsMapLocation) }");
        this.register(rightMapDisposable);
    }

    @Override
    public void hide() {
        // Clearing ends the registered chains but leaves both processors at their last values. If
        // the last push was true, the next onStart restarts the gated chains at once, without
        // waiting for LocationStatusConsumer.
        this.disposables.clear();
        Intrinsics.d("unbind()", "verbose");
    }

    /**
     * A static helper that takes the presenter as an argument; a null presenter throws
     * NullPointerException. A Connected status picks a bucket from its RSSI: -40 and -50 give
     * VeryNear, -51 and -90 give Near, and -91 gives FarAway. A Disconnected status sends
     * lastConnectedTime to setDistance instead. Any other status leaves the view unchanged.
     */
    public static final void showSignalStrength(FindMyNorveRoPresenter presenter,
                                                               Side side, ConnectionStatus status) {
        if (presenter == null) {
            throw null;
        }
        if (status instanceof ConnectionStatus.Connected) {
            HearingAidDistance hearingAidDistance;
            int rssi = ((ConnectionStatus.Connected) status).rssi;
            // stronger signal (closer to zero) means the hearing aid is nearer
            if (rssi >= -50) {
                hearingAidDistance = new HearingAidDistance.VeryNear(rssi);
            } else if (rssi >= -90) {
                hearingAidDistance = new HearingAidDistance.Near(rssi);
            } else {
                hearingAidDistance = new HearingAidDistance.FarAway(rssi);
            }
            presenter.view.setSignalStrength(side, hearingAidDistance);
        } else {
            if (status instanceof ConnectionStatus.Disconnected) {
                presenter.view.setDistance(side, ((ConnectionStatus.Disconnected) status)
                        .lastConnectedTime);
            }
        }
    }
}
