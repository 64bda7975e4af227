/*
 * Turns each user-state change into one Completable that clears every cache listed in the settings
 * cache registry.
 */
package app.startup;

import c.a.cache.CacheClearMapper;
import app.userstate.UserState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheOnEventMapper<T, R> implements Function<UserState, Completable> {
	public final CcsSettingsCacheClearModel model;

	public ClearCacheOnEventMapper(CcsSettingsCacheClearModel ccsSettingsCacheClearModel) {
		this.model = ccsSettingsCacheClearModel;
	}

	@Override
	public final Completable apply(UserState it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		// The list is read on each apply, not at construction, so the caches it holds at the time
		// of the change are the ones cleared.
		List list = this.model.ccsSettingsCacheProvider.caches;
		ObjectHelper.requireNonNull(list, "source is null");
		// flatMapCompletable starts all clears at once and completes when every one has; an empty
		// list completes at once, and the first error fails the whole Completable.
		Completable clearCaches = new ObservableFromIterable<>(list).flatMapCompletable(CacheClearMapper.INSTANCE);
		Intrinsics.checkExpressionValueIsNotNull(clearCaches, "Observable.fromIterable(\u2026e -> cache.clearCache() }");
		return clearCaches;
	}
}
