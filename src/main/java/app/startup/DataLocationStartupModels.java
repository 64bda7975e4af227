package app.startup;

import app.scheduling.SchedulersProvider;

import datalocation.interactor.SettingsCacheDependencies;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup holder for data-location settings. Its disposables is created here, not injected, so
 * each instance owns a separate set.
 */
public final class DataLocationStartupModels {
	public final SettingsCacheDependencies dataLocationSettingsStateModel;
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final SchedulersProvider schedulersProvider;

	public DataLocationStartupModels(SettingsCacheDependencies settingsCacheDependencies, SchedulersProvider schedulersProvider2) {
		Intrinsics.d(settingsCacheDependencies, "dataLocationSettingsStateModel");
		Intrinsics.d(schedulersProvider2, "schedulersProvider");
		dataLocationSettingsStateModel = settingsCacheDependencies;
		schedulersProvider = schedulersProvider2;
	}
}
