/*
 * Supplies the LinkHandler on each get() by fetching the fragment and a ConsentComponent and
 * passing them to AboutModule.providePdfViewerNavigator, which asks the component to create the
 * handler.
 */
package about.di;

import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutPdfViewerNavigatorFactory implements Factory<LinkHandler> {
  public final Provider<AboutAppFragment> viewProvider;

  public final Provider<ConsentComponent> navigatorProviderProvider;

  public AboutPdfViewerNavigatorFactory(Provider<AboutAppFragment> viewProvider,
      Provider<ConsentComponent> navigatorProviderProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProviderProvider = navigatorProviderProvider;
  }

  @Override
  public LinkHandler get() {
    // The module reads the fragment's context inside this call, so get() must run while the
    // fragment can provide one.
    LinkHandler linkHandler = AboutModule.providePdfViewerNavigator(viewProvider.get(), navigatorProviderProvider.get());
    c.h.a.b.e.m.m.a.a(linkHandler, "Cannot return null from a non-@Nullable @Provides method");
    return linkHandler;
  }
}
