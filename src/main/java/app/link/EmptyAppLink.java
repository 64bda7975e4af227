package app.link;

/**
 * Returned when no known app link could be resolved from a URI.
 */
public final class EmptyAppLink extends AppLink {
    /**
     * Equality is by identity, so a separately built instance differs from INSTANCE.
     */
    public static final EmptyAppLink INSTANCE = new EmptyAppLink();

    public EmptyAppLink() {
        super();
    }
}
