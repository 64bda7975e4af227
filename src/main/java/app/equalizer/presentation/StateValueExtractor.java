package app.equalizer.presentation;

import app.streaming.StreamingStateData;

/**
 * Whether the hearing aids stream over ASHA (Android's hearing-aid profile) in this streaming state.
 */
public final class StateValueExtractor<T, R> implements io.reactivex.functions.Function<StreamingStateData, Boolean> {
    public static final StateValueExtractor INSTANCE = new StateValueExtractor<>();

    @Override
    public Boolean apply(StreamingStateData state) {
        return state.isAshaStreaming;
    }
}
