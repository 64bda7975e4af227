/*
 * Builds IftttStartupModels for the injection graph: get() takes one instance from each of the
 * five providers, passes them in declaration order to ConsentProvides.provideIftttStartupModels,
 * and rejects a null result before returning it.
 */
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
public final  class IftttStartupModelsFactory implements Factory<IftttStartupModels> {
  /**
   * The field names do not match the types they supply: routerProvider yields a
   * HearingAidEventBridge, and iftttTriggerHandlerProvider yields IftttTriggerDependencies. The
   * generic types decide what each field holds.
   */
  public final Provider<IftttTriggerModel> iftttTriggerModelProvider;

  public final Provider<IftttTriggerDependencies> iftttTriggerHandlerProvider;

  public final Provider<IftttIntroDependencies> iftttClearIntroCompletionStateModelProvider;

  public final Provider<HearingAidEventBridge> routerProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  /**
   * All five dependency types differ, so passing them to the module method in the wrong order
   * would not compile.
   */
  public IftttStartupModelsFactory(Provider<IftttTriggerModel> iftttTriggerModelProvider,
      Provider<IftttTriggerDependencies> iftttTriggerHandlerProvider,
      Provider<IftttIntroDependencies> iftttClearIntroCompletionStateModelProvider,
      Provider<HearingAidEventBridge> routerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.iftttTriggerModelProvider = iftttTriggerModelProvider;
    this.iftttTriggerHandlerProvider = iftttTriggerHandlerProvider;
    this.iftttClearIntroCompletionStateModelProvider = iftttClearIntroCompletionStateModelProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IftttStartupModels get() {
    // Each get() asks every provider again, so whether the arguments are shared instances depends
    // on those providers; this factory keeps no result.
    IftttStartupModels instance = ConsentProvides.provideIftttStartupModels(iftttTriggerModelProvider.get(), iftttTriggerHandlerProvider.get(), iftttClearIntroCompletionStateModelProvider.get(), routerProvider.get(), schedulersProvider.get());
    // provideIftttStartupModels must not return null.
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
