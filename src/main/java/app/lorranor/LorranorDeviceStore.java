/*
 * Keeps lorranor device and favourite rows in step through the LorranorDao. Each write method
 * calls the DAO and then pushes true into favouritesChangedProcessor, which favouritesChanges
 * exposes with a leading true. saveDevice and deleteAllDataIfExist can return early without
 * writing or signalling. hasSettingsChanged and findDevice only read; the first relies on
 * DeviceMatchPredicate instances built with this store for its favourite checks.
 */
package app.lorranor;

import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.util.helpers.CommonHelpers;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import g0.j.b.Intrinsics;

import io.reactivex.processors.PublishProcessor;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes lorranor devices and favourites through the DAO, and signals each completed
 * write on the change processor.
 */
public final class LorranorDeviceStore {

    /**
     * Read directly by DeviceMatchPredicate as well as by this class.
     */
    public final LorranorDao lorranorDao;

    /**
     * Each write path pushes true here after its DAO call; nothing in this class pushes false.
     */
    public final PublishProcessor<Boolean> favouritesChangedProcessor;
    /**
     * Every new subscriber first gets true, then each pushed true; the filter drops any false.
     */
    public final io.reactivex.Flowable<Boolean> favouritesChanges;

    /**
     * Replaces the default favourite of the given serial number with one built from the given side and modulation.
     *
     * @return The id of the default favourite
     */
    public final long addLorranorDevice(String serialNumber, Side side, NoiseVariantModulationEntity modulation) {
        // The default favourite found for serialNumber supplies the id that the replacement
        // carries and that is returned.
        long deviceId = lorranorDao.findDefaultFavouriteForDevice(serialNumber).id;
        LorranorFavourites favourite = LorranorFavourites.factory.createDefault(side, modulation.isModulationEnabled(), modulation);
        // The favourite built from side and modulation is copied with deviceId as its id before
        // the update, tying it to the found default.
        lorranorDao.updateFavouriteSettings(LorranorFavourites.copy(favourite, null, 0, false, null, null, false, null, null, deviceId, 0L, 767));
        // Signalled only after the DAO call returns, so an exception from the DAO skips the
        // signal.
        favouritesChangedProcessor.onNext(true);
        return deviceId;
    }

    public final long insertSettings(String serialNumber, LorranorFavourites favSettings) {
        // Like addLorranorDevice, but targets the user favourite and keeps the given settings
        // apart from the id.
        long deviceId = lorranorDao.findUserFavouriteId(serialNumber);
        LorranorFavourites newFav = LorranorFavourites.copy(favSettings, null, 0, false, null, null, false, null, null, deviceId, 0L, 767);
        lorranorDao.updateFavourite(newFav);
        favouritesChangedProcessor.onNext(true);
        return deviceId;
    }

    public final void saveDevice(LorranorDevice lorranorDevice) {
        Intrinsics.d(lorranorDevice, "lorranorDevice");

        // A device with a default or user favourite is always saved. One with neither is saved
        // only if a stored device under the same serial number already has its programId. Example:
        // with stored programs 1 and 3, a device on program 3 is saved, while one on program 2 is
        // dropped.
        if (!lorranorDao.hasDefaultFavourite(lorranorDevice.id) && !CommonHelpers.hasUserFavourite(lorranorDao, lorranorDevice.id)) {
            List deviceHistory = lorranorDao.findDevicesBySerialNumber(lorranorDevice.serialNumber);
            boolean deviceMatch;
            // An empty history means no match, so the method returns without saving.
            if (deviceHistory instanceof Collection && deviceHistory.isEmpty()) {
                deviceMatch = false;
            } else {
                Iterator iterator = deviceHistory.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        deviceMatch = false;
                        break;
                    }

                    LorranorDevice it = (LorranorDevice) iterator.next();
                    if (it.programId == lorranorDevice.programId) {
                        deviceMatch = true;
                        break;
                    }
                }
            }

