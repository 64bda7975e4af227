/*
 * Keeps the cached data-location settings current. initialize subscribes two streams into
 * disposables: one fetches the settings when a user state passes the logged-in filter, and the
 * other clears the cached settings and reads them again on each locale value. Both do their work
 * on the io scheduler. An error in either stream ends only that subscription, and the error goes
 * to its own logger.
 */
package app.startup;

import app.scheduling.SchedulersProvider;

import app.locale.country.CountryResolver;
import datalocation.interactor.ClearCachedSettingsMapper;
import datalocation.interactor.LoggedInStateFilter;
import datalocation.interactor.ReadCachedSettingsMapper;
import datalocation.interactor.SettingsCacheDependencies;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import app.datalocation.settings.DataLocationSettings;
import com.ixtatix.remotecontrol.presentation.application.FetchDataLocationSettingsOnSignInSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.FetchDataLocationSettingsOnSignInErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.FetchDataLocationSettingsOnLocaleChangeSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.FetchDataLocationSettingsOnLocaleChangeErrorLogger;
import c.a.cache.SettingsCache;

import kotlin.jvm.internal.Intrinsics;

public final class DataLocationStartupModels {
	public final SettingsCacheDependencies dataLocationSettingsStateModel;
	/**
	 * Owns both subscriptions started by initialize; disposing it stops them.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final SchedulersProvider schedulersProvider;

	public DataLocationStartupModels(SettingsCacheDependencies settingsCacheDependencies, SchedulersProvider schedulersProvider2) {
		Intrinsics.checkParameterIsNotNull(settingsCacheDependencies, "dataLocationSettingsStateModel");
		Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
		dataLocationSettingsStateModel = settingsCacheDependencies;
		schedulersProvider = schedulersProvider2;
	}

	/**
	 * Fetches the data-location settings again when a user signs in and when the system's locale
	 * changes (LocaleProvider's broadcast).
	 */
	public final void initialize() {
		SettingsCacheDependencies model = dataLocationSettingsStateModel;
		// Captured once, so every locale change reads back from the same settings cache.
		SettingsCache<DataLocationSettings> cache = model.dataLocationSettingsRepository.settingsCache;
		// flatMap, not switchMap: a second sign-in does not cancel a fetch already running, so
		// both results reach the success logger.
		disposables.add(model.userStateProvider.observeUserState()
				.filter(LoggedInStateFilter.INSTANCE)
				// the user state changes on the thread that set it (each token's sign-in callback, on the main thread):
				// the settings download (a blocking request) runs on io
				.observeOn(schedulersProvider.io())
				.flatMap(new ReadCachedSettingsMapper<>(model))
				.subscribeOn(schedulersProvider.io())
				.subscribe(it -> FetchDataLocationSettingsOnSignInSuccessLogger.INSTANCE.invoke((DataLocationSettings) it), e -> FetchDataLocationSettingsOnSignInErrorLogger.INSTANCE.invoke((Throwable) e)));
		// The cast requires localeRepository to be a CountryResolver, otherwise initialize throws
		// ClassCastException. andThen subscribes to getSettings only after the clear completes, so
		// the read never starts ahead of the clear.
		disposables.add(((CountryResolver) model.localeRepository).localeProvider.localeSubject
				.observeOn(schedulersProvider.io())
				.flatMapSingle(locale -> ((Completable) new ClearCachedSettingsMapper<>(model).apply(locale)).andThen(cache.getSettings()))
				.subscribeOn(schedulersProvider.io())
				.subscribe(FetchDataLocationSettingsOnLocaleChangeSuccessLogger.INSTANCE::invoke, FetchDataLocationSettingsOnLocaleChangeErrorLogger.INSTANCE::invoke));
	}
}
