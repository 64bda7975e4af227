/*
 * Maps every upstream RxJava value to the current session id, ignoring the input itself.
 */
package app.datalogging.state;

import io.reactivex.functions.Function;

public final class SessionIdMapper<T, R> implements Function<T, R> {
    public final SessionState session;

    public SessionIdMapper(SessionState sessionState) {
        session = sessionState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T it) {
        // The id is read on each call, so a session id replaced by SessionUpdater shows up in
        // later values; R must accept a UUID.
        return (R) session.sessionId;
    }
}
