package app.equalizer.presentation;

import com.ixtatix.streaming.domain.StreamingEqualizerState;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * The equalizer button's state: hidden (UNAVAILABLE) when it is not to be shown, otherwise ACTIVE
 * while the phone streams to the aids over ASHA and INACTIVE when it does not.
 */
public final class ShouldShowEqualizerFunction<T, R> implements Function<Boolean, Publisher<StreamingEqualizerState>> {
    public final StreamingEqualizerInteractor streamingEqualizerModel;

    public ShouldShowEqualizerFunction(StreamingEqualizerInteractor streamingEqualizerModel) {
        this.streamingEqualizerModel = streamingEqualizerModel;
    }

    @Override
    public Publisher<StreamingEqualizerState> apply(Boolean show) {
        if (!show) {
            return Flowable.just(StreamingEqualizerState.UNAVAILABLE);
        }
        return streamingEqualizerModel.observeStreamingState()
                .map(state -> state.isAshaStreaming ? StreamingEqualizerState.ACTIVE : StreamingEqualizerState.INACTIVE);
    }
}
