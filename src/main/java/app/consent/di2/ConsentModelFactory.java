/*
 * Builds a new DataLoggingConsentModel on each get(), through
 * DataLoggingConsentModule.provideConsentModel, from the repository and SchedulersProvider that
 * the two providers return.
 */
package app.consent.di2;

import app.consent.DataLoggingConsentModel;
import app.consent.DataLoggingConsentRepository;
import app.scheduling.SchedulersProvider;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class ConsentModelFactory implements b {
  public final a<DataLoggingConsentRepository> repositoryProvider;

  public final a<SchedulersProvider> schedulersProviderFactory;

  public ConsentModelFactory(a<DataLoggingConsentRepository> repositoryProvider,
      a<SchedulersProvider> schedulersProviderFactory) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProviderFactory = schedulersProviderFactory;
  }

  @Override
  public Object get() {
    // Each provider is asked for a value on every call, so any sharing of the repository depends
    // on what that provider returns.
    DataLoggingConsentModel model = DataLoggingConsentModule.provideConsentModel(repositoryProvider.get(), schedulersProviderFactory.get());
    // provideConsentModel returns a freshly constructed model, so the check receives a non-null
    // value unless construction has already thrown.
    CommonHelpers.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
