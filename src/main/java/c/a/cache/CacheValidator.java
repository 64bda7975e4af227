package c.a.cache;

/**
 * expiresAt starts at 0, so a new validator counts as expired.
 */
public final class CacheValidator {
  public long expiresAt;
  public final long ttlMillis;

  // Bit 0 of defaultsMask selects the default time to live.
  public CacheValidator(long ttlMillis, int defaultsMask) {
    // Any odd mask, for example 3, picks the default and ignores ttlMillis.
    this((defaultsMask & 1) != 0 ? CacheDefaults.defaultTtlMillis : ttlMillis);
  }

  public CacheValidator(long ttlMillis) {
    this.ttlMillis = ttlMillis;
  }

  public CacheValidator() {
    this(CacheDefaults.defaultTtlMillis);
  }
}
