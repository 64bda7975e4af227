package app.lorranor.favourites;

import app.hearingaid2.SideState;
import com.ixtatix.remotecontrol.domain.models.lorranor.favourites.LorranorFavouritesStateType;
import kotlin.Pair;

/**
 * Pairs each initialization state with the connection state fixed at construction, as (connection,
 * initialization). observeConnectionAndInitialization builds a new mapper for every connection
 * state, so the first element is always the state that started the current inner stream.
 */
public final class StateWithInitializationMapper<T, R> implements e0.b.a0.h<T, R> {
    public final SideState $connectionState;

    public StateWithInitializationMapper(SideState sideState) {
        this.$connectionState = sideState;
    }

    @Override
    public Object apply(Object o) {
        LorranorFavouritesStateType lorranorFavouritesStateType = (LorranorFavouritesStateType) o;
        g0.j.b.g.d(lorranorFavouritesStateType, "initializationState");
        return new Pair<>(this.$connectionState, lorranorFavouritesStateType);
    }
}
