/*
 * Holds a single constant: a consent cache lifetime of 8 hours, which is 8 × 3,600,000 =
 * 28,800,000 ms.
 */
package app.consent.model;

import java.util.concurrent.TimeUnit;

public final class ConsentCacheConfig {

    public static final long cacheDurationMillis = TimeUnit.HOURS.toMillis(8);
}
