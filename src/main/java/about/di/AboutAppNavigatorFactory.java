/*
 * Supplies a PdfViewerRouter on each get() by fetching the fragment and the LinkHandler from its
 * providers and handing both to AboutModule.provideAboutAppNavigator.
 */
package about.di;

import app.consent2.LinkHandler;

import settings.about.navigation.PdfViewerRouter;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutAppNavigatorFactory implements Factory<PdfViewerRouter> {
  public final Provider<AboutAppFragment> viewProvider;

  public final Provider<LinkHandler> pdfViewerNavigatorProvider;

  public AboutAppNavigatorFactory(Provider<AboutAppFragment> viewProvider,
      Provider<LinkHandler> pdfViewerNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.pdfViewerNavigatorProvider = pdfViewerNavigatorProvider;
  }

  @Override
  public PdfViewerRouter get() {
    // Java evaluates arguments left to right, so the fragment is fetched before the LinkHandler,
    // and a failure there means the handler is never requested.
    PdfViewerRouter router = AboutModule.provideAboutAppNavigator(viewProvider.get(), pdfViewerNavigatorProvider.get());
    c.h.a.b.e.m.m.a.a(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }
}
