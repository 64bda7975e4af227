/*
 * Holds the dependencies of the ifttt startup streams and the CompositeDisposable they are added
 * to. IftttStartupConsumer reads every field except iftttTriggerHandler, which
 * HearingAidEventHandler reads once per event. All five constructor arguments are null-checked
 * before they are stored.
 */
package app.startup;

import app.hearingaid.events.HearingAidEventBridge;
import app.ifttt.IftttIntroDependencies;
import app.ifttt.IftttTriggerModel;
import app.ifttt3.IftttTriggerDependencies;
import app.scheduling.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class IftttStartupModels {
	public final IftttTriggerDependencies iftttTriggerHandler;
	public final SchedulersProvider schedulersProvider;
	public final IftttTriggerModel iftttTriggerModel;
	public final IftttIntroDependencies iftttClearIntroCompletionStateModel;
	/**
	 * Created per instance, not injected; it receives the five Disposables from
	 * IftttStartupConsumer.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Source of the battery, connection, mute, volume, program and program-list flows that are
	 * merged into the ifttt event stream.
	 */
	public final HearingAidEventBridge router;

	public IftttStartupModels(IftttTriggerModel iftttTriggerModel2, IftttTriggerDependencies iftttTriggerDependencies, IftttIntroDependencies iftttIntroDependencies, HearingAidEventBridge hearingAidEventBridge, SchedulersProvider schedulersProvider2) {
		Intrinsics.checkParameterIsNotNull(iftttTriggerModel2, "iftttTriggerModel");
		Intrinsics.checkParameterIsNotNull(iftttTriggerDependencies, "iftttTriggerHandler");
		Intrinsics.checkParameterIsNotNull(iftttIntroDependencies, "iftttClearIntroCompletionStateModel");
		Intrinsics.checkParameterIsNotNull(hearingAidEventBridge, "router");
		Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
		iftttTriggerModel = iftttTriggerModel2;
		iftttTriggerHandler = iftttTriggerDependencies;
		iftttClearIntroCompletionStateModel = iftttIntroDependencies;
		router = hearingAidEventBridge;
		schedulersProvider = schedulersProvider2;
	}
}
