/*
 * Dagger Factory building an AppLinkResolver from an AppLinkEnvironmentRetriever and a
 * DynamicLinkUriResolver. AppLinkModule.provideAppLinkResolver does the domain selection.
 */
package app.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkResolverFactory implements Factory<AppLinkResolver> {
  public final Provider<AppLinkEnvironmentRetriever> appLinkEnvironmentRetrieverProvider;

  public final Provider<DynamicLinkUriResolver> dynamicLinkUriResolverProvider;

  public AppLinkResolverFactory(
      Provider<AppLinkEnvironmentRetriever> appLinkEnvironmentRetrieverProvider,
      Provider<DynamicLinkUriResolver> dynamicLinkUriResolverProvider) {
    this.appLinkEnvironmentRetrieverProvider = appLinkEnvironmentRetrieverProvider;
    this.dynamicLinkUriResolverProvider = dynamicLinkUriResolverProvider;
  }

  @Override
  public AppLinkResolver get() {
    // The domains are fixed into AppLinkUris when get() runs. A resolver keeps the build and
    // environment settings in force at that moment, even if the environment changes later.
    AppLinkResolver appLinkResolver = AppLinkModule.provideAppLinkResolver(
        appLinkEnvironmentRetrieverProvider.get(), dynamicLinkUriResolverProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkResolver, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkResolver;
  }
}
