/*
 * Passes a streaming flag only when it is false, so LorranorFavouritesRestorer restores defaults
 * only while streaming is off.
 */
package app.lorranor.favourites;

public final class NotStreamingPredicate<T> implements e0.b.a0.j {
    public static final NotStreamingPredicate INSTANCE = new NotStreamingPredicate<>();

    @Override
    public boolean test(Object o) {
        Boolean itStreaming = (Boolean) o;
        g0.j.b.g.d(itStreaming, "itStreaming");
        return !itStreaming;
    }
}
