/*
 * Supplies an AshaStreamingPresenter built by ProgramVolumeModule from a streaming equalizer state
 * repository and a schedulers provider. Nothing is kept between calls, so each get() call builds
 * again from fresh provider values. The presenter passes a non-null check with the standard
 * message before it is returned.
 */
package app.factories;

import app.equalizer.presentation.StreamingEqualizerStateRepository;

import app.scheduling.SchedulersProvider;

import c.a.streaming.equalizer.AshaStreamingPresenter;

import app.util.helpers.CommonHelpers;

import d0.b.b;

public final class VolumeStateFactory implements b {
  /**
   * Despite its name, this provider supplies the streaming equalizer state repository that is
   * passed as the first argument.
   */
  public final f0.a.a<StreamingEqualizerStateRepository> volumeProvider;

  public final f0.a.a<SchedulersProvider> schedulersProvider;

  public VolumeStateFactory(f0.a.a<StreamingEqualizerStateRepository> volumeProvider,
      f0.a.a<SchedulersProvider> schedulersProvider) {
    this.volumeProvider = volumeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AshaStreamingPresenter get() {
    AshaStreamingPresenter presenter = ProgramVolumeModule.createStreamingPresenter(volumeProvider.get(), schedulersProvider.get());
    CommonHelpers.requireNonNullWithMessage(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
