/*
 * Supplies a SplitCombinedStateModel built by ProgramVolumeModule from the value of the field
 * named stateProvider and a schedulers provider. Each get() call pulls fresh provider values and
 * builds a new model. That model passes a non-null check with the standard message before it is
 * returned.
 */
package app.factories;

import app.preferences.IftttPreferences;

import app.scheduling.SchedulersProvider;

import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;

import d0.b.b;

public final class SplitCombinedStateModelFactory implements b {
  /**
   * This provider supplies the IftttPreferences instance that is passed as the first argument to
   * createSplitCombinedStateModel.
   */
  public final f0.a.a<IftttPreferences> stateProvider;

  public final f0.a.a<SchedulersProvider> schedulersProvider;

  public SplitCombinedStateModelFactory(f0.a.a<IftttPreferences> stateProvider,
      f0.a.a<SchedulersProvider> schedulersProvider) {
    this.stateProvider = stateProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SplitCombinedStateModel get() {
    SplitCombinedStateModel model = ProgramVolumeModule.createSplitCombinedStateModel(stateProvider.get(), schedulersProvider.get());
    CommonHelpers.requireNonNullWithMessage(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
