package c.a.cache;

import io.reactivex.Single;


import g0.j.b.g;

import java.util.concurrent.Callable;

/**
 * Holds one fetched value whose freshness comes from the validator; fetchSettings must be set
 * before getSettings or observeSettings is used.
 */
public final class SettingsCache<SettingsType> implements ClearableCache {
  public final CacheValidator cacheValidator;
  public SettingsType cachedSettings;
  public kotlin.jvm.functions.Function0<? extends Single<SettingsType>> fetchSettings;

  public SettingsCache(CacheValidator cacheValidator) {
    g.d(cacheValidator, "cacheValidator");
    this.cacheValidator = cacheValidator;
  }

  /**
   * Serves the cached value while the current time is at or before expiresAt; when nothing is
   * cached or it has expired, takes the fetched value once the fetch completes (taken at its item, the
   * fetch's io task was disposed while the caller's next request ran on its thread: a dispose arriving late
   * from the subscribing thread interrupted that request).
   */
  public final Single<SettingsType> getSettings() {
    Single<SettingsType> settings = io.reactivex.Maybe.fromCallable(new Callable<SettingsType>() {
      @Override
      public final SettingsType call() {
        return SettingsCache.this.cachedSettings;
      }
    }).filter(new e0.b.a0.j<SettingsType>() {
      @Override
      public final boolean test(SettingsType value) {
        // With expiresAt still 0 at start, any cached value fails here until a fetch sets the
        // expiry.
        return System.currentTimeMillis() <= SettingsCache.this.cacheValidator.expiresAt;
      }
    }).switchIfEmpty(this.observeSettings().singleOrError());
    g.a(settings, "Maybe.fromCallable<Setti…eSettings.firstOrError())");
    return settings;
  }

  public final io.reactivex.Observable<SettingsType> observeSettings() {
    kotlin.jvm.functions.Function0<? extends Single<SettingsType>> fetch = this.fetchSettings;
    if (fetch != null) {
      io.reactivex.Observable observable;
      // Each call invokes the fetch function anew, so every observeSettings call builds its own
      // shared stream.
      Single<SettingsType> invoke = fetch.invoke();
      if (invoke != null) {
        // Stores the value first, then restarts the expiry from the moment of this fetch.
        Single<SettingsType> cachingSettings = invoke.doOnSuccess(new CacheUpdater(0, this)).doOnSuccess(new CacheUpdater(1, this));
        observable = cachingSettings.toObservable();
        // Shares one fetch between all current subscribers.
        io.reactivex.Observable<SettingsType> refCount = observable.publish().refCount();
        g.a(refCount, "(fetchableSettings?.invo…)\n            .refCount()");
        return refCount;
      }
    }
    // Reached when fetchSettings is unset or returns null.
    throw new IllegalStateException("Fetch method not configured");
  }

  @Override
  public io.reactivex.Completable clear() {
    // Drops only the value; expiresAt stays, and the next getSettings fetches because nothing is
    // cached.
    io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new CacheClearer(this));
    g.a(completable, "Completable.fromAction { cachedSettings = null }");
    return completable;
  }
}
