/*
 * Lets a cache be emptied through the Completable that clear returns.
 */
package c.a.cache;

public interface ClearableCache {
    io.reactivex.Completable clear();
}
