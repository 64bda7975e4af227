/*
 * Starts the ifttt background work when it receives a value. It takes the iftttBackgroundModels of
 * App, builds five Completables from them, subscribes each with its own success and error logger,
 * and adds the five Disposables to the CompositeDisposable of that holder. The streams register
 * signed-in users, push configuration updates, register each login configuration with the latest
 * messaging token, clear intro-completion state on user changes, and forward hearing-aid events
 * through HearingAidEventHandler. The streams do not depend on each other, and an error ends only
 * the stream that raised it.
 */
package app.startup;

import app.hearingaid.events.HearingAidEventBridge;
import app.ifttt.ConfigurationUpdateMapper;
import app.ifttt.IftttConfigurationConsumer;
import app.ifttt.IftttEndpointRequest;
import app.ifttt.IftttIntroCompletedListener;
import app.ifttt.IftttIntroDependencies;
import app.ifttt.IftttRegistrationMapper;
import app.ifttt.IftttTriggerModel;
import app.ifttt.SetConfigurationMapper;
import app.ifttt3.IftttTriggerRepository;
import app.ifttt3.LoginConfigurationSource;
import app.ui.helpers.Helpers;
import app.userstate.SignedIn;
import app.userstate.UserState;

import com.ixtatix.remotecontrol.presentation.application.App;
import com.ixtatix.remotecontrol.presentation.application.InitAuthActionsSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.SendHearingAidEventsToIftttSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.SendHearingAidEventsToIftttErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.InitAuthActionsErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.InitSendingConfigurationOnDistinctProgramsChangesSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.InitSendingConfigurationOnDistinctProgramsChangesErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.InitRegisterActionSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.InitRegisterActionErrorLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearIftttIntroCompletionStateSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.ClearIftttIntroCompletionStateErrorLogger;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.mixed.FlowableSwitchMapCompletable;
import io.reactivex.rxkotlin.Flowables;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class IftttStartupConsumer<T> implements Consumer<Boolean> {
	public final App this$0;

	public IftttStartupConsumer(App app1) {
		this$0 = app1;
	}

	@Override
	public final void accept(Boolean hasBle) {
		// iftttBackgroundModels is a lateinit property of App, so calling this before it is
		// assigned throws UninitializedPropertyAccessException.
		IftttStartupModels iftttBackgroundModels2 = this$0.iftttBackgroundModels;
		if (iftttBackgroundModels2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("iftttBackgroundModels");
			throw null;
		}
		CompositeDisposable disposables = iftttBackgroundModels2.disposables;
		// Slots in order: 0 user registration, 1 configuration updates, 2 registration per login
		// configuration and token, 3 intro clearing, 4 hearing-aid events.
		Disposable[] disposableArr = new Disposable[5];
		IftttStartupModels $this$startIftttModels = iftttBackgroundModels2;
		IftttTriggerModel iftttTriggerModel2 = $this$startIftttModels.iftttTriggerModel;
		Observable observeUserState = iftttTriggerModel2.userStateProvider.observeUserState();
		if (observeUserState == null) {
			throw null;
		}
		ObjectHelper.requireNonNull(SignedIn.class, "clazz is null");
		// isInstanceOf keeps only SignedIn states and castFunction narrows the type, so
		// IftttEndpointRequest never sees a signed-out state.
		Observable signInUsers = observeUserState.filter(Functions.isInstanceOf(SignedIn.class));
		ObjectHelper.requireNonNull(SignedIn.class, "clazz is null");
		// flatMapCompletable runs one request per signed-in state concurrently and completes only
		// if the user-state stream completes; any request error ends the whole registration
		// stream.
		Completable registerUser = signInUsers.map(Functions.castFunction(SignedIn.class)).flatMapCompletable(new IftttEndpointRequest(iftttTriggerModel2));
		// The registration Completable goes through Helpers.scheduleCompletable twice: first with
		// the scheduleProvider of the trigger model, then with the schedulersProvider of the
		// models.
		Completable scheduledRegisterUser = Helpers.scheduleCompletable(iftttTriggerModel2.scheduleProvider, registerUser, "userStateProvider.userSt\u2026On(scheduleProvider.io())");
		Completable initAuthorization = Helpers.scheduleCompletable($this$startIftttModels.schedulersProvider, scheduledRegisterUser, "iftttTriggerModel.initAu\u2026(schedulersProvider.io())");
		InitAuthActionsSuccessLogger onAuthorizationComplete = InitAuthActionsSuccessLogger.INSTANCE;
		disposableArr[0] = initAuthorization.subscribe(onAuthorizationComplete::invoke, InitAuthActionsErrorLogger.INSTANCE::invoke);
		IftttTriggerModel iftttTriggerModel3 = $this$startIftttModels.iftttTriggerModel;
		IftttTriggerRepository iftttTriggerRepository2 = iftttTriggerModel3.iftttTriggerRepository;
		// Each registered configuration is expanded, first through LoginConfigurationSource and
		// then through ConfigurationUpdateMapper, into a flow of configuration updates.
		Flowable flatMap = iftttTriggerRepository2.registerConfigurations.flatMap(new LoginConfigurationSource(iftttTriggerRepository2));
		Intrinsics.checkExpressionValueIsNotNull(flatMap, "registerInIftttConfigura\u2026serConfigurationChanges }");
		Flowable configurationUpdates = flatMap.flatMap(new ConfigurationUpdateMapper(iftttTriggerModel3));
		SetConfigurationMapper setConfigurationMapper = new SetConfigurationMapper(iftttTriggerModel3);
		if (configurationUpdates == null) {
			throw null;
		}
		ObjectHelper.requireNonNull(setConfigurationMapper, "mapper is null");
		// A new update disposes the set-configuration call still running for the previous one, so
		// only the latest update is finished. With delayErrors false, the first error ends the
		// stream at once.
		Completable setConfigurationCompletable = new FlowableSwitchMapCompletable(configurationUpdates, setConfigurationMapper, false);
		Intrinsics.checkExpressionValueIsNotNull(setConfigurationCompletable, "iftttTriggerRepository.s\u2026, programs)\n            }");
		Completable initSetConfiguration = setConfigurationCompletable.subscribeOn($this$startIftttModels.schedulersProvider.io());
		Intrinsics.checkExpressionValueIsNotNull(initSetConfiguration, "iftttTriggerModel.initSe\u2026(schedulersProvider.io())");
		InitSendingConfigurationOnDistinctProgramsChangesSuccessLogger onSetConfigurationComplete = InitSendingConfigurationOnDistinctProgramsChangesSuccessLogger.INSTANCE;
		disposableArr[1] = initSetConfiguration.subscribe(onSetConfigurationComplete::invoke, InitSendingConfigurationOnDistinctProgramsChangesErrorLogger.INSTANCE::invoke);
		IftttTriggerModel iftttTriggerModel4 = $this$startIftttModels.iftttTriggerModel;
		// combineLatest emits nothing until both the login configurations and the token relay have
		// a value, then emits on each change of either. Example: configuration A and token t1 give
		// (A, t1), and a new token t2 gives (A, t2). flatMapSingle runs each registration without
		// cancelling earlier ones, and ignoreElements leaves only completion or error for the
		// loggers.
		Completable initRegisterEverySetConfiguration = Helpers.nonNullCompletable(Flowables.INSTANCE.combineLatest(iftttTriggerModel4.iftttTriggerRepository.loginConfigurations, iftttTriggerModel4.fcmModel.relay).flatMapSingle(new IftttRegistrationMapper(iftttTriggerModel4)).doOnNext(new IftttConfigurationConsumer(iftttTriggerModel4)).ignoreElements(), "iftttTriggerRepository.l\u2026        .ignoreElements()").subscribeOn($this$startIftttModels.schedulersProvider.io());
		Intrinsics.checkExpressionValueIsNotNull(initRegisterEverySetConfiguration, "iftttTriggerModel.initRe\u2026(schedulersProvider.io())");
		InitRegisterActionSuccessLogger onRegisterComplete = InitRegisterActionSuccessLogger.INSTANCE;
		disposableArr[2] = initRegisterEverySetConfiguration.subscribe(onRegisterComplete::invoke, InitRegisterActionErrorLogger.INSTANCE::invoke);
		IftttIntroDependencies iftttIntroDependencies = $this$startIftttModels.iftttClearIntroCompletionStateModel;
		// Every user state, repeats included, reaches IftttIntroCompletedListener, and the success
		// logger receives each state.
		Observable<UserState> clearIntroCompletion = iftttIntroDependencies.userStateProvider.observeUserState().subscribeOn(iftttIntroDependencies.schedulersProvider.io()).doOnNext(new IftttIntroCompletedListener(iftttIntroDependencies));
		Intrinsics.checkExpressionValueIsNotNull(clearIntroCompletion, "userStateProvider.userSt\u2026tionState()\n            }");
		ClearIftttIntroCompletionStateSuccessLogger onIntroUserState = ClearIftttIntroCompletionStateSuccessLogger.INSTANCE;
		disposableArr[3] = clearIntroCompletion.subscribe(onIntroUserState::invoke, ClearIftttIntroCompletionStateErrorLogger.INSTANCE::invoke);
		HearingAidEventBridge hearingAidEventBridge = $this$startIftttModels.router;
		// Merges eleven event flows into one. Only the two main-volume flows are debounced, so a
		// volume value passes only after one second with no newer value. Example: volume steps at
		// 0.0 s, 0.3 s and 0.6 s emit just the last one, at 1.6 s.
		Flowable merge = Flowable.merge((java.util.List) java.util.Arrays.asList(new Flowable[]{hearingAidEventBridge.leftBatteryLevelFlow, hearingAidEventBridge.rightBatteryLevelFlow, hearingAidEventBridge.leftConnectionStateFlow, hearingAidEventBridge.rightConnectionStateFlow, hearingAidEventBridge.leftMuteFlow, hearingAidEventBridge.rightMuteFlow, hearingAidEventBridge.leftMainVolumeFlow.debounce(1L, TimeUnit.SECONDS), hearingAidEventBridge.rightMainVolumeFlow.debounce(1L, TimeUnit.SECONDS), hearingAidEventBridge.leftActiveProgramFlow, hearingAidEventBridge.rightActiveProgramFlow, hearingAidEventBridge.programListFlow}));
		Intrinsics.checkExpressionValueIsNotNull(merge, "Flowable.merge(\n        \u2026stChanges\n        )\n    )");
		// flatMapCompletable handles events concurrently. Because HearingAidEventHandler ends each
		// send with onErrorComplete, a failed send does not stop later events.
		Completable initHearingAidEvents = merge.flatMapCompletable(new HearingAidEventHandler($this$startIftttModels));
		Intrinsics.checkExpressionValueIsNotNull(initHearingAidEvents, "router.getEventsForIfttt\u2026vent).onErrorComplete() }");
		SendHearingAidEventsToIftttSuccessLogger onHearingAidEventsComplete = SendHearingAidEventsToIftttSuccessLogger.INSTANCE;
		disposableArr[4] = initHearingAidEvents.subscribe(onHearingAidEventsComplete::invoke, SendHearingAidEventsToIftttErrorLogger.INSTANCE::invoke);
		// Adding all five to the CompositeDisposable of the holder lets one dispose or clear there
		// stop every stream started here.
		disposables.addAll(disposableArr);
	}
}
