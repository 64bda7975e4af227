package app.startup;

import app.events.model.AnalyticsEvent;

import analytics.events.AnalyticsSource;
import analytics.events.ConsentAnalyticsSource;
import analytics.events.ConsentDeletionSource;
import analytics.events.FitAnalyticsSource;
import analytics.events.FitnessAnalyticsSource;
import analytics.events.AlviRoAnalyticsSource;
import analytics.events.AlviRoSettingsSource;
import analytics.events.ProgramAnalyticsSource;
import analytics.events.WelneLorAnalyticsSource;
import analytics.events.SoundScapeStatsSource;

import io.reactivex.disposables.CompositeDisposable;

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
		Intrinsics.d(consentDeletionSource, "alviRoDeclinedConsentModel");
		Intrinsics.d(consentAnalyticsSource, "analyticsAgreedConsentModel");
		Intrinsics.d(alviRoAnalyticsSource, "analyticsAlviRoEnabledModel");
		Intrinsics.d(fitnessAnalyticsSource, "connectionChangedAnalyticsModel");
		Intrinsics.d(programAnalyticsSource, "activeProgramChangedAnalyticsModel");
		Intrinsics.d(soundScapeStatsSource, "soundEnvironmentMeasuredAnalyticsModel");
		Intrinsics.d(fitAnalyticsSource, "batteryLevelChangedAnalyticsModel");
		Intrinsics.d(welneLorAnalyticsSource, "welneLorChangedModel");
		Intrinsics.d(alviRoSettingsSource, "alviRoSettingsStateChangesModel");
		alviRoDeclinedConsentModel = consentDeletionSource;
		// The array fixes the order: fitness, program, soundscape, fit, consent, then
		// hearing-fitness sources. Code walking analyticsModels meets them in this order.
		analyticsModels = e0.b.b0.i.b.d(new AnalyticsSource[]{fitnessAnalyticsSource, programAnalyticsSource, soundScapeStatsSource, fitAnalyticsSource, consentAnalyticsSource, alviRoAnalyticsSource});
	}
}
