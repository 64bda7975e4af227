/*
 * Dagger Factory exposing an AppLinkModel as an AppLinkProvider. The module returns the model
 * unchanged, so getAppLink reads whatever the handler stored or setAppLink placed in that same
 * model.
 */
package app.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkProviderFactory implements Factory<AppLinkProvider> {
  public final Provider<AppLinkModel> appLinkModelProvider;

  public AppLinkProviderFactory(Provider<AppLinkModel> appLinkModelProvider) {
    this.appLinkModelProvider = appLinkModelProvider;
  }

  @Override
  public AppLinkProvider get() {
    AppLinkProvider appLinkProvider = AppLinkModule.provideAppLinkProvider(appLinkModelProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkProvider, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkProvider;
  }
}
