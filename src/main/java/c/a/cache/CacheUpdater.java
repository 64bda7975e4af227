/*
 * Runs as a success side effect on a freshly fetched settings value for a SettingsCache owner, and
 * the index picks the step. observeSettings chains index 0 and then index 1, so the value is
 * stored before its expiry restarts.
 */
package c.a.cache;

/**
 * Index 0 stores the fetched settings, index 1 restarts the validator's expiry.
 */
public final class CacheUpdater implements e0.b.a0.e {
    public final int index;
    public final Object owner;

    public CacheUpdater(int i, Object obj) {
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        if (i == 0) {
            ((SettingsCache) this.owner).cachedSettings = obj;
        } else if (i == 1) {
            CacheValidator cacheValidator = ((SettingsCache) this.owner).cacheValidator;
            if (cacheValidator == null) {
                throw null;
            }
            // Example: ttlMillis 600,000 at current time 5,000 gives expiresAt 605,000, and the
            // value is served until then.
            cacheValidator.expiresAt = System.currentTimeMillis() + cacheValidator.ttlMillis;
        } else {
            throw null;
        }
    }
}
