/*
 * Opens the favourites Room database and derives the lorranor DAO, store and repository from it.
 * The database has to exist first: the DAO comes from it, and the store and repository each wrap
 * that DAO. The controller stands apart, built from the hearing aid event bridge, the service
 * source and the BLE repository. The class has no fields, so every method builds from its
 * arguments alone.
 */
package app.di.component;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.crypto.manager.EncryptionManager;
import app.hearing.control.HearingAidServiceSource;
import app.hearingaid.events.HearingAidEventBridge;
import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDeviceRepository;
import app.lorranor.LorranorController;
import app.lorranor.LorranorDeviceStore;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.remotecontrol.repository.lorranor.FavouritesDatabase;

/**
 * Provides the lorranor favourites database and the dependencies built on it.
 */
public abstract class DatabaseModule {

    /**
     * The store here and the repository below both wrap whichever DAO is passed. Given the same
     * DAO, they read and write the same data.
     */
    public static LorranorDeviceStore provideFavouritesAdapter(final LorranorDao dao) {

        return new LorranorDeviceStore(dao);
    }

    public static LorranorDeviceRepository provideFavouritesFetcher(final LorranorDao dao) {

        return new LorranorDeviceRepository(dao);
    }

    /**
     * The DAO belongs to the database passed in, so its lifetime is tied to that database
     * instance.
     */
    public static LorranorDao provideFavouritesDao(final FavouritesDatabase
                                                                favouritesDatabase) {

        return favouritesDatabase.lorranorDao();
    }

    /**
     * Each call builds a new database object over the same file name, FavouritesDatabase.NAME, so
     * callers should keep and reuse one result.
     */
    public static FavouritesDatabase provideFavouritesDatabase(final Application
                                                                       application,
                                                               final EncryptionManager
                                                                       encryptionModel) {

        RoomDatabase.Builder<FavouritesDatabase> builder = Room.databaseBuilder(
                application,
                FavouritesDatabase.class,
                FavouritesDatabase.NAME);

        // The encryption manager and database name are applied to the builder before build runs,
        // since a Room builder's settings only take effect at build.
        app.util.helpers.CommonHelpers.attachEncryption(builder, encryptionModel, FavouritesDatabase.NAME);

        return builder.build();
    }

    public static LorranorController
    provideHearingAidController(final HearingAidEventBridge
                                                hearingAidManagerRouter,
                                        final HearingAidServiceSource
                                                hearingAidManagerServiceProvider,
                                        final BleServiceRepository
                                                bleServiceRepository) {

        // The false and 8 are fixed here for every controller this method creates. Changing them
        // changes every LorranorController obtained through this module.
        return new LorranorController(hearingAidManagerRouter,
                hearingAidManagerServiceProvider,
                bleServiceRepository,
                false,
                8);
    }
}
