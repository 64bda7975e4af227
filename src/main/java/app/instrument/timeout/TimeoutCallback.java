package app.instrument.timeout;

/**
 * Callback for completed timeouts
 */
public interface TimeoutCallback {
    /**
     * Callback receiving the ID of the timeout
     * @param timeoutId The ID of the timeout
     */
    void onTimeout(int timeoutId);
}
