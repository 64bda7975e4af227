/*
 * Builds an EncryptionManager on each get call from the current values of its two providers. They
 * are passed to CryptoModule.provideEncryptionManager, and the result is checked with
 * CommonHelpers.checkNotNullFromProvides.
 */
package app.crypto.di;

import app.crypto.manager.EncryptionManager;
import app.crypto.storage.EncryptionRepository;
import app.crypto.storage.PasswordRepository;
import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

/**
 * Factory for the {@link EncryptionManager} provided by {@link CryptoModule}.
 */
public final class EncryptionManagerFactory implements b {
  public final a<EncryptionRepository> encryptionRepositoryProvider;

  public final a<PasswordRepository> passwordRepositoryProvider;

  public EncryptionManagerFactory(
      a<EncryptionRepository> encryptionRepositoryProvider,
      a<PasswordRepository> passwordRepositoryProvider) {
    this.encryptionRepositoryProvider = encryptionRepositoryProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public EncryptionManager get() {
    // Both providers are read on every get, so each manager receives whatever repositories the
    // providers hand out at that time.
    EncryptionManager manager = CryptoModule.provideEncryptionManager(encryptionRepositoryProvider.get(), passwordRepositoryProvider.get());
    CommonHelpers.checkNotNullFromProvides(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
