/*
 * Gson-mapped remote control settings: service URLs, policy URL and versions, two disable flags, a
 * force-update flag, two optional alviRo numbers, a string map under ifu_url, the nested event
 * processing configuration and the new-app entry. Fields are public and mutable, and there is no
 * explicit constructor. Absent keys leave object fields null and booleans false. equals, hashCode
 * and toString all walk the fields in one fixed order, which differs from declaration order. That
 * order starts with shouldForceUpdate and ends with disableIfttt and then disableAlviRo, so a new
 * field has to be added to all three methods.
 */
package app.remote.config;

import com.google.gson.annotations.SerializedName;

import g0.j.b.g;

import java.util.Map;

public final class RemoteControlSettings {

    @SerializedName("aggregationApiUrl")
    public String aggregationApiUrl;

    /**
     * Read from the JSON key disable_hearing_fitness, which does not match the field name, so only
     * the key string decides what gets parsed.
     */
    @SerializedName("disable_hearing_fitness")
    public boolean disableAlviRo;

    @SerializedName("disable_ifttt")
    public boolean disableIfttt;

    @SerializedName("event_processing_configuration")
    public EventProcessingConfiguration eventProcessingConfiguration;

    /**
     * Boxed Integer, so a missing key stays null rather than 0 and can be told apart from an
     * explicit zero; it is read from a hearing_fitness key.
     */
    @SerializedName("hearing_fitness_battery_level_event_step")
    public Integer alviRoBatteryLevelEventStep;

    /**
     * Also boxed and nullable; read from the key hearing_fitness_soundscape_update_interval.
     */
    @SerializedName("hearing_fitness_soundscape_update_interval")
    public Integer alviRoSoundscapeUpdateIntervalSeconds;

    @SerializedName("welraFenApiUrl")
    public String welraFenApiUrl;

    /**
     * Map.hashCode sums its entry hashes, so this field's hash does not depend on entry order.
     */
    @SerializedName("ifu_url")
    public Map<String, String> ifuUrl;

    @SerializedName("marketing_policy_version")
    public String marketingPolicyVersion;

    @SerializedName("new_app")
    public NewAppConfiguration newAppConfiguration;

    @SerializedName("privacy_policy_url")
    public String privacyPolicyUrl;

    @SerializedName("privacy_policy_version")
    public String privacyPolicyVersion;

