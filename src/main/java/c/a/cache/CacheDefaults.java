/*
 * Holds the default time to live: one day, which is 86,400,000 milliseconds.
 */
package c.a.cache;

import java.util.concurrent.TimeUnit;

public final class CacheDefaults {
  public static final long defaultTtlMillis = TimeUnit.DAYS.toMillis(1);
}
