/*
 * Dagger Factory exposing an AppLinkModel as an AppLinkResetter. The module returns the model
 * unchanged, so clearAppLink nulls the link that the provider reads from that same model.
 */
package app.link;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkResetterFactory implements Factory<AppLinkResetter> {
  public final Provider<AppLinkModel> appLinkModelProvider;

  public AppLinkResetterFactory(Provider<AppLinkModel> appLinkModelProvider) {
    this.appLinkModelProvider = appLinkModelProvider;
  }

  @Override
  public AppLinkResetter get() {
    AppLinkResetter appLinkResetter = AppLinkModule.provideAppLinkResetter(appLinkModelProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkResetter, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkResetter;
  }
}
