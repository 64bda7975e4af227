/*
 * Wraps the NorveRoDataRepository into a NorveRoRepositoryHolder through ConsentProvides, reading
 * the repository from its provider on every call and keeping neither object afterwards.
 */
package app.di.component;

import app.norvero.data.NorveRoDataRepository;
import app.hearing.data.NorveRoRepositoryHolder;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a NorveRoRepositoryHolder by passing the NorveRoDataRepository to
 * provideNorveRoDataModel on each get().
 */
public final  class ResourceProviderFactory implements Factory<NorveRoRepositoryHolder> {
  /**
   * Supplies the NorveRoDataRepository, the only input, despite its name.
   */
  public final Provider<NorveRoDataRepository> configProvider;

  public ResourceProviderFactory(Provider<NorveRoDataRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public NorveRoRepositoryHolder get() {
    NorveRoRepositoryHolder instance = ConsentProvides.provideNorveRoDataModel(configProvider.get());
    // provideNorveRoDataModel must not return null.
    CommonHelpers.checkNotNullMessage(instance, "Cannot return null from a non-@Nullable @Provides method");
    // This class does not reuse results, so any sharing of the holder depends on
    // provideNorveRoDataModel.
    return instance;
  }
}
