/*
 * Builds a LorranorFavouritesStateRepository. Each get call reads a BLE service repository and a
 * FavouritesState from the two fields and passes them, in that order, to
 * LorranorModule.createInitializationState, which constructs a new repository on every call.
 */
package app.lorranor.di;

import app.rx.mapping.FavouritesState;
import app.lorranor.favourites.LorranorFavouritesStateRepository;
import com.ixtatix.ble.BleServiceRepository;

/**
 * Creates the LorranorFavouritesStateRepository that the changer and reader providers expose under
 * narrower types.
 */
public final class BleInitializationStateProvider implements d0.b.b {
    public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
    /**
     * Named as a repository but typed FavouritesState, the type that
     * LorranorModule.createLorranorFavouriteStateRepository returns; it fills the second argument.
     */
    public final f0.a.a<FavouritesState> favouriteStateRepositoryProvider;

    public BleInitializationStateProvider(f0.a.a<BleServiceRepository> bleServiceRepositoryProvider, f0.a.a<FavouritesState> favouriteStateRepositoryProvider) {
        this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
        this.favouriteStateRepositoryProvider = favouriteStateRepositoryProvider;
    }

    @Override
    public Object get() {
        LorranorFavouritesStateRepository initializationState = LorranorModule.createInitializationState(bleServiceRepositoryProvider.get(), favouriteStateRepositoryProvider.get());
        c.h.a.b.e.m.m.a.a(initializationState, "Cannot return null from a non-@Nullable @Provides method");
        return initializationState;
    }
}