    /**
     * Read from the key enforce_update; it is false when the key is absent.
     */
    @SerializedName("enforce_update")
    public boolean shouldForceUpdate;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RemoteControlSettings) {
                RemoteControlSettings remoteControlSettings = (RemoteControlSettings) obj;
                // The check runs in the shared field order and stops at the first mismatch.
                // Strings go through g.areEqual, boxed and nested values through g.a, and booleans
                // through ==.
                return this.shouldForceUpdate == remoteControlSettings.shouldForceUpdate
                        && g.areEqual(this.aggregationApiUrl, remoteControlSettings.aggregationApiUrl)
                        && g.areEqual(this.welraFenApiUrl, remoteControlSettings.welraFenApiUrl)
                        && g.areEqual(this.privacyPolicyUrl, remoteControlSettings.privacyPolicyUrl)
                        && g.areEqual(this.privacyPolicyVersion, remoteControlSettings.privacyPolicyVersion)
                        && g.areEqual(this.marketingPolicyVersion, remoteControlSettings.marketingPolicyVersion)
                        && g.a(this.alviRoSoundscapeUpdateIntervalSeconds, remoteControlSettings.alviRoSoundscapeUpdateIntervalSeconds)
                        && g.a(this.alviRoBatteryLevelEventStep, remoteControlSettings.alviRoBatteryLevelEventStep)
                        && g.a(this.eventProcessingConfiguration, remoteControlSettings.eventProcessingConfiguration)
                        && g.a(this.ifuUrl, remoteControlSettings.ifuUrl)
                        && g.a(this.newAppConfiguration, remoteControlSettings.newAppConfiguration)
                        && this.disableIfttt == remoteControlSettings.disableIfttt
                        && this.disableAlviRo == remoteControlSettings.disableAlviRo;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean shouldForceUpdate = this.shouldForceUpdate;
        // i holds the last field's contribution: it starts at 1 and drops to 0 below when
        // disableAlviRo is false.
        int i = 1;
        String aggregationApiUrl = this.aggregationApiUrl;
        int newAppHash = 0;
        // shouldForceUpdate comes first, so its 1 or 0 ends up multiplied by 31 twelve times. Int
        // arithmetic wraps on overflow, so the result can be any int, including a negative one.
        int hashCode = ((aggregationApiUrl != null ? aggregationApiUrl.hashCode() : 0) + (shouldForceUpdate ? 1 : 0) * 31) * 31;
        String welraFenApiUrl = this.welraFenApiUrl;
        int withInAppApiUrl = (hashCode + (welraFenApiUrl != null ? welraFenApiUrl.hashCode() : 0)) * 31;
        String privacyPolicyUrl = this.privacyPolicyUrl;
        int withPrivacyPolicyUrl = ((privacyPolicyUrl != null ? privacyPolicyUrl.hashCode() : 0) + withInAppApiUrl) * 31;
        String privacyPolicyVersion = this.privacyPolicyVersion;
        int withPrivacyPolicyVersion = ((privacyPolicyVersion != null ? privacyPolicyVersion.hashCode() : 0) + withPrivacyPolicyUrl) * 31;
        String marketingPolicyVersion = this.marketingPolicyVersion;
        int withMarketingPolicyVersion = ((marketingPolicyVersion != null ? marketingPolicyVersion.hashCode() : 0) + withPrivacyPolicyVersion) * 31;
        Integer soundscapeUpdateInterval = this.alviRoSoundscapeUpdateIntervalSeconds;
        int withSoundscapeUpdateInterval = ((soundscapeUpdateInterval != null ? soundscapeUpdateInterval.hashCode() : 0) + withMarketingPolicyVersion) * 31;
        Integer batteryLevelEventStep = this.alviRoBatteryLevelEventStep;
        // Integer.hashCode is the int value itself, so a step of 5 adds 5 here before the multiply
        // by 31.
        int withBatteryLevelEventStep = (withSoundscapeUpdateInterval + (batteryLevelEventStep != null ? batteryLevelEventStep.hashCode() : 0)) * 31;
        EventProcessingConfiguration eventProcessingConfiguration = this.eventProcessingConfiguration;
        int withEventProcessing = ((eventProcessingConfiguration != null ? eventProcessingConfiguration.hashCode() : 0) + withBatteryLevelEventStep) * 31;
        Map<String, String> ifuUrl = this.ifuUrl;
        int withIfuUrl = ((ifuUrl != null ? ifuUrl.hashCode() : 0) + withEventProcessing) * 31;
        NewAppConfiguration newAppConfiguration = this.newAppConfiguration;
        // A null newAppConfiguration leaves newAppHash at 0.
        if (newAppConfiguration != null) {
            newAppHash = newAppConfiguration.hashCode();
        }
        int withNewApp = (withIfuUrl + newAppHash) * 31;
        boolean disableIfttt = this.disableIfttt;
        // With every other field null or false and only disableIfttt true, this gives (0 + 1)*31 =
        // 31, and the final result is also 31.
        int withDisableIfttt = (withNewApp + (disableIfttt ? 1 : 0)) * 31;
        boolean disableAlviRo = this.disableAlviRo;
        // With every other field null or false, the result is 1 if disableAlviRo is true
        // and 0 otherwise.
        if (!disableAlviRo) {
            i = 0;
        }
        return withDisableIfttt + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemoteControlSettings(shouldForceUpdate=");
        sb.append(this.shouldForceUpdate);
        sb.append(", aggregationApiUrl=");
        sb.append(this.aggregationApiUrl);
        sb.append(", welraFenApiUrl=");
        sb.append(this.welraFenApiUrl);
        sb.append(", privacyPolicyUrl=");
        sb.append(this.privacyPolicyUrl);
        sb.append(", privacyPolicyVersion=");
        sb.append(this.privacyPolicyVersion);
        sb.append(", marketingPolicyVersion=");
        sb.append(this.marketingPolicyVersion);
        sb.append(", alviRoSoundscapeUpdateIntervalSeconds=");
        sb.append(this.alviRoSoundscapeUpdateIntervalSeconds);
        sb.append(", alviRoBatteryLevelEventStep=");
        sb.append(this.alviRoBatteryLevelEventStep);
        sb.append(", eventProcessingConfiguration=");
        sb.append(this.eventProcessingConfiguration);
        sb.append(", ifuUrl=");
        sb.append(this.ifuUrl);
        sb.append(", newAppConfiguration=");
        sb.append(this.newAppConfiguration);
        // The label reads disableIFTTT even though the field is disableIfttt.
        sb.append(", disableIFTTT=");
        sb.append(this.disableIfttt);
        sb.append(", disableAlviRo=");
        sb.append(this.disableAlviRo);
        sb.append(")");
        return sb.toString();
    }
}
