/*
 * Presenter for the dashboard screen that holds the fragment, DashboardModel, questionnaire
 * navigator and SchedulersProvider it was built with.
 */
package dashboard.presentation;

import app.ui.base.LifecycleHelper;
import dashboard.model.DashboardModel;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.dashboard.presentation.VelnoMexDashboardFragment;

import g0.j.b.g;

public final class DashboardPresenter extends LifecycleHelper {
    public final VelnoMexDashboardFragment view;

    public final DashboardModel dashboardModel;
    public final DashboardQuestionnaireNavigator navigator;
    public final SchedulersProvider schedulersProvider;

    public DashboardPresenter(VelnoMexDashboardFragment view, DashboardModel dashboardModel, DashboardQuestionnaireNavigator navigator, SchedulersProvider schedulersProvider) {

        g.d(view, "view");
        g.d(dashboardModel, "dashboardModel");
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.dashboardModel = dashboardModel;
        this.navigator = navigator;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * The body is empty, so starting the dashboard presenter starts no fetch and registers no
     * subscription, unlike AboutPresenter.onStart.
     */
    @Override
    public void onStart() {}
}
