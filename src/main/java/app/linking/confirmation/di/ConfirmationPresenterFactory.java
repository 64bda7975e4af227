/*
 * Dagger factory for ConfirmationPresenter that stores four providers and, on each get, resolves
 * them and passes the results to ConfirmationModule.providePresenter. The LinkingNavContext
 * provider is one of the four inputs, so building a presenter also fetches or builds a navigation
 * context.
 */
package app.linking.confirmation.di;

import app.linking.confirmation.nav.ConfirmationPresenter;
import app.linking.confirmation.nav.LinkingNavContext;
import linking.di.LinkingDependencies;
import app.scheduling.SchedulersProvider;
import com.ixtatix.linking.confirmation.presentation.VelnoMexConfirmationFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfirmationPresenterFactory implements Factory<ConfirmationPresenter> {
  public final Provider<VelnoMexConfirmationFragment> fragmentProvider;

  public final Provider<LinkingDependencies> linkingModelProvider;

  /**
   * Supplies the LinkingNavContext passed to the presenter as its navigator.
   */
  public final Provider<LinkingNavContext> confirmationNavigatorProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public ConfirmationPresenterFactory(Provider<VelnoMexConfirmationFragment> fragmentProvider,
                                      Provider<LinkingDependencies> linkingModelProvider,
                                      Provider<LinkingNavContext> confirmationNavigatorProvider,
                                      Provider<SchedulersProvider> schedulersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.linkingModelProvider = linkingModelProvider;
    this.confirmationNavigatorProvider = confirmationNavigatorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ConfirmationPresenter get() {
    // Java evaluates the arguments left to right, so the fragment provider is called first; if it
    // throws, the model, navigator and schedulers providers are never called.
    ConfirmationPresenter presenter = ConfirmationModule.providePresenter(fragmentProvider.get(), linkingModelProvider.get(), confirmationNavigatorProvider.get(), schedulersProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
