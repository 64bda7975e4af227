/*
 * Runs three lookups against the stored pair for one program id: the program name, the modulation
 * from the favourite stored under the pair's device serial number, and the favourite gains turned
 * into a left and right frequency pair. Mono pairs read one favourite for the gains, and stereo
 * pairs read one per side and combine them. The three results are zipped into a single overview
 * entry.
 */
package app.lorranor.overview;

import app.gain.LorranorGainMapper;
import app.hearingaid2.DeviceConnection;
import app.rx.mapping.FavouritePairCombiner;
import app.rx.mapping.FavouriteToStateMapper;
import app.rx.mapping.ModulationTypeMapper;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the name, modulation and frequencies of a lorranor program.
 */
public final class ProgramOverviewLoader<T, R> implements Function<Integer, MaybeSource<? extends LorranorOverviewProgram>> {
  final public LorranorRepositories repositories;
  final public DeviceConnection devicePairStatus;

  public ProgramOverviewLoader(LorranorRepositories repositories,
      DeviceConnection devicePairStatus) {
    this.repositories = repositories;
    this.devicePairStatus = devicePairStatus;

  }

  @Override public MaybeSource<? extends LorranorOverviewProgram> apply(Integer programsId) {
    Intrinsics.checkParameterIsNotNull(programsId, "programsId");
    Maybe<String> programNames =
        this.repositories.lorranorOverviewRepository.findProgramNames(this.devicePairStatus,
            programsId);
    // Mono pairs query the same favourite twice, once here for the modulation and once below for
    // the gains; stereo pairs use the pair's device serial number here but the two side serial
    // numbers below.
    Maybe<NoiseVariantModulationEntity> modulationTypes = CommonHelpers.findFavouritesFor(
        this.repositories.lorranorOverviewRepository.dao, this.devicePairStatus.device.serialNumber, programsId)
        .map(ModulationTypeMapper.instance);
    Maybe gains;
    if (this.devicePairStatus instanceof DeviceConnection.MonoConnection) {
      gains = CommonHelpers.findFavouritesFor(this.repositories.lorranorOverviewRepository.dao,
          this.devicePairStatus.device.serialNumber, programsId).map(FavouriteToStateMapper.INSTANCE);
    } else {
      if (!(this.devicePairStatus instanceof DeviceConnection.StereoConnection)) {
        throw new NoWhenBranchMatchedException();
      }
      DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection) this.devicePairStatus;
      // Each side's favourite is mapped with the gain mapper for its side, LEFT or RIGHT, before
      // the two are joined.
      Maybe left = CommonHelpers.findFavouritesFor(this.repositories.lorranorOverviewRepository.dao,
          stereoConnection.left.serialNumber, programsId).map(LorranorGainMapper.LEFT);
      Maybe right = CommonHelpers.findFavouritesFor(this.repositories.lorranorOverviewRepository.dao,
          stereoConnection.right.serialNumber, programsId).map(LorranorGainMapper.RIGHT);
      // Combines the gains of the left and the right side into one value
      gains = e0.b.b0.i.b.a(left, right).map(FavouritePairCombiner.INSTANCE);
    }
    Maybe<Pair<LorranorFrequencies, LorranorFrequencies>> frequencies =
        gains.map(new FrequencyPairMapper(this.repositories, this.devicePairStatus));
    // Maybe.zip emits only when all three lookups return a value; if any one completes empty, the
    // result completes empty and this id yields no entry.
    return Maybe.zip
        (
            programNames,
            modulationTypes,
            frequencies,
            new ProgramModulationZipper(programsId));
  }
}
