package com.ixtatix.remotecontrol.repository.lorranor;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.rx.mapping.FavouriteDeviceJoin;
import app.rx.mapping.LorranorDao;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;
import app.rx.mapping.LorranorTypeConverters;

/**
 * The tinnitus-sound (Lorranor) favourites stored on the phone: the devices (one row per hearing
 * aid and program), the favourites (the hearing-care professional's default and the user's own)
 * and the links between them (app.di.component.DatabaseModule opens it under NAME).
 */
@Database(entities = {LorranorDevice.class, LorranorFavourites.class, FavouriteDeviceJoin.class}, version = 1)
@TypeConverters(LorranorTypeConverters.class)
public abstract class FavouritesDatabase extends RoomDatabase {
    public static final String NAME = "lorranor_favourites_database";

    public abstract LorranorDao lorranorDao();
}
