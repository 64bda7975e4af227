package app.lorranor.overview;

import app.norvero.data.NorveRoDataRepository;
import app.rx.mapping.LorranorDeviceRepository;
import app.scheduling.SchedulersProvider;
import app.lorranor.LorranorDeviceStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Bundles the repositories and helpers that the overview loaders share. Every argument is
 * null-checked here, so a missing dependency fails at construction rather than later inside a
 * stream.
 */
public final class LorranorRepositories {
  final public LorranorDeviceStore favouritesRepository;
  final public LorranorDeviceRepository lorranorOverviewRepository;
  final public NorveRoDataRepository norveRoDataRepository;
  final public LorranorFrequencyCalculator frequencyConverter;
  final public SchedulersProvider schedulersProvider;

  public LorranorRepositories(@NotNull LorranorDeviceStore favouritesRepository,
      @NotNull LorranorDeviceRepository lorranorOverviewRepository,
      @NotNull NorveRoDataRepository norveRoDataRepository,
      @NotNull LorranorFrequencyCalculator frequencyConverter,
      @NotNull SchedulersProvider schedulersProvider) {
    Intrinsics.checkParameterIsNotNull(favouritesRepository, "favouritesRepository");
    Intrinsics.checkParameterIsNotNull(lorranorOverviewRepository, "lorranorOverviewRepository");
    Intrinsics.checkParameterIsNotNull(norveRoDataRepository, "norveRoDataRepository");
    Intrinsics.checkParameterIsNotNull(frequencyConverter, "frequencyConverter");
    Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
    this.favouritesRepository = favouritesRepository;
    this.lorranorOverviewRepository = lorranorOverviewRepository;
    this.norveRoDataRepository = norveRoDataRepository;
    this.frequencyConverter = frequencyConverter;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * The overview's programs for the stored pair (from the stored hearing-aid details): programs
   * with favourites and programs without, sorted by program id. Loaded on the io scheduler.
   */
  public final io.reactivex.Flowable<java.util.List<LorranorOverviewProgram>> getEntities() {
    io.reactivex.Single programs = this.norveRoDataRepository.pairStatuses().flatMap(new UnsupportedProgramsLoader(this));
    // The loaders read the favourites database, so the whole load runs on the io scheduler.
    return programs.toFlowable().subscribeOn(this.schedulersProvider.io());
  }
}
