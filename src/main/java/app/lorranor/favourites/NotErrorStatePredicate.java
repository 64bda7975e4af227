package app.lorranor.favourites;

import app.streaming.StreamingState2;
import app.streaming.StreamingStateData;

/**
 * A stateless test, shared through INSTANCE. It answers false while the streaming state is
 * Streaming and true for any other streaming state.
 */
public final class NotErrorStatePredicate<T> implements e0.b.a0.j {
    public static final NotErrorStatePredicate INSTANCE = new NotErrorStatePredicate();

    public NotErrorStatePredicate() {
    }

    @Override
    public boolean test(Object o) {
        StreamingStateData streamingStateData = (StreamingStateData) o;
        g0.j.b.g.d(streamingStateData, "it");
        StreamingState2 streamingState = streamingStateData.streamingState;
        if (streamingState == null) {
            // throw null raises NullPointerException when the data carries no streaming state.
            throw null;
        }
        return !(streamingState instanceof StreamingState2.Streaming);
    }
}
