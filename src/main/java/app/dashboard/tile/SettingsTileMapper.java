/*
 * Turns an unread in-app message count into the settings dashboard tile, as an RxJava Function
 * with one shared, stateless INSTANCE.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.models.TileType;

import io.reactivex.functions.Function;

import g0.j.b.g;

public final class SettingsTileMapper<T, R> implements Function<T, R> {

    public static final SettingsTileMapper INSTANCE = new SettingsTileMapper();

    @Override public R apply(T value) {
        Integer numberOfUnreadInAppMessages = (Integer)value;
        g.d(numberOfUnreadInAppMessages, "numberOfUnreadInAppMessages");
        // Mask 4 swaps the false for true while the count stays, so 3 unread gives (SETTINGS, 3,
        // true).
        return (R) new TileEntity(TileType.SETTINGS, numberOfUnreadInAppMessages, false, 4);
    }
}
