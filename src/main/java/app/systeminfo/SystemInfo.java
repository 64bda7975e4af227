/*
 * Gathers facts about the app build and the device once, in the constructor, and keeps them in
 * final fields. Build values come from BuildConfig. The installation id is read from the
 * repository's preferences under the key application_installation_id; when the value read is
 * empty, a random UUID is generated and handed to the preferences under that key. The device id
 * comes from the secure setting android_id, falling back to the installation id. Nothing changes
 * after construction, so each new instance repeats these lookups.
 */
package app.systeminfo;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

import app.config.BuildConfig;
import app.systeminfo.data.DataRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class SystemInfo {

    public final String buildType;

    /**
     * The application id after two helper calls, the first given ".debug" and the second given "."
     * and "-".
     */
    public final String sanitizedAppId;

    public final String variant;

    /**
     * Get ANDROID_ID as a string. With fallback to applicationInstallationId.
     */
    public final String deviceId;

    public final String installationId;

    public SystemInfo(@NonNull DataRepository systemInfoDataRepository, @NonNull BuildConfig buildConfig, @NonNull ContentResolver contentResolver) {
        super();
        Intrinsics.checkParameterIsNotNull(systemInfoDataRepository, "systemInfoDataRepository");
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        Intrinsics.checkParameterIsNotNull(contentResolver, "contentResolver");

        variant = buildConfig.getVariant();

        String appId = buildConfig.getApplicationId();
        appId = c.h.a.b.e.m.m.a.a(appId, ".debug");
        appId = g0.p.g.a(appId, ".", "-", false, 4);
        sanitizedAppId = appId;

        buildType = buildConfig.getBuildType();

        // The preference is read before any UUID is generated, so a new one is made only when the
        // value read is empty. installationId is read after this branch, so a UUID handed over
        // here is visible to that later read.
        if(c.h.a.b.e.m.m.a.a(systemInfoDataRepository.preferences, "application_installation_id", null, 2).length() == 0) {
            String str = UUID.randomUUID().toString();
            Intrinsics.checkExpressionValueIsNotNull((Object)str, "UUID.randomUUID().toString()");

            Intrinsics.checkParameterIsNotNull(str, "applicationInstallationId");
            c.h.a.b.e.m.m.a.b(systemInfoDataRepository.preferences, "application_installation_id", str);
        }

        installationId = c.h.a.b.e.m.m.a.a(systemInfoDataRepository.preferences, "application_installation_id", null, 2);

        String androidId = Settings.Secure.getString(contentResolver, "android_id");
        // An empty ANDROID_ID (none at all on some hosts) falls back to the installation id.
        boolean noDeviceId = androidId == null || androidId.length() == 0;
        deviceId = (noDeviceId ? installationId : androidId);

    }

}
