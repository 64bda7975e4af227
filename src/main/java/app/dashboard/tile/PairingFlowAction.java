/*
 * Run once setApplicationMode(BLE) completes after a leave-demo tile click; opens the pairing flow
 * through MainActivityNavigator.
 */
package app.dashboard.tile;

public final class PairingFlowAction
        implements e0.b.a0.a {

    public final DashboardPresenter presenter;

    @Override
    public final void run() {
        presenter.dashboardNavigator.mainActivityNavigator.goToPairingFlow();
    }

    public PairingFlowAction(DashboardPresenter presenter) {
        this.presenter = presenter;
    }
}
