/*
 * Dagger Factory exposing an AppLinkModel as an AppLinkHandler.
 * AppLinkModule.provideAppLinkHandler returns the model itself, so the handler writes the same
 * link that the provider and resetter factories see when given one model.
 */
package app.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkHandlerFactory implements Factory<AppLinkHandler> {
  public final Provider<AppLinkModel> appLinkModelProvider;

  public AppLinkHandlerFactory(Provider<AppLinkModel> appLinkModelProvider) {
    this.appLinkModelProvider = appLinkModelProvider;
  }

  @Override
  public AppLinkHandler get() {
    AppLinkHandler appLinkHandler = AppLinkModule.provideAppLinkHandler(appLinkModelProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkHandler, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkHandler;
  }
}
