package app.lorranor.favourites;

import app.rx.mapping.LorranorFavourites;
import app.lorranor.ModulationResetMapper;
import app.lorranor.LorranorController;
import app.ui.helpers.Helpers;

/**
 * Applies saved favourites once the controller is ready. The order is modulation, volume, second
 * volume, then band attenuation.
 */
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
        io.reactivex.Flowable ready = repository.isReady();
        if (ready == null) {
            throw null;
        }
        // Without a stored modulation, the current modulation is reset through
        // ModulationResetMapper rather than left as it was.
        io.reactivex.Completable applied = new e0.b.b0.e.b.q<>(ready)
                .a(favourites.hasModulation ? repository.setModulation(favourites.modulation)
                : Helpers.ignoreElement(repository.getService().e(ModulationResetMapper.INSTANCE), "service\n            .map\u2026         .ignoreElement()"))
                .a(repository.setVolume(favourites.volume, favourites.side))
                .a(repository.setVolume(favourites.secondVolume, favourites.side))
                .a(repository.setBandAttenuation(favourites.bandAttenuation));
        g0.j.b.g.a(applied, "isReady\n            .ign\u2026ourites.bandAttenuation))");
        return applied;
    }

    public FavouritesApplier(LorranorDeviceInitializer owner) {
        this.owner = owner;
    }
}
