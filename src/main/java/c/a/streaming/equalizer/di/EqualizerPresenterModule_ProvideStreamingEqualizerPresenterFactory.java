/*
 * Dagger factory for StreamingEqualizerPresenter. On each get call it resolves the view,
 * interactor, Asha availability controller, navigator and schedulers providers. It passes them to
 * EqualizerPresenterModule.provideStreamingEqualizerPresenter, which builds a new presenter.
 */
package c.a.streaming.equalizer.di;

import app.asha.availability.AshaAvailabilityController;
import app.scheduling.SchedulersProvider;
import c.a.streaming.equalizer.ui.EqualizerNavigator;
import c.a.streaming.equalizer.ui.StreamingEqualizerView;
import app.equalizer.presentation.StreamingEqualizerInteractor;

import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerPresenterModule_ProvideStreamingEqualizerPresenterFactory implements Factory {
  /**
   * The view comes through a provider like the other dependencies, because this presenter takes
   * its view at construction.
   */
  public final Provider<StreamingEqualizerView> viewProvider;

  public final Provider<StreamingEqualizerInteractor> streamingEqualizerModelProvider;

  public final Provider<AshaAvailabilityController> ashaAvailabilityModelProvider;

  public final Provider<EqualizerNavigator> navigatorProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * Only stores the providers; resolving them waits until get.
   */
  public EqualizerPresenterModule_ProvideStreamingEqualizerPresenterFactory(
      Provider<StreamingEqualizerView> viewProvider,
      Provider<StreamingEqualizerInteractor> streamingEqualizerModelProvider,
      Provider<AshaAvailabilityController> ashaAvailabilityModelProvider,
      Provider<EqualizerNavigator> navigatorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.viewProvider = viewProvider;
    this.streamingEqualizerModelProvider = streamingEqualizerModelProvider;
    this.ashaAvailabilityModelProvider = ashaAvailabilityModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public Object get() {
    // Values are fetched in the module method's parameter order, with the controller third,
    // between the interactor and the navigator.
    StreamingEqualizerPresenter presenter = EqualizerPresenterModule.provideStreamingEqualizerPresenter(viewProvider.get(), streamingEqualizerModelProvider.get(), ashaAvailabilityModelProvider.get(), navigatorProvider.get(), schedulersProviderProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
