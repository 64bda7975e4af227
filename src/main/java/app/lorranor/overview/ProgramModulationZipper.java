/*
 * Zip function that joins a program's name, modulation and left and right frequencies into one
 * overview entry for a fixed program id.
 */
package app.lorranor.overview;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import io.reactivex.functions.Function3;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProgramModulationZipper<T1, T2, T3, R> implements Function3<String, NoiseVariantModulationEntity, Pair<? extends LorranorFrequencies, ? extends LorranorFrequencies>, LorranorOverviewProgram.LorranorOverviewProgramEntity> {
  public final int programId;

  /**
   * The id is fixed per zipper, so one instance is made for each program loaded.
   */
  public ProgramModulationZipper(int programsId) {
    this.programId = programsId;
  }

  @Override
  public LorranorOverviewProgram.LorranorOverviewProgramEntity apply(String name,
      NoiseVariantModulationEntity modulation, Pair<? extends LorranorFrequencies, ? extends LorranorFrequencies> frequencies) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(modulation, "modulation");
    Intrinsics.checkParameterIsNotNull(frequencies, "frequencies");
    // The pair is ordered left first: component1 is the left frequencies and component2 the right.
    LorranorFrequencies leftFrequencies = (LorranorFrequencies)frequencies.component1();
    LorranorFrequencies rightFrequencies = (LorranorFrequencies)frequencies.component2();
    return new LorranorOverviewProgram.LorranorOverviewProgramEntity(this.programId, name, modulation, leftFrequencies, rightFrequencies);
  }
}
