/*
 * Dagger factory for LinkingNavContext that holds providers for the confirmation fragment and the
 * LinkingNavigator, and on each get pulls one value from each and hands both to
 * ConfirmationModule.provideConfirmationNavigator.
 */
package app.linking.confirmation.di;

import app.linking.LinkingNavigator;
import app.linking.confirmation.nav.LinkingNavContext;
import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationNavigatorFactory implements Factory<LinkingNavContext> {
  public final Provider<VelnoMexConfirmationFragment> fragmentProvider;

  public final Provider<LinkingNavigator> navigatorProvider;

  public ConfirmationNavigatorFactory(Provider<VelnoMexConfirmationFragment> fragmentProvider,
      Provider<LinkingNavigator> navigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LinkingNavContext get() {
    // The providers are resolved at get time, not in the constructor, so the fragment must already
    // be attached to its activity when the context is requested.
    LinkingNavContext navContext = ConfirmationModule.provideConfirmationNavigator(fragmentProvider.get(), navigatorProvider.get());
    c.h.a.b.e.m.m.a.a(navContext, "Cannot return null from a non-@Nullable @Provides method");
    return navContext;
  }
}
