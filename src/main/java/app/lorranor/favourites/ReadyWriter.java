package app.lorranor.favourites;

import app.rx.mapping.LorranorFavourites;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Consumer;

/**
 * Stores the settings read back from the aid after the defaults were restored as the user's
 * settings of the device (program), so that they no longer differ from the defaults.
 */
public final class ReadyWriter implements Consumer<LorranorFavourites> {
    public final LorranorFavouritesRestorer restorer;
    public final String deviceId;
    public final Side side;

    public ReadyWriter(LorranorFavouritesRestorer restorer, String deviceId, Side side) {
        this.restorer = restorer;
        this.deviceId = deviceId;
        this.side = side;
    }

    @Override
    public void accept(LorranorFavourites favourites) {
        restorer.lorranorFavouriteRepository.insertSettings(deviceId, favourites);
        timber.log.Timber.d("Restored settings stored for %s (%s)", deviceId, side);
    }
}
