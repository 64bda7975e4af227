/*
 * Stateless AppLink variant; with no equals override, compare against INSTANCE.
 */
package app.link;

public final class UnhandledAppLink extends AppLink {
    public static final UnhandledAppLink INSTANCE = new UnhandledAppLink();

    public UnhandledAppLink() {
        super();
    }
}
