/*
 * Turns a stored LorranorFavourites into one Completable that waits for the controller's first
 * ready value and then writes the favourite step by step. The writes run strictly in order
 * (modulation, volume, side enable, band attenuation), and a failing step stops the ones after it.
 */
package app.lorranor.favourites;

import app.rx.mapping.LorranorFavourites;
import app.lorranor.TranquilModulationReset;
import app.lorranor.LorranorController;
import app.ui.helpers.Helpers;

public final class FavouritesApplier<T, R> implements e0.b.a0.h {
    public final LorranorDeviceInitializer owner;

    @Override
    public Object apply(Object t) {
        LorranorFavourites favourites = (LorranorFavourites) t;
        g0.j.b.g.d(favourites, "favourites");
        LorranorController repository = this.owner.lorranorRepository;
        if (repository == null) {
            throw null;
        }
        g0.j.b.g.d(favourites, "favourites");
        io.reactivex.Flowable ready = repository.observeIsReady();
        if (ready == null) {
            throw null;
        }
        // Modulation is set to the stored type when isModulationEnabled is true; otherwise
        // TranquilModulationReset is mapped over the service. The first value of observeIsReady is
        // awaited whatever it is, true or false.
        io.reactivex.Completable applied = ready.firstElement().ignoreElement()
                .andThen(favourites.isModulationEnabled ? repository.setNoiseModulation(favourites.modulationType)
                : Helpers.ignoreElement(repository.getService().map(TranquilModulationReset.INSTANCE), "service\n            .map\u2026         .ignoreElement()"))
                .andThen(repository.setVolume(favourites.volume, favourites.side))
                .andThen(repository.setSideEnabled(!favourites.isMuted, favourites.side))
                .andThen(repository.setBandAttenuation(favourites.bandAttenuation));
        g0.j.b.g.a(applied, "isReady\n            .ign\u2026ourites.bandAttenuation))");
        return applied;
    }

    public FavouritesApplier(LorranorDeviceInitializer owner) {
        this.owner = owner;
    }
}
