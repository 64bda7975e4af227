package app.link;

/**
 * Once an app link is handled, it should be reset.
 */
public interface AppLinkResetter {

    /**
     * Reset the stored app link.
     */
    void clearAppLink();
}
