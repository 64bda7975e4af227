/*
 * Creates the Lorranor overview presenter on request by pulling the view, the repositories and the
 * schedulers from three injected providers. It passes them to
 * LorranorOverviewModule.provideLorranorOverviewPresenter, and the result is checked against the
 * non-null message before it is returned.
 */
package app.lorranor.overview.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorRepositories;

import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewFragment;
import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewPresenter;

import d0.b.b;
import f0.a.a;

public final class LorranorOverviewPresenterFactory implements b<LorranorOverviewPresenter> {
    public final a<LorranorOverviewFragment> viewProvider;
    public final a<LorranorRepositories> modelProvider;
    public final a<SchedulersProvider> schedulersProvider;

    public LorranorOverviewPresenterFactory(a<LorranorOverviewFragment> viewProvider,
            a<LorranorRepositories> modelProvider,
            a<SchedulersProvider> schedulersProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public LorranorOverviewPresenter get() {
        LorranorOverviewPresenter presenter = LorranorOverviewModule.provideLorranorOverviewPresenter(viewProvider.get(), modelProvider.get(),
                schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
