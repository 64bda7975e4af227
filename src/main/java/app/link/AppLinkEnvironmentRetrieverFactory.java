/*
 * Dagger Factory that builds an AppLinkEnvironmentRetriever from a BuildConfig and an
 * EnvironmentResolver. It delegates construction to AppLinkModule.
 */
package app.link;

import app.config.BuildConfig;
import app.environment.EnvironmentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkEnvironmentRetrieverFactory implements Factory<AppLinkEnvironmentRetriever> {
  public final Provider<BuildConfig> buildConfigProvider;

  public final Provider<EnvironmentResolver> environmentRetrieverProvider;

  public AppLinkEnvironmentRetrieverFactory(Provider<BuildConfig> buildConfigProvider,
      Provider<EnvironmentResolver> environmentRetrieverProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.environmentRetrieverProvider = environmentRetrieverProvider;
  }

  @Override
  public AppLinkEnvironmentRetriever get() {
    // Both providers are queried on every get(), and the module returns a new retriever each time.
    // Whether the BuildConfig and EnvironmentResolver inside are shared depends on what those
    // providers hand back.
    AppLinkEnvironmentRetriever appLinkEnvironmentRetriever = AppLinkModule.provideAppLinkEnvironmentRetriever(
        buildConfigProvider.get(), environmentRetrieverProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkEnvironmentRetriever, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkEnvironmentRetriever;
  }
}
