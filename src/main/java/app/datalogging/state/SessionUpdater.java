package app.datalogging.state;

import io.reactivex.functions.Consumer;

import java.util.UUID;

public final class SessionUpdater<T> implements Consumer<Boolean> {
    public final SessionState session;

    public SessionUpdater(SessionState sessionState) {
        session = sessionState;
    }

    @Override
    public void accept(Boolean isInBackground) {

        // On return to the foreground, start a new session if the app stayed in the background for over 30 minutes.
        if (!isInBackground) {
            // A null timestamp gives 0, so no reset happens. It is null when the app has not been
            // backgrounded. Math.abs turns a clock moved backwards into a positive gap.
            long timeSinceBackground = session.lastBackgroundTimestamp != null ? Math.abs(
                    session.lastBackgroundTimestamp - System.currentTimeMillis()
            ) : 0L;

            // The threshold is 30 × 60 × 1000 = 1,800,000 ms. A gap of exactly 30 minutes keeps
            // the current session.
            boolean shouldResetSessionId = timeSinceBackground > 30 * 60 * 1000L;
            if (shouldResetSessionId) {
                session.sessionId = UUID.randomUUID();
            }
        }

        // This must run after the check above, because it clears the timestamp the check reads.
        session.lastBackgroundTimestamp = isInBackground ? (Long) System.currentTimeMillis() : null;
    }

}
