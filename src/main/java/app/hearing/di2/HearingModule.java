/*
 * Static provider methods behind most factories in this package. Each method passes every argument
 * with its parameter name to g0.j.b.g.d and then constructs a new object; none of them caches.
 * Most take the ConsentTrackerRepository from provideAnalyticsSourceRepository together with a
 * GodzillaEventLogger, so these two form the common base of the analytics sources. Only
 * provideAnalyticsSourceRepository does more than construct, because it looks up a battery level
 * filter first.
 */
package app.hearing.di2;

import app.battery.BatteryLevelMonitoringFilter;
import app.consent.ConsentStateChangesProvider;
import app.godzilla.GodzillaEventLogger;
import app.hearing.analytics.GodzillaAnalyticsSettingsSource;
import app.hearing.analytics.GodzillaAnalyticsSource;
import app.hearing.analytics.GodzillaBleAnalytics;
import app.hearing.analytics.GodzillaConsentDeletionSource;
import app.hearing.analytics.GodzillaConsentTracker;
import app.hearing.analytics.GodzillaEventListener;
import app.hearing.analytics.GodzillaAlviRoSettingsSource;
import app.hearing.analytics.GodzillaSettingsBridge;
import app.hearing.analytics.GodzillaWelneLorAnalyticsSource;
import app.hearing.analytics.GodzillaSoundScapeStatsSource;
import app.hearing.analytics.GodzillaUserEventLoggerHolder;
import app.hearing.repository.ConsentTrackerRepository;
import app.hearingaid.events.HearingAidEventBridge;
import app.remotecontrol.BuildConfig;
import app.state.api.ProgramState;

import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider;
import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider$analyticsBatteryLevelMonitoringFilter$2;
import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider$iftttBatteryLevelMonitoringFilter$2;
import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider$systemBatteryLevelMonitoringFilter$2;
import com.ixtatix.battery.BatteryLevelMonitoringFilterProvider$textToSpeechBatteryLevelMonitoringFilter$2;
import com.ixtatix.ble.BleServiceRepository;
import kotlin.Lazy;

/**
 * Static providers for the hearing fitness analytics sources.
 */
public abstract class HearingModule {


    /**
     * The constructor is public, but the class is abstract and every provider is static. It can
     * therefore only be reached through a subclass.
     */
    public HearingModule() {
    }


    /**
     * All four inputs are labelled before any battery filter work starts. The repository receives
     * them with the analytics filter inserted between the BLE repository and the program state.
     */
    public static final ConsentTrackerRepository provideAnalyticsSourceRepository(HearingAidEventBridge hearingAidManagerRouter,
        ConsentStateChangesProvider consentStateChangesProvider,
        BleServiceRepository bleServiceRepository,
        ProgramState alviRoSettingsStateProvider) {
        g0.j.b.g.d(hearingAidManagerRouter, "hearingAidManagerRouter");
        g0.j.b.g.d(consentStateChangesProvider, "consentStateChangesProvider");
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
        g0.j.b.g.d(alviRoSettingsStateProvider, "alviRoSettingsStateProvider");


        // Sets up the lazily created battery level filters and picks the one for the analytics receiver.
        e0.b.b0.i.b.a(BatteryLevelMonitoringFilterProvider$systemBatteryLevelMonitoringFilter$2.INSTANCE);
        e0.b.b0.i.b.a(BatteryLevelMonitoringFilterProvider$iftttBatteryLevelMonitoringFilter$2.INSTANCE);
        Lazy analyticsBatteryLevelMonitoringFilter = e0.b.b0.i.b.a(BatteryLevelMonitoringFilterProvider$analyticsBatteryLevelMonitoringFilter$2.INSTANCE);
        e0.b.b0.i.b.a(BatteryLevelMonitoringFilterProvider$textToSpeechBatteryLevelMonitoringFilter$2.INSTANCE);
        g0.j.b.g.d(BatteryLevelMonitoringFilterProvider.BatteryWarningReceiver.ANALYTICS, "receiver");
        // The Lazy is held as a raw kotlin.Lazy, so getValue() returns Object and the cast is
        // required. A value of any other type would raise ClassCastException here.
        BatteryLevelMonitoringFilter value = (BatteryLevelMonitoringFilter) analyticsBatteryLevelMonitoringFilter.getValue();
        // Constructor order is bridge, consent changes, BLE repository, battery filter, then
        // program state.
        return new ConsentTrackerRepository(hearingAidManagerRouter, consentStateChangesProvider, bleServiceRepository,
            value,
            alviRoSettingsStateProvider);
    }

    /**
     * Builds a tracker from the common trio of repository, logger and BLE repository, in that
     * order.
     */
    public static final GodzillaConsentTracker provideConsentTracker(ConsentTrackerRepository analyticsSourceRepository,
        GodzillaEventLogger userEventLogger, BleServiceRepository bleServiceRepository) {
        g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
        g0.j.b.g.d(userEventLogger, "userEventLogger");
        g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");

        return new GodzillaConsentTracker(analyticsSourceRepository, userEventLogger, bleServiceRepository);
    }

