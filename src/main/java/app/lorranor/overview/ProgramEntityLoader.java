/*
 * Turns a program id into an unsupported-program entry for the overview that carries only the
 * program's name found for the stored device pair.
 */
package app.lorranor.overview;

import app.hearingaid2.DeviceConnection;

import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramEntityLoader<T, R> implements Function<Integer, MaybeSource<? extends LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity>> {
   final public LorranorRepositories repositories;
   final public DeviceConnection devicePairStatus;

   public ProgramEntityLoader(LorranorRepositories repositories,

       DeviceConnection devicePairStatus) {
      super();
      this.repositories = repositories;
      this.devicePairStatus = devicePairStatus;
   }

   @Override public MaybeSource<? extends LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity> apply(Integer programId) {
     Intrinsics.checkParameterIsNotNull(programId, "programId");
      // If no name is found for the id, the Maybe completes empty and no entry is made for that
      // program.
      return this.repositories.lorranorOverviewRepository.findProgramNames
          (
        this.devicePairStatus,
        programId
    ).map((Function)(new ProgramNameEntityMapper(programId)));
   }

}
