/*
 * Stateless AppLink variant; with no equals override, compare against INSTANCE.
 */
package app.link;

public final class IgnoredAppLink extends AppLink {
    public static final IgnoredAppLink INSTANCE = new IgnoredAppLink();

    public IgnoredAppLink() {
        super();
    }
}
