package app.di.component;

import app.hearingaid.events.HearingAidEventBridge;
import app.ifttt.IftttIntroDependencies;
import app.ifttt.IftttTriggerModel;
import app.ifttt3.IftttTriggerDependencies;
import app.scheduling.SchedulersProvider;
import app.startup.IftttStartupModels;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies IftttStartupModels from five dependencies via provideIftttStartupModels. The module
 * method is called again on each get().
 */
public final  class DeviceStateFactory implements Factory<IftttStartupModels> {
  public final Provider<IftttTriggerModel> stateProvider;

  public final Provider<IftttTriggerDependencies> sessionProvider;

  public final Provider<IftttIntroDependencies> handlerProvider;

  public final Provider<HearingAidEventBridge> analyticsProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * All five dependency types differ, so passing them to the module method in the wrong order
   * would not compile.
   */
  public DeviceStateFactory(Provider<IftttTriggerModel> stateProvider,
      Provider<IftttTriggerDependencies> sessionProvider,
      Provider<IftttIntroDependencies> handlerProvider,
      Provider<HearingAidEventBridge> analyticsProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.handlerProvider = handlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IftttStartupModels get() {
    IftttStartupModels instance = ConsentProvides.provideIftttCacheClearModel(stateProvider.get(), sessionProvider.get(), handlerProvider.get(), analyticsProvider.get(), schedulersProvider.get());
    // provideIftttStartupModels must not return null.
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
