/*
 * Wraps each found program name with a fixed program id into an unsupported-program overview
 * entry; one mapper is made per id.
 */
package app.lorranor.overview;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramNameEntityMapper<T, R> implements Function<String, LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity> {
   final public int programId;

   /**
    * The id is captured at construction, as the name stream carries none.
    */
   public ProgramNameEntityMapper(int programId) {
      super();
      this.programId = programId;
   }

   @Override
   public final LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity apply(String it) {
     Intrinsics.checkParameterIsNotNull(it, "it");
     return new LorranorOverviewProgram.LorranorOverviewUnsupportedProgramEntity(this.programId, it);
   }
}
