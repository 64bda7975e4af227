/*
 * Holds the three dependencies for clearing the settings caches. StartupModelHolder reads
 * userStateProvider and schedulersProvider to build its user-change stream, and
 * ClearCacheOnEventMapper reads the caches list of ccsSettingsCacheProvider on every change. Each
 * constructor argument is null-checked before it is stored.
 */
package app.startup;

import c.a.cache.SettingsCacheRegistry;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import kotlin.jvm.internal.Intrinsics;

public final class CcsSettingsCacheClearModel {
	public final UserStateReader userStateProvider;
	public final SchedulersProvider schedulersProvider;
	public final SettingsCacheRegistry ccsSettingsCacheProvider;

	public CcsSettingsCacheClearModel(SettingsCacheRegistry ccsSettingsCacheProvider2, UserStateReader userStateProvider2, SchedulersProvider schedulersProvider2) {
		Intrinsics.checkParameterIsNotNull(ccsSettingsCacheProvider2, "ccsSettingsCacheProvider");
		Intrinsics.checkParameterIsNotNull(userStateProvider2, "userStateProvider");
		Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
		ccsSettingsCacheProvider = ccsSettingsCacheProvider2;
		userStateProvider = userStateProvider2;
		schedulersProvider = schedulersProvider2;
	}
}
