package app.lorranor.favourites;

import app.hearingaid2.SideState;
import app.rx.mapping.LorranorDevice;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Ignores the side state and returns the same LorranorDevice for every emission, so each event
 * replays the stored value.
 */
public final class ConstantFavouritesMapper<T, R> implements Function<SideState, LorranorDevice> {
   public final LorranorDevice favouritesState;

   public ConstantFavouritesMapper(LorranorDevice favouritesState) {
      super();
      this.favouritesState = favouritesState;
   }

   @Override
   public final LorranorDevice apply(@NotNull SideState it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return this.favouritesState;
   }
}
