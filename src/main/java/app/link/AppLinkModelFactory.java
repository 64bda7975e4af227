/*
 * Dagger Factory building an AppLinkModel from the injected AppLinkResolver.
 * AppLinkModule.provideAppLinkModel creates a new model on each get(), so one shared link needs
 * this factory's result to be reused.
 */
package app.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkModelFactory implements Factory<AppLinkModel> {
  public final Provider<AppLinkResolver> appLinkResolverProvider;

  public AppLinkModelFactory(Provider<AppLinkResolver> appLinkResolverProvider) {
    this.appLinkResolverProvider = appLinkResolverProvider;
  }

  @Override
  public AppLinkModel get() {
    AppLinkModel appLinkModel = AppLinkModule.provideAppLinkModel(appLinkResolverProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkModel, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkModel;
  }
}
