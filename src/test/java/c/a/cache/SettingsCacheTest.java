/*
 * Checks SettingsCache against a fetch method that counts its calls and names each result after
 * the count, so the returned string shows which fetch served a read: "settings-1" came from the
 * first fetch and "settings-2" from the second.
 */
package c.a.cache;

import static org.junit.Assert.assertEquals;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/**
 * The capability-settings cache: one fetch serves every read until the time to live runs out, and
 * clearing drops the value so the next read fetches again.
 */
public class SettingsCacheTest {

    /**
     * JUnit builds a new test instance for each test method, so the count starts at zero in every
     * test.
     */
    private final AtomicInteger fetches = new AtomicInteger();

    private SettingsCache<String> cacheWithTtl(long ttlMillis) {
        SettingsCache<String> cache = new SettingsCache<>(new CacheValidator(ttlMillis));
        cache.fetchSettings = () -> Single.fromCallable(() -> "settings-" + fetches.incrementAndGet());
        return cache;
    }

    @Test
    public void fetchedSettingsAreServedFromTheCacheWithinTheTimeToLive() {
        SettingsCache<String> cache = cacheWithTtl(CacheDefaults.defaultTtlMillis);

        assertEquals("settings-1", cache.getSettings().blockingGet());
        assertEquals("settings-1", cache.getSettings().blockingGet());
        assertEquals(1, fetches.get());
    }

    @Test
    public void expiredSettingsAreFetchedAgain() throws InterruptedException {
        // A time to live of zero, together with the 5 ms sleep below, makes the first value stale
        // by the second read.
        SettingsCache<String> cache = cacheWithTtl(0);

        assertEquals("settings-1", cache.getSettings().blockingGet());
        Thread.sleep(5);
        assertEquals("settings-2", cache.getSettings().blockingGet());
        assertEquals(2, fetches.get());
    }

    @Test
    public void clearingTheCacheMakesTheNextReadFetch() {
        SettingsCache<String> cache = cacheWithTtl(CacheDefaults.defaultTtlMillis);
        cache.getSettings().blockingGet();

        cache.clear().blockingAwait();

        // The read before clear was fetch 1, so "settings-2" shows that clear forced a new fetch.
        assertEquals("settings-2", cache.getSettings().blockingGet());
    }

    @Test(expected = IllegalStateException.class)
    public void readingWithoutAFetchMethodFails() {
        new SettingsCache<String>(new CacheValidator(1000)).getSettings().blockingGet();
    }
}
