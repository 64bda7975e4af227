package app.lorranor.di;

import app.lorranor.favourites.LorranorFavouritesStateRepository;

/**
 * Exposes the favourites state repository as a LorranorFavouritesStateChanger without building a
 * new object.
 */
public final class InitializationStateChangerProvider implements d0.b.b {
    public final f0.a.a<LorranorFavouritesStateRepository> initializationStateProvider;

    public InitializationStateChangerProvider(f0.a.a<LorranorFavouritesStateRepository> initializationStateProvider) {
        this.initializationStateProvider = initializationStateProvider;
    }

    @Override
    public Object get() {
        LorranorFavouritesStateRepository initializationState = initializationStateProvider.get();
        // The state repository itself serves as the state changer.
        LorranorModule.toStateChanger(initializationState);
        // Returning initializationState is equivalent to using the call's result, since
        // toStateChanger hands back its argument unchanged.
        c.h.a.b.e.m.m.a.a(initializationState, "Cannot return null from a non-@Nullable @Provides method");
        return initializationState;
    }
}
