package app.startup;

import alviro.usecase.FitnessDependencies;
import alviro.usecase.AlviRoSupport;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup holder for the fitness status and fitness cache models, with its own disposables created
 * per instance.
 */
public final class FitnessStartupModels {
	public final AlviRoSupport fitnessStatusModel;
	public final FitnessDependencies fitnessClearCacheModel;
	public final CompositeDisposable disposables = new CompositeDisposable();

	public FitnessStartupModels(AlviRoSupport alviRoSupport, FitnessDependencies fitnessDependencies) {
		Intrinsics.d(alviRoSupport, "fitnessStatusModel");
		Intrinsics.d(fitnessDependencies, "fitnessClearCacheModel");
		fitnessStatusModel = alviRoSupport;
		fitnessClearCacheModel = fitnessDependencies;
	}
}