            if (!deviceMatch) {
                // Returning here also skips the change signal.
                return;
            }
        }

        lorranorDao.saveDevice(lorranorDevice);
        favouritesChangedProcessor.onNext(true);
    }

    public final io.reactivex.Single<Boolean> hasSettingsChanged(String serialNumber, int programId) {
        Intrinsics.d(serialNumber, "serialNumber");
        // The Maybe passes only devices that have both a default and a user favourite. A missing
        // device or favourite leaves it empty, and toSingle(false) then reports no change.
        io.reactivex.Single<Boolean> hasChangedForDeviceOnProgram = CommonHelpers.findLorranorDevice(lorranorDao, serialNumber, programId)
                .filter(new DeviceMatchPredicate(0, this))
                .filter(new DeviceMatchPredicate(1, this))
                .map(new e0.b.a0.h() {

                    @Override
                    public Object apply(Object o) {
                        LorranorDevice it = (LorranorDevice) o;
                        Intrinsics.d(it, "it");
                        LorranorFavourites lorranorFavourites = lorranorDao.findDefaultFavouriteForDevice(it.id);
                        LorranorFavourites userFavourite = e0.b.b0.i.b.b(lorranorDao.findUserFavouriteForDevice(it.id));
                        if (userFavourite == null) {
                            throw null;
                        }
                        Intrinsics.d(lorranorFavourites, "lorranorFavourites");
                        // True when any compared field differs between the user and the default
                        // favourite: volume, mute, side, band attenuation (compared through
                        // Intrinsics.a), modulation flag or modulation type. Example: two
                        // favourites equal in all but volume, 3 against 5, give true.
                        return !((userFavourite.volume == lorranorFavourites.volume
                                && userFavourite.isMuted == lorranorFavourites.isMuted
                                && userFavourite.side == lorranorFavourites.side) && Intrinsics.a(userFavourite.bandAttenuation, lorranorFavourites.bandAttenuation)
                                && userFavourite.isModulationEnabled == lorranorFavourites.isModulationEnabled
                                && userFavourite.modulationType == lorranorFavourites.modulationType);
                    }
                }).toSingle(false);

        Intrinsics.a(hasChangedForDeviceOnProgram, "dao.findLorranorDevicesF\u2026         .toSingle(false)");
        return hasChangedForDeviceOnProgram;
    }

    /**
     * Deletes what is stored for a device whose program the hearing aid no longer has: its
     * favourites, their links to the device and the device itself. Nothing happens for a device
     * that is not stored.
     */
    public final void deleteAllDataIfExist(LorranorDevice lorranorDevice) {
        Intrinsics.d(lorranorDevice, "lorranorDevice");
        boolean stored = false;
        // The device counts as stored when some device under the same serial number has an equal
        // id; the loop checks every entry instead of stopping at the first match.
        for (LorranorDevice device : lorranorDao.findDevicesBySerialNumber(lorranorDevice.serialNumber)) {
            stored |= device.id.equals(lorranorDevice.id);
        }
        if (!stored) {
            return;
        }
        // Favourite ids are gathered before any delete. Links, favourites and then the device are
        // removed in that order, followed by one change signal.
        List<Long> favouriteIds = new java.util.ArrayList<>();
        for (LorranorFavourites favourite : lorranorDao.findFavouritesForDevice(lorranorDevice.id)) {
            favouriteIds.add(favourite.id);
        }
        lorranorDao.deleteJoinsForDevice(lorranorDevice.id);
        lorranorDao.deleteFavouritesByIds(favouriteIds);
        lorranorDao.deleteDevice(lorranorDevice);
        favouritesChangedProcessor.onNext(true);
    }

    public final io.reactivex.Maybe<LorranorDevice> findDevice(String serialNumber, int programId) {
        Intrinsics.d(serialNumber, "serialNumber");
        return CommonHelpers.findLorranorDevice(lorranorDao, serialNumber, programId);
    }

    public LorranorDeviceStore(LorranorDao dao) {
        super();
        Intrinsics.d(dao, "dao");
        this.lorranorDao = dao;

        // Created in the constructor, so favouritesChanges built on it exists before any write
        // method can push.
        PublishProcessor<Boolean> processor = PublishProcessor.create();

        Intrinsics.a(processor, "PublishProcessor.create<Boolean>()");
        this.favouritesChangedProcessor = processor;
        io.reactivex.Flowable<Boolean> favouritesChanges = this.favouritesChangedProcessor.startWith(true).filter(FavouritePredicate.INSTANCE);
        Intrinsics.a(favouritesChanges, "favouritesChangedProcess\u2026tWith(true).filter { it }");
        this.favouritesChanges = favouritesChanges;
    }
}
