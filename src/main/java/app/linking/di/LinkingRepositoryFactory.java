/*
 * Dagger factory for LinkingRepository, which brings together three collaborators: the
 * HcpDashboardCapabilityRepository, a BaseUrlInterceptor and the Retrofit LinkingApi. The
 * BaseUrlInterceptor type is also an input of OkHttpClientFactory, so the repository and the HTTP
 * client both depend on it. All three providers are called once per get.
 */
package app.linking.di;

import app.network.BaseUrlInterceptor;
import linking.api.LinkingApi;
import linking.api.LinkingRepository;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkingRepositoryFactory implements Factory<LinkingRepository> {
  public final Provider<HcpDashboardCapabilityRepository> repositoryProvider;

  public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final Provider<LinkingApi> linkingApiProvider;

  public LinkingRepositoryFactory(Provider<HcpDashboardCapabilityRepository> repositoryProvider,
      Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      Provider<LinkingApi> linkingApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.linkingApiProvider = linkingApiProvider;
  }

  @Override
  public LinkingRepository get() {
    // Every provider is resolved before the repository is built, so a get can also trigger
    // building the LinkingApi and its HTTP client, depending on how those providers are bound.
    HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository = repositoryProvider.get();
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    LinkingApi linkingApi = linkingApiProvider.get();
    g0.j.b.g.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
    g0.j.b.g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g0.j.b.g.d(linkingApi, "linkingApi");
    // Arguments match the constructor order: capability repository, then interceptor, then API.
    LinkingRepository linkingRepository = new LinkingRepository(hcpDashboardCapabilityRepository, hostSelectionInterceptor, linkingApi);
    c.h.a.b.e.m.m.a.a(linkingRepository, "Cannot return null from a non-@Nullable @Provides method");
    return linkingRepository;
  }
}
