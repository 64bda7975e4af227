/*
 * Builds a DashboardPresenter on each get() call. It reads the fragment, model, navigator and
 * schedulers from their providers, then passes them in that order to the constructor.
 */
package dashboard.di;

import dashboard.model.DashboardModel;
import dashboard.presentation.DashboardPresenter;
import dashboard.presentation.DashboardQuestionnaireNavigator;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.dashboard.presentation.VelnoMexDashboardFragment;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DashboardPresenterFactory implements b {
    public final a<VelnoMexDashboardFragment> fragmentProvider;
    public final a<DashboardModel> dashboardModelProvider;
    public final a<DashboardQuestionnaireNavigator> navigatorProvider;
    public final a<SchedulersProvider> schedulersProvider;

    /**
     * Parameter order is fragment, model, navigator, schedulers, and the values reach
     * DashboardPresenter in this same order.
     */
    public DashboardPresenterFactory(a<VelnoMexDashboardFragment> fragmentProvider,
                                     a<DashboardModel> dashboardModelProvider,
                                     a<DashboardQuestionnaireNavigator> navigatorProvider,
                                     a<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.dashboardModelProvider = dashboardModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // All four providers are read before any argument is checked. Depending on how the graph
        // is wired, reading the model and navigator providers can in turn run
        // DashboardModelFactory and DashboardNavigatorFactory.
        VelnoMexDashboardFragment fragment = fragmentProvider.get();
        DashboardModel dashboardModel = dashboardModelProvider.get();
        DashboardQuestionnaireNavigator navigator = navigatorProvider.get();
        SchedulersProvider schedulers = schedulersProvider.get();
        g.d(fragment, "dashboardFragment");
        g.d(dashboardModel, "dashboardModel");
        g.d(navigator, "dashboardNavigator");
        g.d(schedulers, "schedulersProvider");
        // A new presenter is built on every call. It keeps the same fragment instance that the
        // navigator factory also wraps, when the graph supplies one fragment.
        DashboardPresenter presenter = new DashboardPresenter(
                fragment,
                dashboardModel,
                navigator,
                schedulers);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
