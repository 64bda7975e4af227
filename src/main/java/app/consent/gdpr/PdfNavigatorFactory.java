/*
 * Supplies a LinkHandler on each get() by reading the fragment and the ConsentComponent from its
 * two providers and passing them to GdprConsentModule.providePdfNavigator. No result is kept
 * between calls.
 */
package app.consent.gdpr;

import app.consent2.ConsentComponent;
import app.consent2.LinkHandler;

import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

public final class PdfNavigatorFactory implements d0.b.b {
  public final f0.a.a<GdprConsentFragment> fragmentProvider;
  /**
   * Yields the ConsentComponent whose createLinkHandler builds the returned LinkHandler.
   */
  public final f0.a.a<ConsentComponent> navigatorProviderSource;

  public PdfNavigatorFactory(f0.a.a<GdprConsentFragment> fragmentProvider,
      f0.a.a<ConsentComponent> navigatorProviderSource) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProviderSource = navigatorProviderSource;
  }

  @Override
  public Object get() {
    LinkHandler provider = GdprConsentModule.providePdfNavigator(fragmentProvider.get(), navigatorProviderSource.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
