package app.link;

/**
 * Base of all link kinds. Consumers tell them apart by subclass.
 */
public abstract class AppLink {
    public AppLink() {}
}
