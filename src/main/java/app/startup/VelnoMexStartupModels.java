package app.startup;

import app.zenlelix.AvailabilityChecker;
import app.velnomex.state.config.ClinicStateDependencies;
import app.velnomex.state.config.IntroDependencies;
import app.velnomex.state.config.VelnoMexDependencies;
import app.velnomex.state.config.ClinicEnabledMapper;
import app.velnomex.state.config.DisableClinicConsumer;
import app.velnomex.state.config.DisabledConfigurationFilter;
import app.velnomex.state.config.DisabledFlagFilter;
import app.velnomex.state.config.EnableClinicConsumer;
import app.velnomex.state.config.IntroCompletedConsumer;
import app.velnomex.state.config.VelnoMexConsumer;
import app.notification.rx.NotificationDependencies;
import app.scheduling.SchedulersProvider;

import io.reactivex.disposables.CompositeDisposable;
import app.notification.rx.FcmTokenRegistrar;
import app.userstate.SignedIn;
import app.userstate.UserState;
import com.ixtatix.remotecontrol.presentation.application.*;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Pair;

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
		Intrinsics.checkParameterIsNotNull(clinicStateDependencies, "velnoMexUserStateModel");
		Intrinsics.checkParameterIsNotNull(availabilityChecker, "zenleLixProvider");
		Intrinsics.checkParameterIsNotNull(notificationDependencies, "velnoMexNotificationsModel");
		Intrinsics.checkParameterIsNotNull(velnoMexDependencies, "velnoMexAvailabilityStateModel");
		Intrinsics.checkParameterIsNotNull(introDependencies, "velnoMexClearIntroCompletionStateModel");
		Intrinsics.checkParameterIsNotNull(schedulersProvider2, "schedulersProvider");
		velnoMexUserStateModel = clinicStateDependencies;
		zenleLixProvider = availabilityChecker;
		velnoMexNotificationsModel = notificationDependencies;
		velnoMexAvailabilityStateModel = velnoMexDependencies;
		velnoMexClearIntroCompletionStateModel = introDependencies;
		schedulersProvider = schedulersProvider2;
	}

	/**
	 * Starts the My Clinic models: where the feature is not available the stored My Clinic flag is
	 * made the one to trust (disable(); the flag itself stays), registers the push token of the
	 * signed-in user for My Clinic notifications, clears the cached clinic when the user changes and
	 * the intro state on sign-out.
	 */
	public final void startVelnoMexModels() {
		disposables.add(Completable.fromAction(() -> {
			if (!zenleLixProvider.isFeatureAvailable()) {
				velnoMexAvailabilityStateModel.availabilityChanger.disable();
			}
		}).subscribeOn(schedulersProvider.io())
				.subscribe(VelnoMexAvailabilityModelClosed.INSTANCE::invoke, VelnoMexAvailabilityModelError.INSTANCE::invoke));
		// My Clinic switched off remotely (capability flag): the switch is deactivated
		disposables.add(velnoMexAvailabilityStateModel.configurationModel.configurationStream
				.filter(DisabledConfigurationFilter.instance)
				.doOnNext(new DisableClinicConsumer(velnoMexAvailabilityStateModel))
				.ignoreElements()
				.subscribe(VelnoMexAvailabilityModelClosed.INSTANCE::invoke, VelnoMexAvailabilityModelError.INSTANCE::invoke));
		// on sign-in the stored My Clinic flag is read (the first value of observeEnabled, taken before any request to the
		// clinic service); when it is off, disable() marks the stored value as the one to trust, so no later check asks the service
		disposables.add(velnoMexAvailabilityStateModel.userState.observeUserState()
				.ofType(SignedIn.class)
				.flatMapMaybe(new ClinicEnabledMapper(velnoMexAvailabilityStateModel))
				.filter(DisabledFlagFilter.instance)
				.doOnNext(new EnableClinicConsumer(velnoMexAvailabilityStateModel))
				.ignoreElements()
				.subscribeOn(schedulersProvider.io())
				.subscribe(VelnoMexAvailabilityModelClosedSecond.INSTANCE::invoke, VelnoMexAvailabilityModelErrorSecond.INSTANCE::invoke));
		disposables.add(Flowable.combineLatest(velnoMexNotificationsModel.fcmModel.relay,
				// the signed-in user's id, "" when signed out: the new SignedIn that each request's token fetch sets registers nothing
				velnoMexNotificationsModel.userStateProvider.observeUserState()
						.map(state -> state instanceof SignedIn ? ((SignedIn) state).oid : "")
						.distinctUntilChanged()
						.toFlowable(BackpressureStrategy.LATEST),
				(token, user) -> new Pair<>(token, user))
				// the user state changes on the thread that set it (the sign-in's callbacks come on the main thread):
				// the registration's requests (which wait for the user's token) run on io
				.observeOn(velnoMexNotificationsModel.schedulersProvider.io())
				// sign-out disposes a registration under way
				.switchMapSingle(pair -> pair.getSecond().isEmpty() ? Single.just(pair)
						: (Single<?>) new FcmTokenRegistrar<>(velnoMexNotificationsModel).apply(pair))
				.ignoreElements()
				.subscribeOn(velnoMexNotificationsModel.schedulersProvider.io())
				.subscribe(VelnoMexNotificationsModelClosed.INSTANCE::invoke, VelnoMexNotificationsModelError.INSTANCE::invoke));
		disposables.add(velnoMexUserStateModel.userState.observeUserState()
				// a change of user (sign-out, another user), not a new token of the same one
				.distinctUntilChanged(state -> state instanceof SignedIn ? ((SignedIn) state).oid : "")
				.skip(1)
				.doOnNext(new VelnoMexConsumer<>(velnoMexUserStateModel))
				.ignoreElements()
				.subscribe(VelnoMexCacheClearingStarted.INSTANCE::invoke, VelnoMexCacheInvalidationFailed.INSTANCE::invoke));
		disposables.add(velnoMexClearIntroCompletionStateModel.userStateProvider.observeUserState()
				.subscribeOn(velnoMexClearIntroCompletionStateModel.schedulersProvider.io())
				.doOnNext(new IntroCompletedConsumer<>(velnoMexClearIntroCompletionStateModel))
				.subscribe(it -> VelnoMexIntroStateCleared.INSTANCE.invoke((UserState) it), e -> VelnoMexIntroStateClearError.INSTANCE.invoke((Throwable) e)));
	}
}
