package app.hearingaid.details;

import app.battery.notifications.BatteryNotificationSettings;
import battery.alert.BatteryNotificationSource;
import battery.alert.LeftSideMapper;
import app.hearingaid2.BatteryEvent;
import app.hearingaid2.SideState;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

import e0.b.a0.h;
import e0.b.e;

import kotlin.Triple;

import g0.j.b.g;

/**
 * Maps a pair status that has a left hearing aid to the battery status stream of the left side.
 */
public final class LeftBatteryMapper<T, R> implements h<PairStatus, e<Triple<SideState, BatteryEvent, Boolean>>> {

    public final HearingAidDetailsPresenter presenter;

    public LeftBatteryMapper(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public e<Triple<SideState, BatteryEvent, Boolean>> apply(PairStatus it) {
        g.d(it, "it");
        HearingAidDetailsPresenter detailsPresenter = presenter;
        e<SideState> leftStates = detailsPresenter.connectionModel.observeLeftConnectionState();
        BatteryNotificationSettings batteryModel = presenter.batteryModel;
        BatteryNotificationSource batterySource = batteryModel.batteryRepository;
        // Raw left levels are mapped through a LeftSideMapper built over this same battery source.
        e levels = batterySource.hearingAidManagerRouter.leftBatteryLevels.d(new LeftSideMapper(batterySource));
        g.a((Object) levels, "hearingAidManagerRouter.\u2026tem(level))\n            }");
        // Level streams use the battery model's schedulers, while the combined result uses the
        // presenter's own.
        e leftLevels = levels.b(batteryModel.schedulersProvider.background()).a(batteryModel.schedulersProvider.mainThread());
        g.a((Object) leftLevels, "batteryRepository.leftBa\u2026(schedulersProvider.ui())");
        // The LEFT tag makes the initial level event built in combineBatteryStatus belong to this
        // side.
        return HearingAidDetailsPresenter.combineBatteryStatus(detailsPresenter, Side.LEFT, leftStates, leftLevels);
    }
}
