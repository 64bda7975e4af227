/*
 * Starts the app-wide background streams. initialize subscribes thirteen independent streams, each
 * built from one injected model and each with its own success and error callback, and adds every
 * Disposable to one CompositeDisposable. The streams share no state with each other, so an error
 * ends only the stream that raised it while the others keep running. Disposing or clearing
 * disposables stops all thirteen together.
 */
package app.startup;

import app.datalogging.events.AnalyticsSetup;
import app.datalogging.state.SessionState;
import app.godzilla.sync.SyncContext;
import app.hearing.connection.NorveRoDependencies;
import app.hearing.consent.ConsentRefresher;
import app.welrafen.WelraFenRepository;
import app.lifecycle.background.BackgroundMonitor;
import app.network.gate.NetworkWaiter;
import app.notification.battery.BatteryNotificationDependencies;
import app.drarirex.settings.VoicePromptSettings;
import consent.api.PolicyVersionProvider;
import velnomex.consent.VolumeSourcesHolder;

import app.datalogging.events.AnalyticsCollectionToggle;
import app.datalogging.state.SessionIdMapper;
import app.datalogging.state.SessionUpdater;
import app.godzilla.sync.BackgroundSyncSwitch;
import app.godzilla.sync.CancelBackgroundSyncConsumer;
import app.lifecycle.background.BackgroundEventLogger;
import app.lifecycle.background.BackgroundPredicate;
import app.notification.battery.BatteryLowFilter;
import app.notification.battery.BatteryLowNotifier;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.application.*;
import velnomex.consent.VolumeEventObserver;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class StartupModelHolder {
	public final AnalyticsSetup firebaseLoggingModel;
	public final WelraFenRepository welraFenModel;
	public final NetworkWaiter networkResourceRetriever;
	public final SessionState dataLoggingSessionModel;
	public final BatteryNotificationDependencies batteryNotificationModel;
	public final SyncContext analyticsBackgroundSyncModel;
	/**
	 * Created per instance; holds all thirteen subscriptions made by initialize.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final VoicePromptSettings textToSpeechModel;
	public final PolicyVersionProvider remotePolicyVersionUpdater;
	public final BackgroundMonitor appSentToBackgroundEvent;
	/**
	 * Supplies both the user-state source and the io scheduler for the cache-clearing stream, and
	 * is handed on to ClearCacheOnEventMapper.
	 */
	public final CcsSettingsCacheClearModel ccsSettingsCacheClearModel;
	public final NorveRoDependencies persistHearingAidDetailsModel;
	public final ConsentRefresher consentRefreshModel;
	public final VolumeSourcesHolder volumeChangedAnalyticsModel;

	public StartupModelHolder(ConsentRefresher consentRefreshModel2, VoicePromptSettings textToSpeechModel2, NorveRoDependencies persistHearingAidDetailsModel2, BatteryNotificationDependencies batteryNotificationModel2, NetworkWaiter networkResourceRetriever2, PolicyVersionProvider remotePolicyVersionUpdater2, SessionState dataLoggingSessionModel2, AnalyticsSetup firebaseLoggingModel2, SyncContext analyticsBackgroundSyncModel2, BackgroundMonitor appSentToBackgroundEvent2, VolumeSourcesHolder volumeChangedAnalyticsModel2, WelraFenRepository welraFenModel2, CcsSettingsCacheClearModel ccsSettingsCacheClearModel2) {
		Intrinsics.checkParameterIsNotNull(consentRefreshModel2, "consentRefreshModel");
		Intrinsics.checkParameterIsNotNull(textToSpeechModel2, "textToSpeechModel");
		Intrinsics.checkParameterIsNotNull(persistHearingAidDetailsModel2, "persistHearingAidDetailsModel");
		Intrinsics.checkParameterIsNotNull(batteryNotificationModel2, "batteryNotificationModel");
		Intrinsics.checkParameterIsNotNull(networkResourceRetriever2, "networkResourceRetriever");
		Intrinsics.checkParameterIsNotNull(remotePolicyVersionUpdater2, "remotePolicyVersionUpdater");
		Intrinsics.checkParameterIsNotNull(dataLoggingSessionModel2, "dataLoggingSessionModel");
		Intrinsics.checkParameterIsNotNull(firebaseLoggingModel2, "firebaseLoggingModel");
		Intrinsics.checkParameterIsNotNull(analyticsBackgroundSyncModel2, "analyticsBackgroundSyncModel");
		Intrinsics.checkParameterIsNotNull(appSentToBackgroundEvent2, "appSentToBackgroundEvent");
		Intrinsics.checkParameterIsNotNull(volumeChangedAnalyticsModel2, "volumeChangedAnalyticsModel");
		Intrinsics.checkParameterIsNotNull(welraFenModel2, "welraFenModel");
		Intrinsics.checkParameterIsNotNull(ccsSettingsCacheClearModel2, "ccsSettingsCacheClearModel");
		consentRefreshModel = consentRefreshModel2;
		textToSpeechModel = textToSpeechModel2;
		persistHearingAidDetailsModel = persistHearingAidDetailsModel2;
		batteryNotificationModel = batteryNotificationModel2;
		networkResourceRetriever = networkResourceRetriever2;
		remotePolicyVersionUpdater = remotePolicyVersionUpdater2;
		dataLoggingSessionModel = dataLoggingSessionModel2;
		firebaseLoggingModel = firebaseLoggingModel2;
		analyticsBackgroundSyncModel = analyticsBackgroundSyncModel2;
		appSentToBackgroundEvent = appSentToBackgroundEvent2;
		volumeChangedAnalyticsModel = volumeChangedAnalyticsModel2;
		welraFenModel = welraFenModel2;
		ccsSettingsCacheClearModel = ccsSettingsCacheClearModel2;
	}

	/**
	 * Starts the application's background models: persists the details of each hearing aid as it
	 * connects, re-reads the privacy and marketing consents,
	 * fetches the GDPR and marketing policy versions, keeps the data-logging session and the
	 * Firebase collection switch up to date, publishes the analytics events (periodic work in the
	 * background, on every interval in the foreground), logs every move to the background,
	 * refreshes the in-app messages, clears the CCS settings caches on user changes, posts
	 * battery-low notifications and logs volume changes.
	 */
	public final void initialize() {
		// The subscription order here is not a dependency order: each add starts its stream at
		// once, and none waits for another.
		disposables.add(persistHearingAidDetailsModel.persistHearingAidDetails()
				.subscribe(StoreHearingAidDetailsSuccessCallback.INSTANCE::invoke, StoreHearingAidDetailsErrorLogger.INSTANCE::invoke));
		// The GDPR and marketing consents are refreshed by separate subscriptions, so a failure
		// reading one does not stop the other.
		disposables.add(consentRefreshModel.refreshConsent(ConsentType.GDPR)
				.subscribe(ReadPrivacyConsentSuccessCallback.INSTANCE::invoke, ReadPrivacyConsentErrorLogger.INSTANCE::invoke));
		disposables.add(consentRefreshModel.refreshConsent(ConsentType.MARKETING)
				.subscribe(ReadMarketingConsentSuccessCallback.INSTANCE::invoke, ReadMarketingConsentErrorLogger.INSTANCE::invoke));
		// waitForNetwork wraps the policy-version request for each consent type; the two types are
		// fetched independently, each with its own callbacks.
		disposables.add(networkResourceRetriever.waitForNetwork(remotePolicyVersionUpdater.getPolicyVersion(ConsentType.GDPR))
				.subscribe(UpdateGdprPolicyVersionSuccessCallback.INSTANCE::invoke, RetrieveGdprPolicyVersionErrorLogger.INSTANCE::invoke));
		disposables.add(networkResourceRetriever.waitForNetwork(remotePolicyVersionUpdater.getPolicyVersion(ConsentType.MARKETING))
				.subscribe(UpdateMarketingPolicyVersionSuccessCallback.INSTANCE::invoke, RetrieveMarketingPolicyVersionErrorCallback.INSTANCE::invoke));
		// An event must pass both filters, the BatteryLowFilter of the model first and then the
		// SystemLevelFilter of the repository, before BatteryLowNotifier runs. Because of
		// ignoreElements, the callbacks see only completion or an error.
		disposables.add(batteryNotificationModel.batteryRepository.eventStream()
				.filter(new BatteryLowFilter<>(batteryNotificationModel))
				.filter(new battery.alert.SystemLevelFilter<>(batteryNotificationModel.batteryRepository))
				.doOnNext(new BatteryLowNotifier<>(batteryNotificationModel))
				.ignoreElements()
				.subscribe(BatteryLowNotificationsCompletionCallback.INSTANCE::invoke, BatteryLowNotificationsErrorCallback.INSTANCE::invoke));
		// The volume sources are merged into one flow, so VolumeEventObserver receives events from
		// all of them in arrival order; only completion or an error reaches the callbacks.
		disposables.add(Flowable.merge(java.util.Arrays.asList(volumeChangedAnalyticsModel.volumeSources))
				.doOnNext(new VolumeEventObserver<>(volumeChangedAnalyticsModel))
				.ignoreElements()
				.subscribe(VolumeChangedAnalyticsCompletionCallback.INSTANCE::invoke, VolumeChangedAnalyticsErrorCallback.INSTANCE::invoke));
		// SessionUpdater runs on every background value, repeats included, but
		// distinctUntilChanged passes a session id on only when it differs from the last one.
		// Example: ids u1, u1, u2 reach the success callback as u1, u2.
		disposables.add(dataLoggingSessionModel.backgroundDetector.observeBackground()
				.doOnNext(new SessionUpdater<>(dataLoggingSessionModel))
				.map(new SessionIdMapper<Boolean, java.util.UUID>(dataLoggingSessionModel))
				.distinctUntilChanged()
				.subscribe(RetrieveDataLoggingSessionSuccessCallback.INSTANCE::invoke, RetrieveDataLoggingSessionErrorLogger.INSTANCE::invoke));
		// AnalyticsCollectionToggle runs for each consent value, and the same value then reaches
		// the success callback.
		disposables.add(firebaseLoggingModel.consentStateProvider.observeConsent()
				.doOnNext(new AnalyticsCollectionToggle<>(firebaseLoggingModel))
				.subscribe(it -> RetrieveFirebaseLoggingStateSuccessCallback.INSTANCE.invoke((Boolean) it), e -> RetrieveFirebaseLoggingStateErrorLogger.INSTANCE.invoke((Throwable) e)));
		// distinctUntilChanged comes before CancelBackgroundSyncConsumer, so a repeated background
		// value neither cancels the sync nor restarts it. Example: true, true, false runs the
		// cancel twice. switchMap disposes the previous BackgroundSyncSwitch flow on each change,
		// so only one publishing schedule runs at a time.
		disposables.add(analyticsBackgroundSyncModel.backgroundDetector.observeBackground()
				.distinctUntilChanged()
				.doOnNext(new CancelBackgroundSyncConsumer<>(analyticsBackgroundSyncModel))
				.switchMap(new BackgroundSyncSwitch<>(analyticsBackgroundSyncModel))
				.subscribe(PublishAnalyticsEventsSuccessCallback.INSTANCE::invoke, PublishAnalyticsEventsErrorLogger.INSTANCE::invoke));
		// Only values that pass BackgroundPredicate are logged by BackgroundEventLogger and passed
		// to the success callback.
		disposables.add(appSentToBackgroundEvent.backgroundDetector.observeBackground()
				.filter(BackgroundPredicate.INSTANCE)
				.doOnNext(BackgroundEventLogger.INSTANCE)
				.subscribe(it -> SubscribeAppSentToBackgroundEventSuccessCallback.INSTANCE.invoke((Boolean) it), e -> SubscribeAppSentToBackgroundEventErrorLogger.INSTANCE.invoke((Throwable) e)));
		// Errors from the messages stream go to a stack-trace printer instead of an error logger.
		disposables.add(welraFenModel.messages
				.subscribe(RefreshWelraFenMessagesSuccessCallback.INSTANCE::invoke, RefreshWelraFenMessagesErrorStackTracePrinter.INSTANCE::invoke));
		// distinctUntilChanged drops equal consecutive states, and skip(1) drops the first one,
		// which is the state current at subscription, so caches are cleared only on a real change.
		// Example: states A, A, B clear once, for B. flatMapCompletable starts each clear without
		// waiting for the previous one, subscribeOn moves the subscription to io, and the success
		// action is empty.
		disposables.add(ccsSettingsCacheClearModel.userStateProvider.observeUserState()
				.distinctUntilChanged()
				.skip(1)
				.flatMapCompletable(new ClearCacheOnEventMapper<>(ccsSettingsCacheClearModel))
				.subscribeOn(ccsSettingsCacheClearModel.schedulersProvider.io())
				.subscribe(() -> { }, ClearCcsSettingsCachesErrorLogger.INSTANCE::invoke));
	}
}
