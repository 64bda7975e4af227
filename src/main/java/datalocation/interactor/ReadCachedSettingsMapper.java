/*
 * Maps each UserState to the stream returned by observeSettings on the repository's settings
 * cache, calling it once per user state received; the state's content is not used.
 */
package datalocation.interactor;

import app.userstate.UserState;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReadCachedSettingsMapper<T, R> implements Function {
    public final SettingsCacheDependencies dependencies;

    public ReadCachedSettingsMapper(SettingsCacheDependencies settingsCacheDependencies) {
        this.dependencies = settingsCacheDependencies;
    }

    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((UserState) obj, "it");
        return this.dependencies.dataLocationSettingsRepository.settingsCache.observeSettings();
    }
}
