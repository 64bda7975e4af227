/*
 * Supplies an AboutAppWiring on each get() by fetching the fragment from its one provider and
 * passing it to AboutModule.provideAboutAppView, which constructs a new wiring object on every
 * call.
 */
package about.di;

import settings.about.navigation.AboutAppWiring;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppViewFactory implements Factory<AboutAppWiring> {
  public final Provider<AboutAppFragment> viewProvider;

  public AboutAppViewFactory(Provider<AboutAppFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public AboutAppWiring get() {
    AboutAppWiring wiring = AboutModule.provideAboutAppView(viewProvider.get());
    c.h.a.b.e.m.m.a.a(wiring, "Cannot return null from a non-@Nullable @Provides method");
    return wiring;
  }
}
