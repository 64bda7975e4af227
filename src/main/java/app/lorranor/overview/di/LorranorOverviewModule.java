package app.lorranor.overview.di;

import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorRepositories;

import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewFragment;
import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.LorranorOverviewPresenter;

import g0.j.b.g;

public abstract class LorranorOverviewModule {
    /**
     * A new presenter is made on each call; nothing is cached here, so any reuse is up to whoever
     * calls it.
     */
    public static final LorranorOverviewPresenter provideLorranorOverviewPresenter(LorranorOverviewFragment view,
            LorranorRepositories lorranorOverviewModel, SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(lorranorOverviewModel, "lorranorOverviewModel");
        g.d(schedulersProvider, "schedulersProvider");
        return new LorranorOverviewPresenter(view, lorranorOverviewModel, schedulersProvider);
    }
}
