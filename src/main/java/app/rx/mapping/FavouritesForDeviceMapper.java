/*
 * RxJava function that, for each LorranorDevice, asks the DAO which favourite to apply and returns
 * it. It holds the DAO passed to its constructor and queries it once per device.
 */
package app.rx.mapping;

import app.util.helpers.CommonHelpers;

import io.reactivex.functions.Function;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts given LorranorDevice to its user favourite, or to its default favourite if it has no user favourite
 */
public final class FavouritesForDeviceMapper<T, R> implements Function<T, R> {
    public final LorranorDao dao;

    @Override
    public Object apply(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        LorranorDao dao = this.dao;
        Intrinsics.checkParameterIsNotNull(dao, "$this$findFavouritesFor");
        Intrinsics.checkParameterIsNotNull(it, "device");
        // A user favourite takes priority over the default one. If neither is linked to the
        // device, apply throws IllegalStateException, which ends an Rx stream with an error.
        if (CommonHelpers.hasUserFavourite(dao, it.id)) {
            // findUserFavouriteForDevice returns an array of at most one row. ArraysKt.first
            // throws NoSuchElementException on an empty array, so this branch relies on
            // hasUserFavourite having found a row.
            return ArraysKt.first(dao.findUserFavouriteForDevice(it.id));
        } else if (dao.hasDefaultFavourite(it.id)) {
            return dao.findDefaultFavouriteForDevice(it.id);
        } else {
            throw new IllegalStateException("User requested favourites but they are not in DB");
        }
    }

    public FavouritesForDeviceMapper(LorranorDao dao) {
        this.dao = dao;
    }
}
