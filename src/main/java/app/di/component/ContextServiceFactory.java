package app.di.component;

import android.content.Context;
import app.norvero.data.NorveRoDataRepository;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a NorveRoDataRepository from the Context on every get() call. Nothing is cached here.
 */
public final  class ContextServiceFactory implements Factory<NorveRoDataRepository> {
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NorveRoDataRepository get() {
    NorveRoDataRepository instance = ConsentProvides.provideNorveRoDataRepository(contextProvider.get());
    // provideNorveRoDataRepository must not return null.
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }
}
