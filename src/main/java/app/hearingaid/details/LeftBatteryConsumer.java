/*
 * Consumer for the left battery stream set up in HearingAidDetailsPresenter.onStart. Each
 * BatteryStatusViewEntity goes straight to the view's showBatteryState, on the thread the stream
 * delivers on.
 */
package app.hearingaid.details;

import app.dashboard.battery.BatteryStatusViewEntity;

import g0.j.b.g;

public final class LeftBatteryConsumer<T> implements e0.b.a0.e<BatteryStatusViewEntity> {
    public final HearingAidDetailsPresenter presenter;

    public LeftBatteryConsumer(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BatteryStatusViewEntity it) {
        HearingAidDetailsView view = presenter.view;
        g.a((Object) it, "it");
        view.showBatteryState(it);
    }
}
