/*
 * A Dagger factory with no dependencies. It returns the FavouritesState that
 * LorranorModule.createLorranorFavouriteStateRepository builds.
 */
package app.lorranor.di;

import app.rx.mapping.FavouritesState;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

public final class NoArgProviderFactory implements Factory<FavouritesState> {
    /**
     * The factory holds no state, so one shared instance can serve callers instead of creating new
     * factories.
     */
    public static final NoArgProviderFactory INSTANCE = new NoArgProviderFactory();

    @Override
    public FavouritesState get() {
        // Each call asks LorranorModule for a new result. Nothing is cached here.
        FavouritesState createLorranorFavouriteStateRepository = LorranorModule.createLorranorFavouriteStateRepository();
        CommonHelpers.checkNotNull(createLorranorFavouriteStateRepository, "Cannot return null from a non-@Nullable @Provides method");
        return createLorranorFavouriteStateRepository;
    }
}
