/*
 * Given a lorranor device, copies that device's stored user favourite with the band attenuation
 * and modulation held from construction. It stores the copy through insertSettings and joins the
 * returned id to the device.
 */
package app.lorranor;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;
import com.ixtatix.remotecontrol.repository.lorranor.FavouriteType;

import app.hearingaid2.BandAttenuationEntity;
import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given modulation and band attenuation as new user settings of a lorranor device.
 */
public final class ModulationSettingsSaver<T> implements e0.b.a0.e {
    /**
     * Gives access to lorranorDao for the lookup and the join, and to insertSettings for the new
     * row.
     */
    public final LorranorDeviceStore repository;

    public final NoiseVariantModulationEntity modulation;

    public final BandAttenuationEntity bandAttenuation;

    public ModulationSettingsSaver(final LorranorDeviceStore store, final NoiseVariantModulationEntity modulation, final BandAttenuationEntity bandAttenuationEntity) {
        this.repository = store;
        this.modulation = modulation;
        this.bandAttenuation = bandAttenuationEntity;
    }


    @Override
    public final void accept(final Object o) {
        LorranorDevice lorranorDevice = (LorranorDevice) o;
        // Fails with IllegalStateException when the device has no stored user settings, so nothing
        // is copied or inserted.
        if (!CommonHelpers.hasStoredUserSettingsForDevice(repository.lorranorDao, lorranorDevice.id)) {
            throw new IllegalStateException("DB in wrong state, no user settings to update!");
        }
        Intrinsics.checkExpressionValueIsNotNull(lorranorDevice, "lorranorDevice");

        // The copy takes its enabled flag from the held modulation, so the stored flag matches the
        // modulation saved with it.
        final LorranorFavourites updated = LorranorFavourites.copy(
                e0.b.b0.i.b.b(repository.lorranorDao.findUserFavouriteForDevice(lorranorDevice.id)), (String) null, 0, false, (Side) null, this.bandAttenuation, this.modulation.isModulationEnabled(), this.modulation, (FavouriteType) null, 0L, 0L, 911);

        // Must run before the join, because the join needs the id this insert returns.
        final long newSettingsId = repository.insertSettings(lorranorDevice.id, updated);
        this.repository.lorranorDao.insertFavouriteDeviceJoin(new FavouriteDeviceJoin(lorranorDevice.id, newSettingsId));

    }

}
