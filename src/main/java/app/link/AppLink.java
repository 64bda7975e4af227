package app.link;

/**
 * Base of all link kinds. Consumers tell them apart by subclass.
 */
public abstract class AppLink {
    public AppLink() {}

    /** Constructor of the Kotlin sealed-class shape (the argument is the unused marker). */
    public AppLink(Object marker) {}
}
