package c.a.cache;

/**
 * When run, sets the given SettingsCache's stored value to null, so the next getSettings finds
 * nothing cached and fetches.
 */
public final class CacheClearer implements e0.b.a0.a {
    public final SettingsCache settingsCache;

    public CacheClearer(SettingsCache cache) {
        this.settingsCache = cache;
    }

    @Override
    public final void run() {
        this.settingsCache.cachedSettings = null;
    }
}
