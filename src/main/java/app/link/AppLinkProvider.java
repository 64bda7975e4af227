package app.link;

/**
 * Gives access to the app link that was resolved from the launch intent.
 */
public interface AppLinkProvider {
    /**
     * Returns null before any link is stored and after it is cleared.
     */
    AppLink getAppLink();
}
