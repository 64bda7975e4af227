/*
 * Supplies an IftttTriggerModel on each get() by reading one value from each of eight providers
 * and passing them to AppProvidersModule.provideIftttController. No instance is retained, so every
 * call builds a new model from the providers' current values.
 */
package app.di.component;

import app.ifttt.IftttTriggerModel;
import app.ifttt.query.IftttManager;
import app.ifttt3.IftttTriggerRepository;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import com.ixtatix.ble.BleServiceRepository;
import consent.api.ConsentObservable;
import consent.api.ConsentStateProvider;

public final class AppServiceFactory implements d0.b.b {
  /**
   * The values supplied by these fields are as follows: cacheProvider an IftttManager,
   * clockProvider a UserStateReader, repositoryProvider a ConsentStateProvider, settingsProvider a
   * ConsentObservable, stateProvider an IftttTriggerRepository, and analyticsProvider a
   * LatestStringRelay.
   */
  public final f0.a.a<IftttManager> cacheProvider;
  public final f0.a.a<UserStateReader> clockProvider;
  public final f0.a.a<ConsentStateProvider> repositoryProvider;
  public final f0.a.a<ConsentObservable> settingsProvider;
  public final f0.a.a<BleServiceRepository> bleServiceRepositoryProvider;
  public final f0.a.a<IftttTriggerRepository> stateProvider;
  public final f0.a.a<LatestStringRelay> analyticsProvider;
  public final f0.a.a<SchedulersProvider> schedulersProvider;

  public AppServiceFactory(f0.a.a<IftttManager> cacheProvider, f0.a.a<UserStateReader> clockProvider,
      f0.a.a<ConsentStateProvider> repositoryProvider,
      f0.a.a<ConsentObservable> settingsProvider, f0.a.a<BleServiceRepository> bleServiceRepositoryProvider,
      f0.a.a<IftttTriggerRepository> stateProvider, f0.a.a<LatestStringRelay> analyticsProvider,
      f0.a.a<SchedulersProvider> schedulersProvider) {
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.bleServiceRepositoryProvider = bleServiceRepositoryProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // The eight values are passed in the same order as the constructor's parameters, and that
    // order must match provideIftttController's parameter list.
    IftttTriggerModel provider = AppProvidersModule.provideIftttController(cacheProvider.get(), clockProvider.get(),
        repositoryProvider.get(), settingsProvider.get(), bleServiceRepositoryProvider.get(),
        stateProvider.get(), analyticsProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
