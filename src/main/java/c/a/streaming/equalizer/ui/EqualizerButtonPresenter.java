/*
 * Drives the equalizer button. bind combines the current program, the left-side connection and
 * equalizer support into a StreamingEqualizerState. That state either hides the button or marks it
 * active or inactive, and the update reaches the view on the main thread.
 * logCurrentProgramAndNavigate logs the current program and then hands it to a follow-up lambda.
 * Both subscriptions go through register.
 */
package c.a.streaming.equalizer.ui;

import app.ui.base.BasePresenter;
import app.scheduling.SchedulersProvider;
import app.equalizer.presentation.BandGainsExtractor;
import app.equalizer.presentation.ShouldShowEqualizerFunction;
import app.equalizer.presentation.ShowEqualizerMapper;
import app.equalizer.presentation.StreamingEqualizerInteractor;

import com.ixtatix.programs.domain.ProgramsModel;
import com.ixtatix.streaming.domain.StreamingEqualizerState;
import com.ixtatix.streaming.presentation.equalizer.LogCurrentProgramAndNavigateLambda;
import com.ixtatix.streaming.presentation.equalizer.LogCurrentProgramErrorHandler;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;

import g0.j.b.Intrinsics;

public final class EqualizerButtonPresenter extends BasePresenter<EqualizerButtonView> {
  public final ProgramsModel programsModel;
  public final StreamingEqualizerInteractor streamingEqualizerModel;
  public final EqualizerNavigator equalizerNavigator;
  public final SchedulersProvider schedulersProvider;

  public EqualizerButtonPresenter(ProgramsModel programsModel, StreamingEqualizerInteractor streamingEqualizerModel, EqualizerNavigator equalizerNavigator, SchedulersProvider schedulersProvider) {
    Intrinsics.d(programsModel, "programsModel");
    Intrinsics.d(streamingEqualizerModel, "streamingEqualizerModel");
    Intrinsics.d(equalizerNavigator, "equalizerNavigator");
    Intrinsics.d(schedulersProvider, "schedulersProvider");

    this.programsModel = programsModel;
    this.streamingEqualizerModel = streamingEqualizerModel;
    this.equalizerNavigator = equalizerNavigator;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Takes only the first current program. If that stream completes without one, firstOrError fails
   * and LogCurrentProgramErrorHandler receives the error, so neither the log nor the lambda runs.
   */
  public final void logCurrentProgramAndNavigate() {
    Single programIdSingle = programsModel.getCurrentProgram().firstOrError().doOnSuccess(ProgramIdLogger.INSTANCE);
    Intrinsics.a(programIdSingle, "programsModel.currentPro\u2026ftttProgramType.toId()) }");
    LogCurrentProgramAndNavigateLambda onSuccess = new LogCurrentProgramAndNavigateLambda(this);
    // doOnSuccess runs upstream of the subscriber, so the log event is sent before
    // LogCurrentProgramAndNavigateLambda receives the program.
    Disposable disposable = SubscribersKt.subscribeBy(programIdSingle, LogCurrentProgramErrorHandler.INSTANCE, onSuccess);
    register(disposable);
  }

  @Override
  public void bind(EqualizerButtonView view) {
    Intrinsics.d(view, "view");

    StreamingEqualizerInteractor streamingEqualizerModel = this.streamingEqualizerModel;

    // This source emits whatever BandGainsExtractor makes of each current program from the BLE
    // service repository.
    Flowable currentProgramType = streamingEqualizerModel.getBleServiceRepository().observeCurrentProgram().map(BandGainsExtractor.INSTANCE);
    Intrinsics.a(currentProgramType, "bleServiceRepository.cur\u2026  .map { it.programType }");

    Flowable leftConnected = streamingEqualizerModel.getBleServiceRepository().isLeftConnected();

    // Repeated equalizer-support values are dropped so they do not trigger the combination again.
    Flowable isEqualizerSupported = streamingEqualizerModel.getStreamingBleRepository().router.equalizerSupportedFlow.distinctUntilChanged();
    Intrinsics.a(isEqualizerSupported, "router.isEqualizerSuppor\u2026  .distinctUntilChanged()");

    Intrinsics.d(currentProgramType, "source1");
    Intrinsics.d(leftConnected, "source2");
    Intrinsics.d(isEqualizerSupported, "source3");

    // combineLatest waits until all three sources have emitted once. After that it re-emits
    // whenever any source changes, using the latest values of the other two.
    Flowable combined = Flowable.combineLatest(currentProgramType, leftConnected, isEqualizerSupported, e0.b.f0.b.a);
    if (combined == null) {
      Intrinsics.b();
      throw null;
    }
    // When a new combination arrives, switchMap drops the inner stream of the previous one, so
    // only the newest program, connection and support values decide the state.
    Flowable<StreamingEqualizerState> mapped = combined.map(ShowEqualizerMapper.INSTANCE).switchMap(new ShouldShowEqualizerFunction<>(streamingEqualizerModel));
    Intrinsics.a(mapped, "Flowables.combineLatest(\u2026          }\n            }");

    // distinctUntilChanged stops the view from being called again with an unchanged state.
    Disposable disposable = mapped.distinctUntilChanged().observeOn(schedulersProvider.mainThread()).subscribe(new Consumer<StreamingEqualizerState>() {
      @Override
      public void accept(StreamingEqualizerState state) {
        EqualizerButtonPresenter presenter = EqualizerButtonPresenter.this;
        EqualizerButtonView buttonView = view;
        Intrinsics.a(state, "equalizerButtonViewState");
        if (presenter == null) {
          throw null;
        }
        // UNAVAILABLE hides the button. Any other state calls setActive: ACTIVE gives
        // setActive(true), and every other available state gives setActive(false).
        if (state != StreamingEqualizerState.UNAVAILABLE) {
          buttonView.setActive(state == StreamingEqualizerState.ACTIVE);
        } else {
          buttonView.hideButton();
        }
      }
    });
    Intrinsics.a(disposable, "streamingEqualizerModel.\u2026ualizerButtonViewState) }");

    register(disposable);
  }
}