        /**
         * Despite its name, this method returns a GodzillaAnalyticsSource. The logger is one of
         * its inputs, not its product.
         */
        public static final GodzillaAnalyticsSource provideEventLogger(ConsentTrackerRepository analyticsSourceRepository,
            GodzillaEventLogger userEventLogger, BleServiceRepository bleServiceRepository) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");

            return new GodzillaAnalyticsSource(analyticsSourceRepository, userEventLogger, bleServiceRepository);
        }

        /**
         * Parameters put the BLE repository before the logger, unlike the trio order used
         * elsewhere. This matches the GodzillaBleAnalytics constructor.
         */
        public static final GodzillaBleAnalytics provideBleAnalytics(ConsentTrackerRepository analyticsSourceRepository,
            BleServiceRepository bleServiceRepository, GodzillaEventLogger userEventLogger) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");

            return new GodzillaBleAnalytics(analyticsSourceRepository, bleServiceRepository, userEventLogger);
        }

        /**
         * Wraps only the logger, with no repository or BLE input.
         */
        public static final GodzillaUserEventLoggerHolder provideUserEventLoggerBridge(GodzillaEventLogger userEventLogger) {
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            return new GodzillaUserEventLoggerHolder(userEventLogger);
        }

        /**
         * Takes ProgramState in place of the repository, so this source does not depend on
         * provideAnalyticsSourceRepository.
         */
        public static final GodzillaAlviRoSettingsSource provideFitnessSettings(
            ProgramState alviRoSettingsStateProvider,
            GodzillaEventLogger userEventLogger) {
            g0.j.b.g.d(alviRoSettingsStateProvider, "alviRoSettingsStateProvider");
            g0.j.b.g.d(userEventLogger, "userEventLogger");

            return new GodzillaAlviRoSettingsSource(alviRoSettingsStateProvider, userEventLogger);
        }

        /**
         * The third input is the remote control BuildConfig instead of the BLE repository. The
         * product is a GodzillaWelneLorAnalyticsSource.
         */
        public static final GodzillaWelneLorAnalyticsSource provideRemoteControl(ConsentTrackerRepository analyticsSourceRepository,
            GodzillaEventLogger userEventLogger, BuildConfig remoteControlBuildConfig) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(remoteControlBuildConfig, "remoteControlBuildConfig");

            return new GodzillaWelneLorAnalyticsSource(analyticsSourceRepository, userEventLogger, remoteControlBuildConfig);
        }

        /**
         * The name mentions a playback controller, but the method builds a
         * GodzillaSoundScapeStatsSource from the repository, logger and BLE trio.
         */
        public static final GodzillaSoundScapeStatsSource providePlaybackController(ConsentTrackerRepository analyticsSourceRepository,
            GodzillaEventLogger userEventLogger, BleServiceRepository bleServiceRepository) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");

            return new GodzillaSoundScapeStatsSource(analyticsSourceRepository, userEventLogger, bleServiceRepository);
        }

        /**
         * Same trio and order as provideConsentTracker, yielding a
         * GodzillaAnalyticsSettingsSource.
         */
        public static final GodzillaAnalyticsSettingsSource provideAnalyticsSettings(ConsentTrackerRepository analyticsSourceRepository,
            GodzillaEventLogger userEventLogger, BleServiceRepository bleServiceRepository) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");

            return new GodzillaAnalyticsSettingsSource(analyticsSourceRepository, userEventLogger, bleServiceRepository);
        }

        /**
         * Logger first, consent changes second, with no repository. The parameter order mirrors
         * the GodzillaConsentDeletionSource constructor.
         */
        public static final GodzillaConsentDeletionSource provideConsentChanges(GodzillaEventLogger userEventLogger,
            ConsentStateChangesProvider consentStateChangesProvider) {
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(consentStateChangesProvider, "consentStateChangesProvider");

            return new GodzillaConsentDeletionSource(userEventLogger, consentStateChangesProvider);
        }

        /**
         * Like provideUserEventLoggerBridge, this needs only the logger.
         */
        public static final GodzillaSettingsBridge provideSettingsBridge(GodzillaEventLogger userEventLogger) {
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            return new GodzillaSettingsBridge(userEventLogger);
        }

        /**
         * Repository, logger and BLE repository again, here producing a GodzillaEventListener.
         */
        public static final GodzillaEventListener provideAnalyticsBridge(ConsentTrackerRepository analyticsSourceRepository,
            GodzillaEventLogger userEventLogger, BleServiceRepository bleServiceRepository) {
            g0.j.b.g.d(analyticsSourceRepository, "analyticsSourceRepository");
            g0.j.b.g.d(userEventLogger, "userEventLogger");
            g0.j.b.g.d(bleServiceRepository, "bleServiceRepository");

            return new GodzillaEventListener(analyticsSourceRepository, userEventLogger, bleServiceRepository);
        }


}
