/*
 * Turns a LorranorModelBundle and a SchedulersProvider into a LorranorFavouritesPresenter through
 * LorranorPresenterModule.provideLorranorFavouritesPresenter. It fetches both inputs from the
 * fields each time get runs.
 */
package app.lorranor.di;

import app.lorranor.favourites.LorranorModelBundle;
import app.scheduling.SchedulersProvider;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorFavouritesPresenter;

/**
 * Supplies the favourites presenter from a LorranorModelBundle, which groups the six models taken
 * by LorranorModule.createRemoteControlModel.
 */
public final class LorranorFavouritesPresenterProvider implements d0.b.b {
    /**
     * Typed LorranorModelBundle, which LorranorModule.createRemoteControlModel assembles from the
     * state changer and the five favourites models.
     */
    public final f0.a.a<LorranorModelBundle> favouritesModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public LorranorFavouritesPresenterProvider(
        f0.a.a<LorranorModelBundle> favouritesModelProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.favouritesModelProvider = favouritesModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The bundle is fetched before the schedulers, matching the parameter order of
        // provideLorranorFavouritesPresenter.
        LorranorFavouritesPresenter presenter = LorranorPresenterModule.provideLorranorFavouritesPresenter(favouritesModelProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
