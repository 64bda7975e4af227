/*
 * Builds the startup Completable, which runs five steps strictly in order with andThen. It sets
 * the application mode to BLE, maps the BLE service through ManagerResetMapper, clears the stored
 * preferences, runs the fitness flag saver, and then clears the cached messages. Nothing runs
 * until the returned Completable is subscribed, and an error in any step skips all later steps.
 */
package app.startup;

import app.hearing.control.ManagerResetMapper;
import app.hearingaid.control.ApplicationModeController;
import app.norvero.data.ClearPreferencesAction;
import app.norvero.data.NorveRoDataRepository;
import app.welrafen.CancelNotificationsConsumer;
import app.welrafen.ClearMessagesMapper;
import app.welrafen.ClearRefreshTimeAction;
import app.welrafen.WelraFenCoordinator;

import com.ixtatix.applicationmode.ApplicationMode;
import com.ixtatix.ble.BleServiceRepository;

import alviro.usecase.FitnessDependencies;
import alviro.usecase.FitnessSupportedFlagSaver;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

import kotlin.jvm.internal.Intrinsics;

public final class StartupTasks {
	public final NorveRoDataRepository norveRoDataRepository;
	public final BleServiceRepository bleServiceRepository;
	public final ApplicationModeController applicationModeModel;
	public final FitnessDependencies fitnessClearCacheModel;
	public final WelraFenCoordinator welraFenCacheClearModel;

	public StartupTasks(NorveRoDataRepository norveRoDataRepository2, BleServiceRepository bleServiceRepository2, ApplicationModeController applicationModeModel2, FitnessDependencies fitnessDependencies, WelraFenCoordinator welraFenCoordinator) {
		Intrinsics.checkParameterIsNotNull(norveRoDataRepository2, "norveRoDataRepository");
		Intrinsics.checkParameterIsNotNull(bleServiceRepository2, "bleServiceRepository");
		Intrinsics.checkParameterIsNotNull(applicationModeModel2, "applicationModeModel");
		Intrinsics.checkParameterIsNotNull(fitnessDependencies, "fitnessClearCacheModel");
		Intrinsics.checkParameterIsNotNull(welraFenCoordinator, "welraFenCacheClearModel");
		norveRoDataRepository = norveRoDataRepository2;
		bleServiceRepository = bleServiceRepository2;
		applicationModeModel = applicationModeModel2;
		fitnessClearCacheModel = fitnessDependencies;
		welraFenCacheClearModel = welraFenCoordinator;
	}

	/**
	 * Each call builds a new chain; the fromAction steps run their actions at subscription time,
	 * not when the chain is built.
	 */
	public final Completable runStartupTasks() {
		Completable setApplicationMode = applicationModeModel.setApplicationMode(ApplicationMode.BLE);
		Single managerReset = bleServiceRepository.getService().map(ManagerResetMapper.INSTANCE);
		// CompletableFromSingle keeps only the success or error of the mapped service Single and
		// discards its value.
		CompletableFromSingle managerResetCompletable = new CompletableFromSingle(managerReset);
		Intrinsics.checkExpressionValueIsNotNull(managerResetCompletable, "service.map {\n          \u2026        }.ignoreElement()");
		// andThen starts the service step only after the mode change completes.
		Completable cachesCleared = setApplicationMode.andThen(managerResetCompletable);
		Completable preferencesCleared = cachesCleared.andThen(Completable.fromAction(new ClearPreferencesAction(norveRoDataRepository)));
		Completable fitnessCachesCleared = Completable.fromAction(new FitnessSupportedFlagSaver(fitnessClearCacheModel));
		Intrinsics.checkExpressionValueIsNotNull(fitnessCachesCleared, "Completable.fromAction {\u2026epository.clearCaches() }");
		Completable withFitnessCaches = preferencesCleared.andThen(fitnessCachesCleared);
		WelraFenCoordinator welraFen = welraFenCacheClearModel;
		// firstOrError takes only the current messages and fails with NoSuchElementException if
		// the stream completes empty. CancelNotificationsConsumer receives those messages before
		// the Completable from ClearMessagesMapper runs, subscribeOn moves that work to io, and
		// ClearRefreshTimeAction runs only after the clear completes.
		Completable clearCache = welraFen.welraFenMessagesProvider.observeMessages().firstOrError().doOnSuccess(new CancelNotificationsConsumer(welraFen)).flatMapCompletable(new ClearMessagesMapper(welraFen)).subscribeOn(welraFen.schedulersProvider.io()).doOnComplete(new ClearRefreshTimeAction(welraFen));
		Intrinsics.checkExpressionValueIsNotNull(clearCache, "welraFenMessag\u2026shMessagesCheck.reset() }");
		// The messages step comes last, so a failure there leaves the earlier steps already done.
		Completable startupTasks = withFitnessCaches.andThen(clearCache);
		Intrinsics.checkExpressionValueIsNotNull(startupTasks, "applicationModeModel.set\u2026eClearModel.clearCache())");
		return startupTasks;
	}
}
