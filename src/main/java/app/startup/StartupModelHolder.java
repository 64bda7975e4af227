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

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the thirteen startup models, each set once, plus a CompositeDisposable for their
 * subscriptions.
 */
public final class StartupModelHolder {
	public final AnalyticsSetup firebaseLoggingModel;
	public final WelraFenRepository welraFenModel;
	public final NetworkWaiter networkResourceRetriever;
	public final SessionState dataLoggingSessionModel;
	public final BatteryNotificationDependencies batteryNotificationModel;
	public final SyncContext analyticsBackgroundSyncModel;
	/**
	 * Created with the holder, not injected, so each holder owns its own set; disposing it affects
	 * only what was added here.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final VoicePromptSettings textToSpeechModel;
	public final PolicyVersionProvider remotePolicyVersionUpdater;
	public final BackgroundMonitor appSentToBackgroundEvent;
	public final CcsSettingsCacheClearModel ccsSettingsCacheClearModel;
	public final NorveRoDependencies persistHearingAidDetailsModel;
	public final ConsentRefresher consentRefreshModel;
	public final VolumeSourcesHolder volumeChangedAnalyticsModel;

	/**
	 * Parameter order differs from field order. Every parameter has a distinct type, so misplaced
	 * arguments fail to compile rather than being stored in the wrong field.
	 */
	public StartupModelHolder(ConsentRefresher consentRefreshModel2, VoicePromptSettings textToSpeechModel2, NorveRoDependencies persistHearingAidDetailsModel2, BatteryNotificationDependencies batteryNotificationModel2, NetworkWaiter networkResourceRetriever2, PolicyVersionProvider remotePolicyVersionUpdater2, SessionState dataLoggingSessionModel2, AnalyticsSetup firebaseLoggingModel2, SyncContext analyticsBackgroundSyncModel2, BackgroundMonitor appSentToBackgroundEvent2, VolumeSourcesHolder volumeChangedAnalyticsModel2, WelraFenRepository welraFenModel2, CcsSettingsCacheClearModel ccsSettingsCacheClearModel2) {
		Intrinsics.d(consentRefreshModel2, "consentRefreshModel");
		Intrinsics.d(textToSpeechModel2, "textToSpeechModel");
		Intrinsics.d(persistHearingAidDetailsModel2, "persistHearingAidDetailsModel");
		Intrinsics.d(batteryNotificationModel2, "batteryNotificationModel");
		Intrinsics.d(networkResourceRetriever2, "networkResourceRetriever");
		Intrinsics.d(remotePolicyVersionUpdater2, "remotePolicyVersionUpdater");
		Intrinsics.d(dataLoggingSessionModel2, "dataLoggingSessionModel");
		Intrinsics.d(firebaseLoggingModel2, "firebaseLoggingModel");
		Intrinsics.d(analyticsBackgroundSyncModel2, "analyticsBackgroundSyncModel");
		Intrinsics.d(appSentToBackgroundEvent2, "appSentToBackgroundEvent");
		Intrinsics.d(volumeChangedAnalyticsModel2, "volumeChangedAnalyticsModel");
		Intrinsics.d(welraFenModel2, "welraFenModel");
		Intrinsics.d(ccsSettingsCacheClearModel2, "ccsSettingsCacheClearModel");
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
}
