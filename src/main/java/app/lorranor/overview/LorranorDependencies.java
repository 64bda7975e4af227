package app.lorranor.overview;

import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;

import com.ixtatix.ble.BleServiceRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the collaborators shared by the lorranor overview functions. Every field is null-checked
 * at construction and never reassigned.
 */
public final class LorranorDependencies {
    public final BleServiceRepository bleServiceRepository;
    public final LorranorController lorranorRepository;
    /**
     * The constructor parameter is lorranorFavouriteRepository, but the mappers read the value
     * through this field name.
     */
    public final LorranorDeviceStore favouriteRepository;
    public final SchedulersProvider schedulersProvider;

    public LorranorDependencies(BleServiceRepository bleServiceRepository, LorranorController lorranorRepository, LorranorDeviceStore lorranorFavouriteRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(bleServiceRepository, "bleServiceRepository");
        Intrinsics.checkParameterIsNotNull(lorranorRepository, "lorranorRepository");
        Intrinsics.checkParameterIsNotNull(lorranorFavouriteRepository, "lorranorFavouriteRepository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.lorranorRepository = lorranorRepository;
        this.favouriteRepository = lorranorFavouriteRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
