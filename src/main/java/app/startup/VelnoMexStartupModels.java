package app.startup;

import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.config.ClinicStateDependencies;
import app.velnomex.state.config.IntroDependencies;
import app.velnomex.state.config.VelnoMexDependencies;
import app.notification.rx.NotificationDependencies;
import app.scheduling.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Startup holder for VelnoMex: user state, feature availability, notifications, availability
 * state, intro completion and a scheduler provider. Its disposables is created per instance, not
 * injected.
 */
public final class VelnoMexStartupModels {
	public final AvailabilityChecker zenleLixProvider;
	public final NotificationDependencies velnoMexNotificationsModel;
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final VelnoMexDependencies velnoMexAvailabilityStateModel;
	public final IntroDependencies velnoMexClearIntroCompletionStateModel;
	public final ClinicStateDependencies velnoMexUserStateModel;
	public final SchedulersProvider schedulersProvider;

	/**
	 * Parameter order differs from field order; every parameter type is distinct, so a swapped
	 * argument fails to compile.
	 */
	public VelnoMexStartupModels(ClinicStateDependencies clinicStateDependencies, AvailabilityChecker availabilityChecker, NotificationDependencies notificationDependencies, VelnoMexDependencies velnoMexDependencies, IntroDependencies introDependencies, SchedulersProvider schedulersProvider2) {
		Intrinsics.d(clinicStateDependencies, "velnoMexUserStateModel");
		Intrinsics.d(availabilityChecker, "zenleLixProvider");
		Intrinsics.d(notificationDependencies, "velnoMexNotificationsModel");
		Intrinsics.d(velnoMexDependencies, "velnoMexAvailabilityStateModel");
		Intrinsics.d(introDependencies, "velnoMexClearIntroCompletionStateModel");
		Intrinsics.d(schedulersProvider2, "schedulersProvider");
		velnoMexUserStateModel = clinicStateDependencies;
		zenleLixProvider = availabilityChecker;
		velnoMexNotificationsModel = notificationDependencies;
		velnoMexAvailabilityStateModel = velnoMexDependencies;
		velnoMexClearIntroCompletionStateModel = introDependencies;
		schedulersProvider = schedulersProvider2;
	}
}
