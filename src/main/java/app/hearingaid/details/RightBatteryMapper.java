/*
 * Function used in the presenter's flatMap for the right side. It reads the right connection
 * states from the connection model and the right battery levels from the battery repository. It
 * then hands both to HearingAidDetailsPresenter.combineBatteryStatus with Side.RIGHT and returns
 * the combined stream.
 */
package app.hearingaid.details;

import app.battery.notifications.BatteryNotificationSettings;
import battery.alert.BatteryNotificationSource;
import battery.alert.RightSideMapper;
import app.hearingaid2.BatteryEvent;
import app.hearingaid2.SideState;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

import e0.b.a0.h;
import io.reactivex.Flowable;

import kotlin.Triple;

import g0.j.b.g;

/**
 * Maps a pair status that has a right hearing aid to the battery status stream of the right side.
 */
public final class RightBatteryMapper<T, R> implements h<PairStatus, Flowable<Triple<SideState, BatteryEvent, Boolean>>> {

    public final HearingAidDetailsPresenter presenter;

    public RightBatteryMapper(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Flowable<Triple<SideState, BatteryEvent, Boolean>> apply(PairStatus it) {
        // The stream built here does not depend on which PairStatus arrived; each call makes a
        // fresh set of right streams.
        g.d(it, "it");
        HearingAidDetailsPresenter detailsPresenter = presenter;
        Flowable<SideState> rightStates = detailsPresenter.connectionModel.observeRightConnectionState();
        BatteryNotificationSettings batteryModel = presenter.batteryModel;
        BatteryNotificationSource batterySource = batteryModel.batteryRepository;
        // Raw right levels are mapped with a RightSideMapper built over the same repository before
        // they are combined.
        Flowable levels = batterySource.hearingAidManager.rightBatteryLevelFlow.map(new RightSideMapper(batterySource));
        g.a((Object) levels, "hearingAidManagerRouter.\u2026tem(level))\n            }");
        // Levels are subscribed on the background scheduler and delivered on the main thread.
        // combineBatteryStatus moves delivery to the main thread again after combining.
        Flowable rightLevels = levels.subscribeOn(batteryModel.schedulersProvider.background()).observeOn(batteryModel.schedulersProvider.mainThread());
        g.a((Object) rightLevels, "batteryRepository.rightB\u2026(schedulersProvider.ui())");
        return HearingAidDetailsPresenter.combineBatteryStatus(detailsPresenter, Side.RIGHT, rightStates, rightLevels);
    }
}
