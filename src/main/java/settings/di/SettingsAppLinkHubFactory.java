/*
 * Supplies NavigationParams on each get() by fetching a SettingsNavigation and an AppLinkProvider
 * and passing them to SettingsModule.provideSettingsAppLinkHub, which constructs a new
 * NavigationParams from the pair.
 */
package settings.di;

import app.link.AppLinkProvider;
import settings.navigation.NavigationParams;
import settings.navigation.SettingsNavigation;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsAppLinkHubFactory implements Factory<NavigationParams> {
  public final Provider<SettingsNavigation> navigatorProvider;

  public final Provider<AppLinkProvider> appLinkProvider;

  public SettingsAppLinkHubFactory(Provider<SettingsNavigation> navigatorProvider,
      Provider<AppLinkProvider> appLinkProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appLinkProvider = appLinkProvider;
  }

  @Override
  public NavigationParams get() {
    // The navigator is fetched before the AppLinkProvider because Java evaluates arguments left to
    // right.
    NavigationParams appLinkHub = SettingsModule.provideSettingsAppLinkHub(navigatorProvider.get(), appLinkProvider.get());
    c.h.a.b.e.m.m.a.a(appLinkHub, "Cannot return null from a non-@Nullable @Provides method");
    return appLinkHub;
  }
}
