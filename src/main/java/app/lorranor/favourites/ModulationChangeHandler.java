/*
 * Writes a modulation change into the device store in two stages, synchronously inside accept.
 * First it saves the device, then either hands the side and modulation to the existing default
 * favourite or creates a default favourite and links it to the device. Second it makes sure a USER
 * favourite exists, copying one from the default favourite when none is found. Each favourite this
 * class inserts is announced with true on favouritesChangedProcessor and joined to the device
 * through FavouriteDeviceJoin, using the id that insertFavourite returns.
 */
package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.lorranor.LorranorDeviceStore;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import kotlin.Pair;

/**
 * Takes a pair of lorranor device and modulation entity, and records the modulation as that
 * device's favourite for the side of the device given at construction.
 */
public final class ModulationChangeHandler<T> implements e0.b.a0.e {
    public final LorranorDeviceInitializer deviceModel;
    public final Device sideInfo;

    public ModulationChangeHandler(LorranorDeviceInitializer lorranorDeviceInitializer, Device device) {
        this.deviceModel = lorranorDeviceInitializer;
        this.sideInfo = device;
    }

    @Override
    public void accept(Object o) {
        Pair pair = (Pair) o;
        LorranorDevice component1 = (LorranorDevice) pair.component1();
        NoiseVariantModulationEntity component2 = (NoiseVariantModulationEntity) pair.component2();
        LorranorDeviceStore lorranorFavouriteRepository = this.deviceModel.lorranorFavouriteRepository;
        g0.j.b.g.a(component1, "lorranorDevice");
        Side side = this.sideInfo.side;
        g0.j.b.g.a(component2, "modulationType");
        // throw null raises NullPointerException if the initializer holds no store.
        if (lorranorFavouriteRepository == null) {
            throw null;
        }
        g0.j.b.g.d(component1, "lorranorDevice");
        g0.j.b.g.d(side, "side");
        g0.j.b.g.d(component2, "modulationType");
        // Store the device, then update its favourite for this side or create one
        lorranorFavouriteRepository.lorranorDao.insertDevice(component1);
        // When a default favourite already exists, addLorranorDevice receives the device id, side
        // and modulation, and no second default is inserted.
        if (lorranorFavouriteRepository.lorranorDao.hasDefaultFavourite(component1.id)) {
            lorranorFavouriteRepository.addLorranorDevice(component1.id, side, component2);
        } else {
            // createDefault receives the side, the modulation's enabled flag and the modulation
            // itself. The id returned by the insert is what the join below links to the device.
            long favouriteId = lorranorFavouriteRepository.lorranorDao.insertFavourite(
                    LorranorFavourites.factory.createDefault(side, component2.isModulationEnabled(), component2));
            lorranorFavouriteRepository.favouritesChangedProcessor.onNext(true);
            lorranorFavouriteRepository.lorranorDao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(component1.id, favouriteId));
        }
        // By this point a default favourite always exists, because the branch above creates one
        // when none was found, so the copy below has a default to read.
        if (app.util.helpers.CommonHelpers.hasUserFavourite(lorranorFavouriteRepository.lorranorDao, component1.id)) {
            // An existing user favourite is looked up and passed to e0.b.b0.i.b.b, and no new
            // favourite is created.
            e0.b.b0.i.b.b(lorranorFavouriteRepository.lorranorDao.findUserFavouriteForDevice(component1.id));
        } else {
            // The user's favourite starts as a copy of the default one (the same settings, type USER).
            LorranorFavourites favourite = LorranorFavourites.copy(lorranorFavouriteRepository.lorranorDao.findDefaultFavouriteForDevice(component1.id),
                    "USER TSG settings", 0, false, null, null, false, null, com.ixtatix.remotecontrol.repository.lorranor.FavouriteType.USER, 0L, System.currentTimeMillis(), 0x7E);
            long favouriteId = lorranorFavouriteRepository.lorranorDao.insertFavourite(favourite);
            lorranorFavouriteRepository.favouritesChangedProcessor.onNext(true);
            // The join uses the id returned by insertFavourite, so the insert must come first.
            lorranorFavouriteRepository.lorranorDao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(component1.id, favouriteId));
        }
    }
}
