/*
 * Dagger module of static factory methods for the equalizer presenters. It creates the
 * EqualizerButtonPresenter and an AshaAvailabilityController over the Asha availability
 * repository. It also creates the StreamingEqualizerPresenter, which takes that controller along
 * with the view, interactor, navigator and schedulers. Each method builds a new object on every
 * call.
 */
package c.a.streaming.equalizer.di;

import app.asha.availability.AshaAvailabilityController;
import app.asha.availability.AshaAvailabilityRepository;
import app.scheduling.SchedulersProvider;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import c.a.streaming.equalizer.ui.EqualizerNavigator;
import c.a.streaming.equalizer.ui.StreamingEqualizerView;
import app.equalizer.presentation.StreamingEqualizerInteractor;

import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.streaming.presentation.equalizer.StreamingEqualizerPresenter;

import g0.j.b.Intrinsics;

public abstract class EqualizerPresenterModule {
  /**
   * The button presenter needs the programs model because logCurrentProgramAndNavigate reads the
   * current program from it. It also receives the interactor, navigator and schedulers.
   */
  public static final EqualizerButtonPresenter provideEqualizerButtonPresenter(ProgramsModel programsModel, StreamingEqualizerInteractor streamingEqualizerModel, EqualizerNavigator navigator, SchedulersProvider schedulersProvider) {
    Intrinsics.d(programsModel, "programsModel");
    Intrinsics.d(streamingEqualizerModel, "streamingEqualizerModel");
    Intrinsics.d(navigator, "navigator");
    Intrinsics.d(schedulersProvider, "schedulersProvider");

    return new EqualizerButtonPresenter(programsModel, streamingEqualizerModel, navigator, schedulersProvider);
  }

  /**
   * Wraps the repository in a new controller. Its result type is the one
   * provideStreamingEqualizerPresenter takes as ashaAvailabilityModel.
   */
  public static final AshaAvailabilityController provideAshaAvailabilityModel(AshaAvailabilityRepository ashaAvailabilityRepository) {
    Intrinsics.d(ashaAvailabilityRepository, "ashaAvailabilityRepository");

    return new AshaAvailabilityController(ashaAvailabilityRepository);
  }

  /**
   * Unlike the button presenter, which gets its view in bind, this presenter receives its view
   * through the constructor.
   */
  public static final StreamingEqualizerPresenter provideStreamingEqualizerPresenter(StreamingEqualizerView view,
      StreamingEqualizerInteractor streamingEqualizerModel,
      AshaAvailabilityController ashaAvailabilityModel,
      EqualizerNavigator navigator, SchedulersProvider schedulersProvider) {

    Intrinsics.d(view, "view");
    Intrinsics.d(streamingEqualizerModel, "streamingEqualizerModel");
    Intrinsics.d(ashaAvailabilityModel, "ashaAvailabilityModel");
    Intrinsics.d(navigator, "navigator");
    Intrinsics.d(schedulersProvider, "schedulersProvider");

    return new StreamingEqualizerPresenter(view, streamingEqualizerModel, ashaAvailabilityModel, navigator, schedulersProvider);
  }
}
