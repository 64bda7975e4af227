/*
 * Drives the hearing aid details view. onStart shows a default battery state, then registers four
 * subscriptions: the pair name, the pair status for the side or disconnected display, and one
 * battery stream per side. The battery streams go through HasLeftFilter/LeftBatteryMapper and
 * HasRightFilter/RightBatteryMapper, which call combineBatteryStatus. Every result reaches the
 * view through a consumer on the main-thread scheduler.
 */
package app.hearingaid.details;

import app.battery.notifications.BatteryNotificationSettings;
import app.dashboard.battery.BatteryStatusViewEntity;
import app.hearingaid.control.ConnectionStateObserver;
import app.norvero.pair.HearingAidPairStreams;
import app.hearingaid2.BatteryEvent;
import app.location.state.LocationStateController;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.domain.Side;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import g0.j.b.g;

public final class HearingAidDetailsPresenter extends LifecycleHelper {

    public final HearingAidDetailsView view;
    public final HearingAidPairStreams detailsModel;
    public final BatteryNotificationSettings batteryModel;
    public final ConnectionStateObserver connectionModel;
    public final LocationStateController permissionModel;
    public final HearingAidDetailsNavigator navigator;
    public final SchedulersProvider schedulers;

    public HearingAidDetailsPresenter(HearingAidDetailsView view, HearingAidPairStreams detailsModel, BatteryNotificationSettings batteryModel, ConnectionStateObserver connectionModel, LocationStateController permissionModel, HearingAidDetailsNavigator navigator, SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(detailsModel, "detailsModel");
        g.d(batteryModel, "batteryModel");
        g.d(connectionModel, "hearingAidConnectionModel");
        g.d(permissionModel, "permissionModel");
        g.d(navigator, "hearingAidNavigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.detailsModel = detailsModel;
        this.batteryModel = batteryModel;
        this.connectionModel = connectionModel;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
        this.schedulers = schedulersProvider;
    }

    /**
     * Called by both battery mappers with their side's connection states and level events. It adds
     * the Bluetooth-enabled states and maps every combination to a BatteryStatusViewEntity on the
     * main thread.
     */
    public static final Flowable combineBatteryStatus(HearingAidDetailsPresenter hearingAidDetailsPresenter, Side side, Flowable sideStates, Flowable batteryLevelChanges) {
        BatteryNotificationSettings batteryNotificationSettings = hearingAidDetailsPresenter.batteryModel;
        g.d(side, "side");
        // Seeds a level of 100 for the side, with its warning flag taken from the repository's
        // threshold check at 100. Entities therefore carry level 100 until the first real level
        // arrives.
        Flowable levelChanges = batteryLevelChanges.startWith(new BatteryEvent(100, side, batteryNotificationSettings.batteryRepository.isLevelBelowWarning(100)));
        g.a((Object) levelChanges, "batteryLevelChanges.star\u2026createInitialLevel(side))");
        Flowable bluetoothStates = hearingAidDetailsPresenter.permissionModel.observeBluetoothEnabled();
        g.d(sideStates, "source1");
        g.d(levelChanges, "source2");
        g.d(bluetoothStates, "source3");
        // combineLatest emits only after each source has emitted once, then again on any new
        // value, paired with the others' latest values. The level seed removes that wait for
        // levels, but not for side or Bluetooth states.
        Flowable combined = Flowable.combineLatest(sideStates, levelChanges, bluetoothStates, e0.b.f0.b.a);
        if (combined != null) {
            return combined.map(BatteryStateMapper.INSTANCE).observeOn(hearingAidDetailsPresenter.schedulers.mainThread());
        }
        g.b();
        throw null;
    }

    @Override
    public void onStart() {
        // Shown first so the battery area has content before any battery stream emits.
        view.showBatteryState(BatteryStatusViewEntity.DEFAULT);
        Disposable disposable = detailsModel.hearingAidPairName.observeOn(schedulers.mainThread()).subscribe(new NameConsumer(this));
        g.a((Object) disposable, "detailsModel.name\n      \u2026ribe { view.setName(it) }");
        register(disposable);

        Disposable disposable2 = connectionModel.observePairStatus().observeOn(schedulers.mainThread()).subscribe(new PairStatusConsumer(this));
        g.a((Object) disposable2, "hearingAidConnectionMode\u2026          }\n            }");
        register(disposable2);

        // Each pair status with a left aid starts a fresh left battery stream. flatMap keeps
        // earlier inner streams subscribed, so repeated statuses add streams instead of replacing
        // them.
        Disposable disposable3 = connectionModel.observePairStatus().toFlowable().filter(HasLeftFilter.INSTANCE).flatMap(new LeftBatteryMapper(this)).observeOn(schedulers.mainThread()).subscribe(new LeftBatteryConsumer(this));
        g.a((Object) disposable3, "hearingAidConnectionMode\u2026ionAndBatteryStatus(it) }");
        register(disposable3);

        // The right side follows the same path. Both sides feed one showBatteryState, and each
        // entity carries the side copied from its battery event.
        Disposable disposable4 = connectionModel.observePairStatus().toFlowable().filter(HasRightFilter.INSTANCE).flatMap(new RightBatteryMapper(this)).observeOn(schedulers.mainThread()).subscribe(new RightBatteryConsumer(this));
        g.a((Object) disposable4, "hearingAidConnectionMode\u2026ionAndBatteryStatus(it) }");
        register(disposable4);
    }
}
