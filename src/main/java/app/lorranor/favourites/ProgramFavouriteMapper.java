package app.lorranor.favourites;

import app.hearingaid.HearingAidProgram;
import app.rx.mapping.LorranorDevice;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up the stored LorranorDevice for a fixed serial number and the id of each emitted program,
 * so one mapper serves exactly one serial number.
 */
public final class ProgramFavouriteMapper<T, R> implements Function<HearingAidProgram, io.reactivex.MaybeSource<? extends LorranorDevice>> {
   public final LorranorFavouritesRestorer favouriteRepository;
   public final String serialNumber;

   public ProgramFavouriteMapper(LorranorFavouritesRestorer favouriteRepository, String serialNumber) {
      super();
      this.favouriteRepository = favouriteRepository;
      this.serialNumber = serialNumber;
   }

   @Override
   public final io.reactivex.MaybeSource<? extends LorranorDevice> apply(@NotNull HearingAidProgram program) {
      Intrinsics.checkParameterIsNotNull(program, "program");
      return this.favouriteRepository.lorranorFavouriteRepository.findDevice(this.serialNumber, program.id);
   }
}
