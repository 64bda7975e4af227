/*
 * Consumer that writes one fixed VolumeEntity into a LorranorDevice's user favourite. It copies
 * the stored favourite with the volume and mute flag passed in and inserts the copy as new
 * settings. It then joins the new settings id to the device. It reads the favourite store from the
 * LorranorVolumeSynchronizer it was given.
 */
package app.lorranor.favourites;

import app.hearingaid.VolumeEntity;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.lorranor.LorranorDeviceStore;
import app.util.helpers.CommonHelpers;
import g0.j.b.Intrinsics;

public final class LorranorVolumeWriter<T> implements e0.b.a0.Consumer<LorranorDevice> {
    public final LorranorVolumeSynchronizer repository;
    public final VolumeEntity volumeEntity;

    @Override
    public final void accept(LorranorDevice lorranorDevice) {
        LorranorDeviceStore favouriteRepository = this.repository.favouriteRepository;

        Intrinsics.a(lorranorDevice, "it");
        VolumeEntity volumeEntity = this.volumeEntity;
        if (favouriteRepository == null) {
            throw null;
        }
        Intrinsics.d(lorranorDevice, "lorranorDevice");
        Intrinsics.d(volumeEntity, "volumeEntity");
        // A device with no stored user settings leaves nothing to copy from, so it raises an
        // IllegalStateException and the stream fails instead of creating settings.
        if (CommonHelpers.hasStoredUserSettingsForDevice(favouriteRepository.lorranorDao, lorranorDevice.id)) {
            LorranorFavourites favourites = e0.b.b0.i.b.b(favouriteRepository.lorranorDao.findUserFavouriteForDevice(lorranorDevice.id));
            LorranorFavourites newSettings = LorranorFavourites.copy(favourites,
                    null, volumeEntity.volume, volumeEntity.isMuted,
                    null, null, false, null,
                    null, 0L, 0L, 1017);
            // insertSettings must run first, because its returned id is what the join row links to
            // the device.
            long newSettingsId = favouriteRepository.insertSettings(lorranorDevice.id, newSettings);
            favouriteRepository.lorranorDao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(lorranorDevice.id, newSettingsId));
        } else {
            throw new IllegalStateException("DB in wrong state, no user settings to update!");
        }
    }

    public LorranorVolumeWriter(LorranorVolumeSynchronizer repository, VolumeEntity volumeEntity) {
        this.repository = repository;
        this.volumeEntity = volumeEntity;
    }
}
