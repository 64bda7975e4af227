/*
 * Maps each incoming Locale to a Completable that clears the data-location settings cache held by
 * the repository in SettingsCacheDependencies; the locale value is only null-checked and otherwise
 * not used.
 */
package datalocation.interactor;

import c.a.cache.SettingsCache;
import c.a.cache.CacheClearer;
import app.datalocation.settings.DataLocationSettings;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCachedSettingsMapper<T, R> implements Function {
    public final SettingsCacheDependencies dependencies;

    public ClearCachedSettingsMapper(SettingsCacheDependencies settingsCacheDependencies) {
        this.dependencies = settingsCacheDependencies;
    }

    /**
     * Nothing is cleared during apply: Completable.fromAction runs the CacheClearer action only
     * when the returned Completable is subscribed to, so the caller must subscribe for the cache
     * to be cleared.
     */
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Locale) obj, "it");
        SettingsCache<DataLocationSettings> settingsCache = this.dependencies.dataLocationSettingsRepository.settingsCache;
        if (settingsCache != null) {
            Completable clear = Completable.fromAction(new CacheClearer(settingsCache));
            Intrinsics.checkExpressionValueIsNotNull(clear, "Completable.fromAction { cachedSettings = null }");
            return clear;
        }
        throw null;
    }
}
