/*
 * Action that, each time it runs, passes the refresh repository's preferences and the
 * "LAST_REFRESH_TIME_KEY" key to a helper.
 */
package app.welrafen;

import io.reactivex.functions.Action;

public final class ClearRefreshTimeAction implements Action {
    public final WelraFenCoordinator coordinator;

    public ClearRefreshTimeAction(WelraFenCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        c.h.a.b.e.m.m.a.a(coordinator.refreshMessagesCheck.refreshMessagesRepository.preferences,
                "LAST_REFRESH_TIME_KEY");
    }
}
