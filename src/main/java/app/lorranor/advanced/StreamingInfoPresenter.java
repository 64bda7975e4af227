/*
 * Shows or hides the streaming indicator on an AshaStreamingView according to the streaming state.
 * bind subscribes to observeStreamingState, drops consecutive equal values and moves to the main
 * thread. For each value it calls showAshaIndicator when the state is StreamingState2.Streaming
 * and hideAshaIndicator for any other state. The subscription is registered with the base
 * presenter, and LorranorPagePresenter stops it by clearing disposables.
 */
package app.lorranor.advanced;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import c.a.streaming.equalizer.AshaStreamingView;
import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;
import app.scheduling.SchedulersProvider;
import app.ui.base.BasePresenter;

public final class StreamingInfoPresenter extends BasePresenter<AshaStreamingView> {
    public final StreamingEqualizerInteractor streamingModel;
    public final SchedulersProvider schedulers;

    public StreamingInfoPresenter(StreamingEqualizerInteractor streamingEqualizerStateRepository, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(streamingEqualizerStateRepository, "streamingModel");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        this.streamingModel = streamingEqualizerStateRepository;
        this.schedulers = schedulersProvider;
    }

    @Override
    public void bind(final AshaStreamingView ashaStreamingView) {
        g0.j.b.g.d(ashaStreamingView, "view");
        // No subscribeOn is set here, so the upstream runs on whatever thread
        // observeStreamingState uses; only the view calls are moved to the main thread.
        io.reactivex.disposables.Disposable disposable = this.streamingModel.observeStreamingState().distinctUntilChanged().observeOn(this.schedulers.mainThread()).subscribe(new e0.b.a0.e() {
            @Override
            public void accept(Object obj) {
                StreamingStateData data = (StreamingStateData) obj;
                StreamingInfoPresenter presenter = StreamingInfoPresenter.this;
                AshaStreamingView view = ashaStreamingView;
                StreamingState2 streamingState = data.streamingState;
                if (presenter == null) {
                    throw null;
                }
                if (streamingState == null) {
                    throw null;
                }
                // Any state that is not Streaming, whatever its subtype, hides the indicator.
                if (streamingState instanceof StreamingState2.Streaming) {
                    view.showAshaIndicator();
                } else {
                    view.hideAshaIndicator();
                }
            }
        });
        g0.j.b.g.a(disposable, "streamingModel.streaming\u2026lity(it.streamingState) }");
        register(disposable);
    }
}
