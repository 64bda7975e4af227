package app.lorranor.favourites;

import app.network.DefaultInstance;
import app.rx.mapping.LorranorDevice;
import app.rx.mapping.LorranorFavourites;

/**
 * Formats the stored favourites together with the LorranorDevice they belong to. The value must be
 * LorranorFavourites, or the cast fails.
 */
public final class UserSettingsLogger<T> implements e0.b.a0.e<T> {
    public final DefaultInstance logger;
    public final LorranorDevice device;

    @Override
    public final void accept(T t) {
        String message = new StringBuilder("getUserSettings: ").append((LorranorFavourites) t).append(", ").append(device).toString();
        if (logger == null) {
            throw null;
        }
        g0.j.b.g.d(message, "message");
    }

    public UserSettingsLogger(DefaultInstance logger, LorranorDevice device) {
        this.logger = logger;
        this.device = device;
    }
}
