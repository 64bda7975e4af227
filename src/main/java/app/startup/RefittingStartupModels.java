package app.startup;

import app.hearing.connection.LorranorPairingRepository;
import app.lorranor.overview.HasEnabledProgramsMapper;
import app.lorranor.overview.LorranorPairingDependencies;

import io.reactivex.disposables.CompositeDisposable;
import app.lorranor.overview.LorranorProgramsAvailabilityStore;
import app.lorranor.overview.PairStatusSourceSelector;
import app.lorranor.overview.ProgramUpdateNotifier;
import com.ixtatix.remotecontrol.presentation.application.LorranorCurrentProgramChanged;
import com.ixtatix.remotecontrol.presentation.application.LorranorCurrentProgramChangedError;
import com.ixtatix.remotecontrol.presentation.application.LorranorProgramChangesCheckFailed;
import com.ixtatix.remotecontrol.presentation.application.LorranorProgramChangesCheckFailedSecond;
import com.ixtatix.remotecontrol.presentation.application.LorranorProgramNotLorranor;
import com.ixtatix.remotecontrol.presentation.application.LorranorProgramsReadAndChecked;
import com.ixtatix.remotecontrol.presentation.application.LorranorProgramsRetrievalError;
import com.ixtatix.domain.Side;
import io.reactivex.Flowable;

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
		Intrinsics.checkParameterIsNotNull(lorranorPairingRepository, "refittingModel");
		Intrinsics.checkParameterIsNotNull(lorranorPairingDependencies, "lorranorAvailabilityModel");
		refittingModel = lorranorPairingRepository;
		lorranorAvailabilityModel = lorranorPairingDependencies;
	}

	/**
	 * Starts the refitting (lorranor) models: the programs of each side are checked against the
	 * stored lorranor data (data of programs that are gone is deleted); whether lorranor programs
	 * are available is stored; a change of the current program resets the lorranor state.
	 */
	public final void startLorranorModels() {
		disposables.add(refittingModel.observeSidePrograms(Side.LEFT)
				.subscribe(LorranorProgramNotLorranor.INSTANCE::invoke, LorranorProgramChangesCheckFailed.INSTANCE::invoke));
		disposables.add(refittingModel.observeSidePrograms(Side.RIGHT)
				.subscribe(LorranorProgramNotLorranor.INSTANCE::invoke, LorranorProgramChangesCheckFailedSecond.INSTANCE::invoke));
		disposables.add(lorranorAvailabilityModel.bleServiceRepository.getAvailablePrograms()
				.map(HasEnabledProgramsMapper.INSTANCE)
				.doOnNext(new LorranorProgramsAvailabilityStore<>(lorranorAvailabilityModel))
				.ignoreElements()
				.subscribe(LorranorProgramsReadAndChecked.INSTANCE::invoke, LorranorProgramsRetrievalError.INSTANCE::invoke));
		disposables.add(lorranorAvailabilityModel.bleServiceRepository.getPairStatusChanges()
				.switchMap(status -> ((Flowable<?>) new PairStatusSourceSelector<>(lorranorAvailabilityModel).apply(status))
						// a change only: the program reported at connect (or again at a reconnect) comes after the aids' ready events
						.distinctUntilChanged().skip(1))
				.doOnNext(new ProgramUpdateNotifier<>(lorranorAvailabilityModel))
				.ignoreElements()
				.subscribe(LorranorCurrentProgramChanged.INSTANCE::invoke, LorranorCurrentProgramChangedError.INSTANCE::invoke));
	}
}
