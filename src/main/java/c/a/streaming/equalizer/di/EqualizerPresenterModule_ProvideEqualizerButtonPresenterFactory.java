/*
 * Dagger factory for EqualizerButtonPresenter. It stores four providers; on each get call it
 * resolves them and delegates to EqualizerPresenterModule.provideEqualizerButtonPresenter, giving
 * a new presenter per call.
 */
package c.a.streaming.equalizer.di;

import app.scheduling.SchedulersProvider;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import c.a.streaming.equalizer.ui.EqualizerNavigator;
import app.equalizer.presentation.StreamingEqualizerInteractor;

import com.ixtatix.programs.domain.ProgramsModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqualizerPresenterModule_ProvideEqualizerButtonPresenterFactory implements Factory {
  public final Provider<ProgramsModel> programsModelProvider;

  public final Provider<StreamingEqualizerInteractor> streamingEqualizerModelProvider;

  public final Provider<EqualizerNavigator> navigatorProvider;

  public final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * The providers are only stored here; none is queried until get runs.
   */
  public EqualizerPresenterModule_ProvideEqualizerButtonPresenterFactory(
      Provider<ProgramsModel> programsModelProvider,
      Provider<StreamingEqualizerInteractor> streamingEqualizerModelProvider,
      Provider<EqualizerNavigator> navigatorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.programsModelProvider = programsModelProvider;
    this.streamingEqualizerModelProvider = streamingEqualizerModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the module method's order: programs model, interactor, navigator, then
    // schedulers.
    EqualizerButtonPresenter presenter = EqualizerPresenterModule.provideEqualizerButtonPresenter(programsModelProvider.get(), streamingEqualizerModelProvider.get(), navigatorProvider.get(), schedulersProviderProvider.get());
    c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
