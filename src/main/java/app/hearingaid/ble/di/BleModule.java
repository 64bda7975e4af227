/*
 * Static providers that build the BLE layer's pieces: preference storage, a location finder over
 * that storage, the hearing aid controller wired to both, and a receiver object. Each call
 * constructs a new instance. The factory classes in this package invoke these methods, and they
 * decide when the methods run.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import app.pairing3.HearingAidController;
import app.pairing3.LocationFinder;
import app.connection.profile.HearingAidProfile;
import c.i.a.a.prefs.LocationPrefs;
import app.hearing.config.BuildConfig;
import app.hearing.control.HearingAidLoggerBridge;
import app.hearing.control.VolumeActionReceiver;
import app.hearingaid.events.HearingAidEventBridge;

import g0.j.b.Intrinsics;

public abstract class BleModule {
    /**
     * Rejects any null argument; note that the finder's constructor takes storage before context.
     */
    public static final LocationFinder provideLocationRetriever(Context context, LocationPrefs locationPrefs, HearingAidEventBridge hearingAidEventBridge) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(locationPrefs, "storage");
        Intrinsics.checkParameterIsNotNull(hearingAidEventBridge, "hearingAidManagerRouter");
        return new LocationFinder(locationPrefs, context, hearingAidEventBridge);
    }

    public static final HearingAidController provideHearingAidManager(Context context, LocationPrefs locationPrefs, HearingAidProfile hearingAidProfile, HearingAidEventBridge hearingAidEventBridge, LocationFinder locationFinder, HearingAidLoggerBridge hearingAidLoggerBridge, BuildConfig buildConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(locationPrefs, "storage");
        Intrinsics.checkParameterIsNotNull(hearingAidProfile, "vendorConfiguration");
        Intrinsics.checkParameterIsNotNull(hearingAidEventBridge, "hearingAidManagerRouter");
        Intrinsics.checkParameterIsNotNull(locationFinder, "hearingAidLocationRetriever");
        Intrinsics.checkParameterIsNotNull(hearingAidLoggerBridge, "bleAnalyticsLogger");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        // The one event bridge fills three constructor slots (the fourth, sixth and seventh), and
        // only the manager options are taken from the build config.
        HearingAidController hearingAidController = new HearingAidController(locationPrefs, context, hearingAidProfile, hearingAidEventBridge, locationFinder, hearingAidEventBridge, hearingAidEventBridge, hearingAidLoggerBridge, buildConfig.getManagerOptions());
        // This is set after construction, so every controller returned from here starts with a 250
        // ms interval on its factory.
        hearingAidController.hearingAidFactory.intervalMillis = 250L;
        return hearingAidController;
    }

    public static final LocationPrefs provideStorage(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the "ble_data" file belongs to this app alone; every
        // call wraps that same named file.
        return new LocationPrefs(context.getSharedPreferences("ble_data", 0));
    }

    public static final VolumeActionReceiver provideLogger() {
        return new VolumeActionReceiver();
    }
}
