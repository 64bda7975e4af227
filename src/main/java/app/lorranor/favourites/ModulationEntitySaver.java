package app.lorranor.favourites;

import app.rx.mapping.LorranorFavourites;
import app.lorranor.LorranorDeviceStore;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

/**
 * Given a LorranorFavourites, writes its modulation to the store for the device id and side fixed
 * at construction. It then reads the device's favourite back. Depending on c.h.a.b.e.m.m.a.c, it
 * either passes that favourite through c.h.a.b.e.m.m.a.a to updateFavourite, or inserts it and
 * emits true on changes.
 */
public final class ModulationEntitySaver<T> implements e0.b.a0.e {
    public final Side $side;
    public final String $lorranorDeviceId;
    public final LorranorFavouritesRestorer this$0;

    public ModulationEntitySaver(LorranorFavouritesRestorer lorranorFavouritesRestorer, String str, Side side) {
        this.this$0 = lorranorFavouritesRestorer;
        this.$lorranorDeviceId = str;
        this.$side = side;
    }

    @Override
    public void accept(Object o) {
        LorranorFavourites lorranorFavourites = (LorranorFavourites) o;
        LorranorDeviceStore lorranorFavouriteRepository = this.this$0.lorranorFavouriteRepository;
        String str = this.$lorranorDeviceId;
        Side side = this.$side;
        NoiseVariantModulationEntity modulationType = lorranorFavourites.modulationType;
        // throw null raises NullPointerException if the restorer holds no store.
        if (lorranorFavouriteRepository == null) {
            throw null;
        }
        g0.j.b.g.d(str, "lorranorDeviceId");
        g0.j.b.g.d(side, "side");
        g0.j.b.g.d(modulationType, "modulationEntity");
        // updateModulation runs before getFavourite, so the favourite read back comes from the
        // store after the modulation update.
        lorranorFavouriteRepository.updateModulation(str, side, modulationType);
        LorranorFavourites favourite = lorranorFavouriteRepository.dao.getFavourite(str);
        if (c.h.a.b.e.m.m.a.c(lorranorFavouriteRepository.dao, str)) {
            lorranorFavouriteRepository.updateFavourite(str, c.h.a.b.e.m.m.a.a(favourite));
        } else {
            lorranorFavouriteRepository.dao.insertFavourite(favourite);
            // Only the insert path emits true on changes here.
            lorranorFavouriteRepository.changes.onNext(true);
        }
    }
}
