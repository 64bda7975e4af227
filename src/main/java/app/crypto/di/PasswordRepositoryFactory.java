/*
 * Builds a PasswordRepository on each get call from the provided Context through
 * CryptoModule.providePasswordRepository, then checks it with
 * CommonHelpers.checkNotNullFromProvides.
 */
package app.crypto.di;

import android.content.Context;

import app.crypto.storage.PasswordRepository;
import app.util.helpers.CommonHelpers;

import d0.b.b;
import f0.a.a;

/**
 * Factory for the {@link PasswordRepository} provided by {@link CryptoModule}.
 */
public final class PasswordRepositoryFactory implements b {
  public final a<Context> contextProvider;

  public PasswordRepositoryFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordRepository get() {
    // Each repository reads the same encryption preferences file, so every instance sees the same
    // stored values.
    PasswordRepository repository = CryptoModule.providePasswordRepository(contextProvider.get());
    CommonHelpers.checkNotNullFromProvides(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
