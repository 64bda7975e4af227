package app.startup;

import app.hearing.connection.LorranorPairingRepository;
import app.lorranor.overview.LorranorPairingDependencies;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the refitting and lorranor availability models. Its disposables is created per instance,
 * not injected.
 */
public final class RefittingStartupModels {
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final LorranorPairingRepository refittingModel;
	public final LorranorPairingDependencies lorranorAvailabilityModel;

	public RefittingStartupModels(LorranorPairingRepository lorranorPairingRepository, LorranorPairingDependencies lorranorPairingDependencies) {
		Intrinsics.d(lorranorPairingRepository, "refittingModel");
		Intrinsics.d(lorranorPairingDependencies, "lorranorAvailabilityModel");
		refittingModel = lorranorPairingRepository;
		lorranorAvailabilityModel = lorranorPairingDependencies;
	}
}
