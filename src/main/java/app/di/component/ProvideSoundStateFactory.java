/*
 * Builds a ConsentRefresher through ConsentProvides.provideConsentRefreshModel from five stored
 * sources: a UserStateReader, a ConsentStateProvider, a ForegroundDetector, a NetworkWaiter and a
 * SchedulersProvider. Each get() reads all five again, in that order, and caches nothing.
 */
package app.di.component;

import app.network.gate.NetworkWaiter;
import consent.api.ConsentStateProvider;
import app.hearing.consent.ConsentRefresher;
import app.network.ForegroundDetector;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

public final class ProvideSoundStateFactory implements d0.b.b {

  /**
   * Each field keeps the constructor argument at the same position, and get() passes the values on
   * in that same position to provideConsentRefreshModel.
   */
  public final f0.a.a<UserStateReader> provider;
  public final f0.a.a<ConsentStateProvider> provider2;
  public final f0.a.a<ForegroundDetector> provider3;
  public final f0.a.a<NetworkWaiter> provider4;
  public final f0.a.a<SchedulersProvider> provider5;

  public ProvideSoundStateFactory(final f0.a.a<UserStateReader> userStateProvider, final f0.a.a<ConsentStateProvider> consentStateProvider, final f0.a.a<ForegroundDetector> foregroundProvider, final f0.a.a<NetworkWaiter> networkWaiterProvider, final f0.a.a<SchedulersProvider> schedulersProvider) {
    this.provider = userStateProvider;
    this.provider2 = consentStateProvider;
    this.provider3 = foregroundProvider;
    this.provider4 = networkWaiterProvider;
    this.provider5 = schedulersProvider;
  }

  @Override
  public Object get() {
    final ConsentRefresher consentRefresher =
        ConsentProvides.provideConsentRefreshModel(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    c.h.a.b.e.m.m.a.a(consentRefresher, "Cannot return null from a non-@Nullable @Provides method");
    return consentRefresher;
  }
}
