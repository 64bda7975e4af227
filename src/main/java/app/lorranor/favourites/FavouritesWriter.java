/*
 * Writes a stored LorranorFavourites to the controller and then reads back what the controller
 * reports for that side. Volume, side enable and band attenuation are written in order, then
 * modulation through LorranorSettingsApplier on the service. The returned Maybe subscribes to the
 * readback only after every write completes. It emits the first settings value that
 * UserSettingsBuilder builds from the current modulation, band attenuation and volume.
 */
package app.lorranor.favourites;

import app.rx.mapping.LorranorFavourites;
import app.lorranor.UserSettingsBuilder;
import app.lorranor.LorranorSettingsApplier;
import app.lorranor.LorranorController;
import com.ixtatix.domain.Side;

import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;

public final class FavouritesWriter<T, R> implements e0.b.a0.h {
    public final LorranorFavouritesRestorer owner;

    @Override
    public Object apply(Object t) {
        LorranorFavourites favourites = (LorranorFavourites) t;
        g0.j.b.g.d(favourites, "it");
        LorranorController repository = this.owner.lorranorRepository;
        if (repository == null) {
            throw null;
        }
        g0.j.b.g.d(favourites, "favourites");
        // isMuted is negated, so a muted favourite is written as its side disabled.
        io.reactivex.Completable settingsApplied = repository.setVolume(favourites.volume, favourites.side)
                .andThen(repository.setSideEnabled(!favourites.isMuted, favourites.side))
                .andThen(repository.setBandAttenuation(favourites.bandAttenuation));
        g0.j.b.g.d(favourites, "lorranorFavourites");
        io.reactivex.Single modulationWrite = repository.getService().map(new LorranorSettingsApplier<>(favourites));
        io.reactivex.Completable modulationApplied = modulationWrite.ignoreElement();
        g0.j.b.g.a(modulationApplied, "service\n            .map\u2026         .ignoreElement()");
        io.reactivex.Completable allApplied = settingsApplied.andThen(modulationApplied);
        Side side = favourites.side;
        g0.j.b.g.d(side, "side");
        // The current modulation from observeNoiseModulation comes first, then later changes with
        // repeats removed, so this source has a value even if no change ever arrives.
        io.reactivex.Flowable modulationChanges = repository.observeModulationChanges().distinctUntilChanged().startWith(repository.observeNoiseModulation().toFlowable());
        g0.j.b.g.a(modulationChanges, "noiseVariantModulationCh\u2026tModulation.toFlowable())");
        io.reactivex.Flowable bandAttenuation = repository.getBandAttenuation().distinctUntilChanged();
        g0.j.b.g.a(bandAttenuation, "bandAttenuation.distinctUntilChanged()");
        io.reactivex.Flowable volume = repository.getVolume(side).distinctUntilChanged();
        g0.j.b.g.a(volume, "getVolume(side).distinctUntilChanged()");
        g0.j.b.g.d(modulationChanges, "source1");
        g0.j.b.g.d(bandAttenuation, "source2");
        g0.j.b.g.d(volume, "source3");
        // combineLatest waits until all three sources have emitted once; if volume or band
        // attenuation never emits, the readback never produces a value.
        io.reactivex.Flowable combined = io.reactivex.Flowable.combineLatest(modulationChanges, bandAttenuation, volume, e0.b.f0.b.a);
        if (combined == null) {
            g0.j.b.g.b();
            throw null;
        }
        io.reactivex.Flowable currentFavourites = combined.map(new UserSettingsBuilder(side));
        g0.j.b.g.a(currentFavourites, "Flowables\n        .combi\u2026R\n            )\n        }");
        io.reactivex.Maybe firstFavourites = currentFavourites.firstElement();
        e0.b.b0.b.b.a(firstFavourites, "next is null");
        // If any write fails, the error ends the Maybe and the readback is never subscribed.
        MaybeDelayWithCompletable completable = new MaybeDelayWithCompletable<>(firstFavourites, allApplied);
        g0.j.b.g.a(completable, "setVolume(favourites.vol\u2026tes.side).firstElement())");
        return completable;
    }

    public FavouritesWriter(LorranorFavouritesRestorer owner) {
        this.owner = owner;
    }
}
