/*
 * Supplies a WebViewClient on each get() by reading a CounselingPresenter from its provider and
 * passing it to CounselingModule.provideWebViewClient. That method wraps the presenter in a
 * TranslationWebViewClient.
 */
package app.counseling.di;

import android.webkit.WebViewClient;

import app.counseling.presenter.CounselingPresenter;

public final class WebClientFactory implements d0.b.b {
  public final f0.a.a<CounselingPresenter> presenterProvider;

  public WebClientFactory(f0.a.a<CounselingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    WebViewClient provider = CounselingModule.provideWebViewClient(presenterProvider.get());
    c.h.a.b.e.m.m.a.a(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
