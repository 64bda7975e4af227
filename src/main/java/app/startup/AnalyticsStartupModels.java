package app.startup;

import app.events.model.AnalyticsEvent;

import analytics.events.AnalyticsSource;
import analytics.events.ConsentAnalyticsSource;
import analytics.events.ConsentDataDeleter;
import analytics.events.ConsentDeletionSource;
import analytics.events.ConsentRevokedFilter;
import analytics.events.FitAnalyticsSource;
import analytics.events.FitnessAnalyticsSource;
import analytics.events.AlviRoAnalyticsSource;
import analytics.events.AlviRoSettingsSource;
import analytics.events.ProgramAnalyticsSource;
import analytics.events.WelneLorAnalyticsSource;
import analytics.events.SoundScapeStatsSource;

import io.reactivex.disposables.CompositeDisposable;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.application.RemoveAnalyticsEventsSuccessLogger;
import com.ixtatix.remotecontrol.presentation.application.RemoveAnalyticsEventsErrorLogger;
import io.reactivex.Flowable;
import java.util.ArrayList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the consent-deletion source separate and gathers the other analytics sources into one
 * list. Its disposables is created per instance.
 */
public final class AnalyticsStartupModels {
	public final ConsentDeletionSource alviRoDeclinedConsentModel;
	public final List<AnalyticsSource<? extends AnalyticsEvent>> analyticsModels;
	public final CompositeDisposable disposables = new CompositeDisposable();

	public AnalyticsStartupModels(ConsentDeletionSource consentDeletionSource, ConsentAnalyticsSource consentAnalyticsSource, AlviRoAnalyticsSource alviRoAnalyticsSource, FitnessAnalyticsSource fitnessAnalyticsSource, ProgramAnalyticsSource programAnalyticsSource, SoundScapeStatsSource soundScapeStatsSource, FitAnalyticsSource fitAnalyticsSource, WelneLorAnalyticsSource welneLorAnalyticsSource, AlviRoSettingsSource alviRoSettingsSource) {
		Intrinsics.checkParameterIsNotNull(consentDeletionSource, "alviRoDeclinedConsentModel");
		Intrinsics.checkParameterIsNotNull(consentAnalyticsSource, "analyticsAgreedConsentModel");
		Intrinsics.checkParameterIsNotNull(alviRoAnalyticsSource, "analyticsAlviRoEnabledModel");
		Intrinsics.checkParameterIsNotNull(fitnessAnalyticsSource, "connectionChangedAnalyticsModel");
		Intrinsics.checkParameterIsNotNull(programAnalyticsSource, "activeProgramChangedAnalyticsModel");
		Intrinsics.checkParameterIsNotNull(soundScapeStatsSource, "soundEnvironmentMeasuredAnalyticsModel");
		Intrinsics.checkParameterIsNotNull(fitAnalyticsSource, "batteryLevelChangedAnalyticsModel");
		Intrinsics.checkParameterIsNotNull(welneLorAnalyticsSource, "welneLorChangedModel");
		Intrinsics.checkParameterIsNotNull(alviRoSettingsSource, "alviRoSettingsStateChangesModel");
		alviRoDeclinedConsentModel = consentDeletionSource;
		// The array fixes the order: fitness, program, soundscape, fit, consent, then
		// hearing-fitness, wellness-level and settings-state sources. Code walking analyticsModels meets them in this order.
		analyticsModels = e0.b.b0.i.b.d(new AnalyticsSource[]{fitnessAnalyticsSource, programAnalyticsSource, soundScapeStatsSource, fitAnalyticsSource, consentAnalyticsSource, alviRoAnalyticsSource, welneLorAnalyticsSource, alviRoSettingsSource});
	}

	/**
	 * Starts the hearing-fitness analytics: every analytics source publishes its events while
	 * hearing fitness is available, and all stored analytics events are removed once the
	 * (GDPR) consent is withdrawn. Availability reports true more than once: while the subscriptions run (App clears
	 * them when hearing fitness is off), a further call adds none, so each event is stored once.
	 */
	public final void initializeAnalytics() {
		if (disposables.size() > 0) return;
		List<Flowable<? extends AnalyticsEvent>> events = new ArrayList<>();
		for (AnalyticsSource<? extends AnalyticsEvent> source : analyticsModels) {
			events.add(source.analyticsEvents());
		}
		disposables.add(Flowable.merge(events).subscribe(AnalyticsPublishedLogger.INSTANCE, AnalyticsErrorLogger.INSTANCE));
		disposables.add(alviRoDeclinedConsentModel.consentStateChangesProvider.observeConsent(ConsentType.GDPR)
				.filter(ConsentRevokedFilter.INSTANCE)
				.flatMapCompletable(new ConsentDataDeleter<>(alviRoDeclinedConsentModel))
				.subscribe(RemoveAnalyticsEventsSuccessLogger.INSTANCE::invoke, RemoveAnalyticsEventsErrorLogger.INSTANCE::invoke));
	}
}
