/*
 * Builds an EncryptionRepository on each get call. It fetches the Application from its provider,
 * passes it to CryptoModule.provideEncryptionRepository, and checks the result with
 * CommonHelpers.checkNotNullFromProvides before returning it.
 */
package app.crypto.di;

import android.app.Application;

import app.crypto.storage.EncryptionRepository;
import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

/**
 * Factory for the {@link EncryptionRepository} provided by {@link CryptoModule}.
 */
public final class ApplicationRepositoryFactory implements b {
  /**
   * The provider is read inside get, not in the constructor.
   */
  public final a<Application> applicationProvider;

  public ApplicationRepositoryFactory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EncryptionRepository get() {
    EncryptionRepository repository = CryptoModule.provideEncryptionRepository(applicationProvider.get());
    CommonHelpers.checkNotNullFromProvides(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
