package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.network.DefaultInstance;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;

/**
 * For each favourites state received, builds a message tagged "[INITIALIZATION][1]" that holds the
 * state and the stored device, and passes it to g0.j.b.g.d with "message".
 */
public final class SideInitializationStateLogger<T> implements e0.b.a0.e<T> {
    public final DefaultInstance logger;
    public final Device $sideInfo;

    public SideInitializationStateLogger(DefaultInstance defaultInstance, Device device) {
        this.logger = defaultInstance;
        this.$sideInfo = device;
    }

    @Override
    public final void accept(T t) {
        // The cast throws ClassCastException for any non-null value that is not a
        // LorranorFavouritesStateType.
        String message = "[INITIALIZATION][1] sideInitializationStateChangesFor: " + ((LorranorFavouritesStateType) t) + ", "
                + this.$sideInfo;
        // throw null raises NullPointerException when no logger instance was supplied, after the
        // message is built but before it is passed on.
        if (this.logger == null) {
            throw null;
        }
        g0.j.b.g.d(message, "message");
    }
}
