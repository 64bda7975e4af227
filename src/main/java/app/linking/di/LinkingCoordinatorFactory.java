/*
 * Dagger factory for AppLinkExitHandler that delegates to LinkingModule.provideCoordinator, giving
 * it the LinkingNavigator and the AppLinkResetter taken from its two providers.
 */
package app.linking.di;

import app.link.AppLinkResetter;
import app.linking.AppLinkExitHandler;
import app.linking.LinkingNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LinkingCoordinatorFactory implements Factory<AppLinkExitHandler> {
  public final Provider<LinkingNavigator> navigatorProvider;

  public final Provider<AppLinkResetter> appLinkTerminatorProvider;

  public LinkingCoordinatorFactory(Provider<LinkingNavigator> navigatorProvider,
      Provider<AppLinkResetter> appLinkTerminatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.appLinkTerminatorProvider = appLinkTerminatorProvider;
  }

  @Override
  public AppLinkExitHandler get() {
    // Nothing is cached: each get asks both providers again and builds a new exit handler.
    AppLinkExitHandler exitHandler = LinkingModule.provideCoordinator(navigatorProvider.get(), appLinkTerminatorProvider.get());
    c.h.a.b.e.m.m.a.a(exitHandler, "Cannot return null from a non-@Nullable @Provides method");
    return exitHandler;
  }
}
