/*
 * Declares static factory methods that turn platform and library objects into the data logging
 * graph. Preferences flow from Context to SharedPreferences to SharedPreferencesHolder to
 * DataLoggingIdentity, which joins BuildConfig in DataLoggingConfig, then becomes
 * GodzillaEventSettings and finally, with Gson, GodzillaEventMapper. A second path goes from
 * Context to FirebaseAnalytics, used by AnalyticsSetup and FirebaseEventLogger. Each method only
 * constructs or fetches an object, and the factory classes in this package call them again on
 * every get().
 */
package app.datalogging.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import app.analytics.events.GodzillaEventMapper;
import app.analytics.events.SharedPreferencesHolder;
import app.config.BuildConfig;
import app.consent.DataLoggingConsentReader;
import app.datalogging.events.AnalyticsSetup;
import app.datalogging.events.DataLoggingConfig;
import app.datalogging.events.DataLoggingIdentity;
import app.datalogging.events.FirebaseEventLogger;
import app.datalogging.events.GodzillaEventSettings;
import app.datalogging.state.ConsentStatusAdapter;
import app.datalogging.state.SessionState;
import app.network.ForegroundDetector;

public abstract class DataLoggingModule {

    //region Dependency Injection for dataLogging system

    public static final SharedPreferences provideSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app, and Android returns the same
        // object for the same file name within a process, so every holder built from it sees one
        // set of values.
        SharedPreferences provideSharedPreferences = context.getSharedPreferences("data_logging_data_shared_preference", Context.MODE_PRIVATE);
        return provideSharedPreferences;
    }

    public static final FirebaseAnalytics provideFirebaseAnalytics(Context context)
    {
        // getInstance hands back the library's shared instance for the process, so repeated calls
        // do not create new analytics clients.
        FirebaseAnalytics provideFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        return provideFirebaseAnalytics;
    }

    /**
     * The new SessionState starts with a fresh random session id and no background timestamp.
     */
    public static final SessionState provideSessionState(ForegroundDetector foregroundDetector) {
        return new SessionState(foregroundDetector);
    }

    public static final DataLoggingIdentity provideDataLoggingConstantsConfigurationProvider(SharedPreferencesHolder dataLoggingDataRepository, BuildConfig buildConfig) {
        return new DataLoggingIdentity(dataLoggingDataRepository, buildConfig);
    }

    public static final SharedPreferencesHolder provideDataLoggingRepository(SharedPreferences sharedPreferences) {
        return new SharedPreferencesHolder(sharedPreferences);
    }


    public static final DataLoggingConfig provideDataLoggingEventSettingsProvider(DataLoggingIdentity dataLoggingConstantsConfigurationProvider, BuildConfig remoteControlBuildConfig) {
        return new DataLoggingConfig(dataLoggingConstantsConfigurationProvider, remoteControlBuildConfig);
    }


    public static final GodzillaEventMapper provideDataLoggingEventLogger(GodzillaEventSettings godzillaEventSettings, Gson gson) {
        return new GodzillaEventMapper(godzillaEventSettings, gson);
    }


    public static final GodzillaEventSettings provideDataLoggingEventSettings(DataLoggingConfig dataLoggingEventSettingsProvider) {
        // The constructor takes these values by position, so their order here fixes which field
        // each lands in: app name, installation id, build version, platform, hashed machine id,
        // brand, then two fixed strings. The last value is null in production builds and "test"
        // otherwise; for example, isProduction() returning false gives "test".
        return new GodzillaEventSettings(
                dataLoggingEventSettingsProvider.remoteControlBuildConfig.getApplicationName(),
                dataLoggingEventSettingsProvider.constantsConfigProvider.applicationInstallationId,
                dataLoggingEventSettingsProvider.constantsConfigProvider.buildVersion,
                dataLoggingEventSettingsProvider.remoteControlBuildConfig.getPlatform(),
                dataLoggingEventSettingsProvider.constantsConfigProvider.hashedMachineId,
                dataLoggingEventSettingsProvider.remoteControlBuildConfig.getBrand(),
                "2.0",
                "DEFAULT",
                dataLoggingEventSettingsProvider.remoteControlBuildConfig.isProduction() ? null : "test"
        );
    }


    public static final ConsentStatusAdapter provideConsentStatusAdapter(DataLoggingConsentReader dataLoggingConsentStateProvider) {
        return new ConsentStatusAdapter(dataLoggingConsentStateProvider);
    }

    public static final AnalyticsSetup provideDataLoggingConsentLogger(
            DataLoggingConsentReader dataLoggingConsentStateProvider,
            FirebaseAnalytics firebaseAnalytics
    ) {
        return new AnalyticsSetup(dataLoggingConsentStateProvider, firebaseAnalytics);
    }

    public static final FirebaseEventLogger provideFirebaseEventLogger(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseEventLogger(firebaseAnalytics);
    }
//endregion
}
