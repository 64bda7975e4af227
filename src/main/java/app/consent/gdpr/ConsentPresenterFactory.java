/*
 * Supplies a GdprConsentPresenter on each get() call. It reads one value from each of its six
 * providers and hands them to GdprConsentModule.provideConsentPresenter. Nothing is cached, so
 * every call builds a new presenter from whatever the providers return at that moment.
 */
package app.consent.gdpr;

import app.consent2.LinkHandler;
import app.consent.model.FileDownloadUseCase;
import app.scheduling.SchedulersProvider;

import consent.api.ConsentUpdater;
import consent.gdpr.ui.GdprConsentPresenter;
import consent.navigation2.ConsentNavigator;

import com.ixtatix.consent.ui.gdpr.GdprConsentFragment;

public final class ConsentPresenterFactory implements d0.b.b {
  /**
   * Each provider field is read once per get(). pdfNavigatorProvider yields a LinkHandler and
   * privacyModelProvider yields a FileDownloadUseCase.
   */
  public final f0.a.a<GdprConsentFragment> fragmentProvider;
  public final f0.a.a<ConsentUpdater> stateChangerProvider;
  public final f0.a.a<ConsentNavigator> consentNavigatorProvider;
  public final f0.a.a<LinkHandler> pdfNavigatorProvider;
  public final f0.a.a<FileDownloadUseCase> privacyModelProvider;
  public final f0.a.a<SchedulersProvider> schedulersProvider;

  public ConsentPresenterFactory(f0.a.a<GdprConsentFragment> fragmentProvider,
      f0.a.a<ConsentUpdater> stateChangerProvider, f0.a.a<ConsentNavigator> consentNavigatorProvider,
      f0.a.a<LinkHandler> pdfNavigatorProvider, f0.a.a<FileDownloadUseCase> privacyModelProvider,
      f0.a.a<SchedulersProvider> schedulersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.stateChangerProvider = stateChangerProvider;
    this.consentNavigatorProvider = consentNavigatorProvider;
    this.pdfNavigatorProvider = pdfNavigatorProvider;
    this.privacyModelProvider = privacyModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public Object get() {
    // The argument order matches provideConsentPresenter's parameters: fragment, updater,
    // navigator, link handler, download use case, then schedulers.
    GdprConsentPresenter provider = GdprConsentModule.provideConsentPresenter(fragmentProvider.get(),
        stateChangerProvider.get(), consentNavigatorProvider.get(), pdfNavigatorProvider.get(),
        privacyModelProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
