/*
 * Builds LinkingDependencies directly from a LinkingRepository and a SchedulersProvider instead of
 * through a module method; both inputs are fetched from their providers at get time.
 */
package app.linking.di;

import linking.api.LinkingRepository;
import linking.di.LinkingDependencies;
import app.scheduling.SchedulersProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkingModelFactory implements Factory<LinkingDependencies> {
  public final Provider<LinkingRepository> repositoryProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public LinkingModelFactory(Provider<LinkingRepository> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public LinkingDependencies get() {
    LinkingRepository linkingRepository = repositoryProvider.get();
    SchedulersProvider schedulers = schedulersProvider.get();
    g0.j.b.g.d(linkingRepository, "linkingRepository");
    g0.j.b.g.d(schedulers, "schedulersProvider");
    // Arguments go in constructor order, repository then schedulers; each get yields a new
    // LinkingDependencies object, so any state inside it is not shared between calls.
    LinkingDependencies linkingModel = new LinkingDependencies(linkingRepository, schedulers);
    c.h.a.b.e.m.m.a.a(linkingModel, "Cannot return null from a non-@Nullable @Provides method");
    return linkingModel;
  }
}
