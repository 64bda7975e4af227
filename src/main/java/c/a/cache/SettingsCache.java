package c.a.cache;

import io.reactivex.Single;

import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.single.SingleToObservable;

import g0.j.b.g;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one fetched value whose freshness comes from the validator; fetchSettings must be set
 * before getSettings or observeSettings is used.
 */
public final class SettingsCache<SettingsType> implements ClearableCache {
  public final CacheValidator cacheValidator;
  public SettingsType cachedSettings;
  public kotlin.jvm.functions.Function0<? extends t<SettingsType>> fetchSettings;

  public SettingsCache(CacheValidator cacheValidator) {
    g.d(cacheValidator, "cacheValidator");
    this.cacheValidator = cacheValidator;
  }

  /**
   * Serves the cached value while the current time is at or before expiresAt; when nothing is
   * cached or it has expired, takes the first fetched value.
   */
  public final t<SettingsType> getSettings() {
    t<SettingsType> settings = io.reactivex.Maybe.a(new Callable<SettingsType>() {
      @Override
      public final SettingsType call() {
        return SettingsCache.this.cachedSettings;
      }
    }).a(new e0.b.a0.j<SettingsType>() {
      @Override
      public final boolean test(SettingsType value) {
        // With expiresAt still 0 at start, any cached value fails here until a fetch sets the
        // expiry.
        return System.currentTimeMillis() <= SettingsCache.this.cacheValidator.expiresAt;
      }
    }).a(this.observeSettings().a());
    g.a(settings, "Maybe.fromCallable<Setti…eSettings.firstOrError())");
    return settings;
  }

  public final io.reactivex.Observable<SettingsType> observeSettings() {
    kotlin.jvm.functions.Function0<? extends t<SettingsType>> fetch = this.fetchSettings;
    if (fetch != null) {
      io.reactivex.Observable observable;
      // Each call invokes the fetch function anew, so every observeSettings call builds its own
      // shared stream.
      t invoke = fetch.invoke();
      if (invoke != null) {
        // Stores the value first, then restarts the expiry from the moment of this fetch.
        t cachingSettings = invoke.b(new CacheUpdater(0, this)).b(new CacheUpdater(1, this));
        if (cachingSettings instanceof e0.b.b0.c.d) {
          observable = ((e0.b.b0.c.d) cachingSettings).a();
        } else {
          observable = new SingleToObservable<>(cachingSettings);
        }
        // Shares one fetch between all current subscribers.
        AtomicReference reference = new AtomicReference<>();
        ObservablePublish.b source = new ObservablePublish.b<>(reference);
        ObservablePublish publish = new ObservablePublish(source, observable, reference);
        ObservableRefCount refCount = new ObservableRefCount<>(publish);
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
    io.reactivex.Completable completable = io.reactivex.Completable.d(new CacheClearer(this));
    g.a(completable, "Completable.fromAction { cachedSettings = null }");
    return completable;
  }
}
