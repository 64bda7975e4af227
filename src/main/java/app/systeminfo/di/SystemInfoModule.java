/*
 * Static provider methods that build the system-info objects; the Dagger factories call them.
 * Preferences feed DataRepository, which feeds SystemInfo together with BuildConfig and the
 * Application's ContentResolver. A Context and the Application feed NotificationStatus, and a
 * Context feeds BatteryInfo. Each method runs the Kotlin null checks on its arguments before
 * building anything, so a null argument throws.
 */
package app.systeminfo.di;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import app.config.BuildConfig;
import app.systeminfo.SystemInfo;
import app.systeminfo.data.BatteryInfo;
import app.systeminfo.data.DataRepository;
import app.systeminfo.data.NotificationStatus;

import kotlin.jvm.internal.Intrinsics;

public abstract class SystemInfoModule {

    public static final SharedPreferences providePreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Opens the file system_info_data in MODE_PRIVATE, so only this app can read it.
        // DataRepository, and through it the installation id, depends on this name; under a new
        // name, values stored under the old one would no longer be found.
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_info_data", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull((Object) sharedPreferences, "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static final BatteryInfo provideBatteryInfo(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new BatteryInfo(context);
    }

    public static final SystemInfo provideSystemInfo(
            Application app, BuildConfig buildConfig, DataRepository dataRepository) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        Intrinsics.checkParameterIsNotNull(dataRepository, "dataRepository");
        // The ContentResolver comes from the Application, and SystemInfo uses it to read the
        // android_id secure setting.
        ContentResolver contentResolver = app.getContentResolver();
        Intrinsics.checkExpressionValueIsNotNull((Object)contentResolver, "app.contentResolver");
        return new SystemInfo(dataRepository, buildConfig, contentResolver);
    }

    public static final DataRepository provideDataRepository(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new DataRepository(sharedPreferences);
    }

    public static final NotificationStatus provideNotificationStatus(Context context, Application application, BuildConfig buildConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        // The manager is built from context, while application becomes the context that
        // NotificationStatus stores.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        Intrinsics.checkExpressionValueIsNotNull((Object) notificationManagerCompat, "NotificationManagerCompat.from(context)");
        return new NotificationStatus(application, buildConfig, notificationManagerCompat);
    }
}
