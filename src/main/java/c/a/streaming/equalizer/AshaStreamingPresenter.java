/*
 * Shows or hides the Asha streaming indicator on an AshaStreamingView, based on the streaming
 * state from the interactor's streaming BLE repository. bind turns each state into a Boolean with
 * StateValueExtractor and hands the chain's Disposable to register.
 */
package c.a.streaming.equalizer;

import app.ui.base.BasePresenter;
import app.scheduling.SchedulersProvider;
import app.equalizer.presentation.StateValueExtractor;
import app.equalizer.presentation.StreamingEqualizerInteractor;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class AshaStreamingPresenter extends BasePresenter<AshaStreamingView> {
  public final StreamingEqualizerInteractor streamingModel;
  public final SchedulersProvider schedulersProvider;

  public AshaStreamingPresenter(StreamingEqualizerInteractor streamingModel, SchedulersProvider schedulersProvider) {
    Intrinsics.d(streamingModel, "streamingModel");
    Intrinsics.d(schedulersProvider, "schedulersProvider");

    this.streamingModel = streamingModel;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void bind(AshaStreamingView view) {
    Intrinsics.d(view, "view");

    // The chain subscribes on the interactor's background scheduler and observes on this
    // presenter's main-thread scheduler. Because distinctUntilChanged drops repeats, a run true,
    // true, false reaches the view as one show and one hide.
    Disposable disposable = streamingModel.getStreamingBleRepository().observeStreamingState()
      .map(StateValueExtractor.INSTANCE)
      .subscribeOn(streamingModel.getSchedulersProvider().background())
      .distinctUntilChanged()
      .observeOn(schedulersProvider.mainThread())
      .subscribe((Consumer<Boolean>) isAshaStreaming ->
      {
        Intrinsics.a(isAshaStreaming, "isAshaStreaming");
        // True shows the indicator and false hides it.
        if (isAshaStreaming) {
          view.showAshaIndicator();
        } else {
          view.hideAshaIndicator();
        }
      });
    Intrinsics.a(disposable, "streamingModel.isAshaStr\u2026bility(isAshaStreaming) }");
    register(disposable);
  }
}
