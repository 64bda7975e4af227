/*
 * Supplies the AboutAppPresenter on each get() by pulling five collaborators from its providers
 * and passing them to AboutModule.providePresenter in the same order. Nothing is cached here, so
 * every get() resolves all five again.
 */
package about.di;

import app.consent.model.FileDownloadUseCase;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import settings.about.navigation.AboutAppPresenter;
import settings.about.navigation.PdfViewerRouter;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutAppPresenter> {
  public final Provider<AboutAppFragment> viewProvider;

  /**
   * Yields the router the presenter navigates with. AboutAppNavigatorFactory builds this type from
   * the fragment and a LinkHandler.
   */
  public final Provider<PdfViewerRouter> navigatorProvider;

  public final Provider<FileDownloadUseCase> downloadPrivacyPolicyModelProvider;

  public final Provider<NetworkStatusGate> networkChangeModelProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public AboutPresenterFactory(Provider<AboutAppFragment> viewProvider,
      Provider<PdfViewerRouter> navigatorProvider,
      Provider<FileDownloadUseCase> downloadPrivacyPolicyModelProvider,
      Provider<NetworkStatusGate> networkChangeModelProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.downloadPrivacyPolicyModelProvider = downloadPrivacyPolicyModelProvider;
    this.networkChangeModelProvider = networkChangeModelProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AboutAppPresenter get() {
    // Arguments are evaluated left to right, from the fragment to the schedulers. If any provider
    // throws, the ones after it are never asked and no presenter is built. Whether the providers
    // hand back shared or new objects is decided by them, not here.
    AboutAppPresenter presenter = AboutModule.providePresenter(viewProvider.get(), navigatorProvider.get(), downloadPrivacyPolicyModelProvider.get(), networkChangeModelProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
