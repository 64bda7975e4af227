package app.datalogging.state;

import app.network.ForegroundDetector;

import java.util.UUID;

/**
 * Shared mutable session data. SessionUpdater writes both fields, and SessionIdMapper reads
 * sessionId.
 */
public final class SessionState {
    public final ForegroundDetector backgroundDetector;
    // Time the app went to the background, or null while it is in the foreground.
    public Long lastBackgroundTimestamp;
    /**
     * Each instance starts with a new random id, so every new SessionState begins its own session.
     */
    public UUID sessionId = UUID.randomUUID();

    public SessionState(ForegroundDetector backgroundDetector) {
        this.backgroundDetector = backgroundDetector;
    }

}
