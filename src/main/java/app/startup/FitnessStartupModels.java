/*
 * Runs the hearing-fitness background streams. startFitnessModels subscribes four independent
 * streams into one CompositeDisposable; it reads the support flag through fitnessStatusModel and
 * clears caches through fitnessClearCacheModel. The doOnNext steps of each stream do the work, and
 * the loggers only report the passed values or the error that ends the stream. An error ends only
 * its own stream.
 */
package app.startup;

import alviro.usecase.FitnessDependencies;
import alviro.usecase.AlviRoSupport;
import alviro.usecase.ApplicationModeConsumer;
import alviro.usecase.EnabledConsumer;
import alviro.usecase.FitnessConfigMapper;
import alviro.usecase.GoalReachedHandler;
import alviro.usecase.NotEnabledPredicate;
import alviro.usecase.SupportedFlagConsumer;
import alviro.usecase.TruePredicate;
import alviro.usecase.UserStateConsumer;
import app.fitness.model2.FitnessConfigurationOnNorveRo;
import com.ixtatix.remotecontrol.presentation.application.CheckHearingFitnessSupportedSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.CheckHearingFitnessSupportedErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnUserStateChangeSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnUserStateChangeErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnApplicationModeChangeSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnApplicationModeChangeErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnHearingFitnessDisabledSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearHearingFitnessCacheOnHearingFitnessDisabledErrorLogger;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class FitnessStartupModels {
	public final AlviRoSupport fitnessStatusModel;
	public final FitnessDependencies fitnessClearCacheModel;
	/**
	 * Owns the four subscriptions from startFitnessModels; clearing or disposing it stops them
	 * all.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();

	public FitnessStartupModels(AlviRoSupport alviRoSupport, FitnessDependencies fitnessDependencies) {
		Intrinsics.checkParameterIsNotNull(alviRoSupport, "fitnessStatusModel");
		Intrinsics.checkParameterIsNotNull(fitnessDependencies, "fitnessClearCacheModel");
		fitnessStatusModel = alviRoSupport;
		fitnessClearCacheModel = fitnessDependencies;
	}

	/**
	 * Starts the hearing-fitness background work: whenever a hearing aid connects, reads whether
	 * it supports hearing fitness and stores the flag; clears the fitness caches when the user
	 * changes (and the goal and intro state on sign-out), when the app mode changes and when
	 * hearing fitness is switched off.
	 */
	public final void startFitnessModels() {
		FitnessConfigurationOnNorveRo configuration = fitnessStatusModel.fitnessConfiguration;
		// Only true values pass, so a disconnect reads nothing. switchMapSingle disposes a config
		// read that is still pending when the next connect arrives, so only the flag of the latest
		// connection is stored. subscribeOn moves the subscription to io.
		disposables.add(configuration.anyHaConnected
				.filter(TruePredicate.instance)
				.switchMapSingle(new FitnessConfigMapper<>(fitnessStatusModel))
				.doOnNext(new SupportedFlagConsumer<>(fitnessStatusModel))
				.subscribeOn(fitnessStatusModel.schedulersProvider.io())
				.subscribe(it -> CheckHearingFitnessSupportedSuccessLogger.INSTANCE.invoke((Boolean) it),
						e -> CheckHearingFitnessSupportedErrorLogger.INSTANCE.invoke((Throwable) e)));
		// The two doOnNext steps run in order for each user state: goal-reached handling first,
		// then the user-state cache clearing. If the first throws, the second is skipped and the
		// stream ends.
		disposables.add(fitnessClearCacheModel.userStateProvider.observeUserState()
				.doOnNext(new GoalReachedHandler<>(fitnessClearCacheModel))
				.doOnNext(new UserStateConsumer<>(fitnessClearCacheModel))
				.subscribe(ClearHearingFitnessCacheOnUserStateChangeSuccessLogger.INSTANCE::invoke,
						ClearHearingFitnessCacheOnUserStateChangeErrorLogger.INSTANCE::invoke));
		// Each app mode emitted, repeats included, reaches ApplicationModeConsumer; no distinct
		// filter is applied here.
		disposables.add(fitnessClearCacheModel.applicationModeProvider.getAppModes()
				.doOnNext(new ApplicationModeConsumer<>(fitnessClearCacheModel))
				.subscribe(ClearHearingFitnessCacheOnApplicationModeChangeSuccessLogger.INSTANCE::invoke,
						ClearHearingFitnessCacheOnApplicationModeChangeErrorLogger.INSTANCE::invoke));
		// Values rejected by NotEnabledPredicate never reach EnabledConsumer; the values that pass
		// are also the ones the success logger receives.
		disposables.add(fitnessClearCacheModel.alviRoSettingsStateProvider.observeEnabled()
				.filter(NotEnabledPredicate.instance)
				.doOnNext(new EnabledConsumer<>(fitnessClearCacheModel))
				.subscribe(it -> ClearHearingFitnessCacheOnHearingFitnessDisabledSuccessLogger.INSTANCE.invoke((Boolean) it),
						e -> ClearHearingFitnessCacheOnHearingFitnessDisabledErrorLogger.INSTANCE.invoke((Throwable) e)));
	}
}
