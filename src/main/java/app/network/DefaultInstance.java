package app.network;

/**
 * Carries no state; the single shared instance is all it offers.
 */
public final class DefaultInstance {
    public final static DefaultInstance instance = new DefaultInstance();
}
