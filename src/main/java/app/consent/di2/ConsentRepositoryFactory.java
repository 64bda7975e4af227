/*
 * Builds a new DataLoggingConsentRepository on each get(), from the storage its provider returns.
 */
package app.consent.di2;

import app.consent.DataLoggingConsentRepository;
import app.consent.DataLoggingConsentStorage;

import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

public final class ConsentRepositoryFactory implements b {
  public final a<DataLoggingConsentStorage> storageProvider;

  public ConsentRepositoryFactory(a<DataLoggingConsentStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    // Each repository creates its own processor. Two get() calls therefore give separate streams,
    // and a change offered to one is not seen by observers of the other.
    DataLoggingConsentRepository repository = DataLoggingConsentModule.provideConsentRepository(storageProvider.get());
    CommonHelpers.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
