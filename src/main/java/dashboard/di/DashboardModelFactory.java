/*
 * Builds a DashboardModel on each get() call from the repository and the SchedulersProvider.
 * Unlike the About factories, it constructs the model itself and does not call a module method.
 */
package dashboard.di;

import dashboard.model.DashboardModel;
import app.scheduling.SchedulersProvider;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import d0.b.b;

import f0.a.a;

import g0.j.b.g;

public final class DashboardModelFactory implements b {
    public final a<HcpDashboardCapabilityRepository> repositoryProvider;
    public final a<SchedulersProvider> schedulersProvider;

    public DashboardModelFactory(a<HcpDashboardCapabilityRepository> repositoryProvider, a<SchedulersProvider> schedulersProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Both providers are read before the argument checks below, so a provider that fails stops
        // the call before any checks.
        HcpDashboardCapabilityRepository repository = this.repositoryProvider.get();
        SchedulersProvider schedulers = this.schedulersProvider.get();
        g.d(repository, "dashboardCapability");
        g.d(schedulers, "schedulersProvider");
        // A new model is built on every call. Its repository is later used to read the
        // satisfaction questionnaire id on the io scheduler.
        DashboardModel model = new DashboardModel(repository, schedulers);
        c.h.a.b.e.m.m.a.a(model, "Cannot return null from a non-@Nullable @Provides method");
        return model;
    }
}
