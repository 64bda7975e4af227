/*
 * Carries the device, app, locale and hearing-instrument attributes sent with a message request.
 * GetMessagesParamsMapper builds one per details value, and MessagesFetcher hands every field, in
 * constructor order, to the messages API. Unlike DbMessage, the fields are public and not final,
 * so equals, hashCode and toString read whatever values the fields hold at call time. An instance
 * changed while it is held in a hash-based collection will no longer be found under its old hash.
 */
package app.welrafen.data;

import kotlin.jvm.internal.Intrinsics;

public final class GetMessagesParams {
    /**
     * The constructor rejects null for each String field, but a field can still be set to null
     * directly afterwards, which is why equals and hashCode treat null as an ordinary value.
     */
    public String appVersion;
    public String brand;
    public String country;
    public String deviceManufacturer;
    public String hiFirmware;
    public String hiMarketingStyle;
    public String hiProductModel;
    public String hiSoftware;
    public String internalDeviceModel;
    /**
     * Flags and counts are primitives, so there is nothing to null-check; an absent value can only
     * appear as false or 0.
     */
    public boolean isHFEnabled;
    public boolean isHasAppleWatch;
    public boolean isHasTVAS;
    public boolean isIFTTTEnabled;
    public boolean isVelnoMexEnabled;
    public String language;
    /**
     * The program counts take no range check: negative or very large values are stored and sent
     * unchanged.
     */
    public int numberOfGenericPrograms;
    public int numberOfTSGPrograms;
    public String osVersion;
    public String platform;

    /**
     * Twenty parameters, many of the same type in a row, so a positional mix-up compiles silently;
     * the mapper must keep this exact order. Only bit 0x1000 of defaultsMask is consulted, and
     * every other bit is ignored. For example, mask 4096 (0x1000) stores false whatever
     * isHasAppleWatch was passed, while mask 0 stores the passed value.
     */
    public GetMessagesParams(String brand, String country, String language, String platform, boolean isHFEnabled, boolean isIFTTTEnabled, String osVersion, String internalDeviceModel, String deviceManufacturer, String appVersion, String hiProductModel, boolean isHasTVAS, boolean isHasAppleWatch, String hiFirmware, String hiSoftware, String hiMarketingStyle, int numberOfGenericPrograms, int numberOfTSGPrograms, boolean isVelnoMexEnabled, int defaultsMask) {
        // All twelve String parameters are checked; booleans and ints pass straight through.
        Intrinsics.checkParameterIsNotNull(brand, "brand");
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(language, "language");
        Intrinsics.checkParameterIsNotNull(platform, "platform");
        Intrinsics.checkParameterIsNotNull(osVersion, "osVersion");
        Intrinsics.checkParameterIsNotNull(internalDeviceModel, "internalDeviceModel");
        Intrinsics.checkParameterIsNotNull(deviceManufacturer, "deviceManufacturer");
        Intrinsics.checkParameterIsNotNull(appVersion, "appVersion");
        Intrinsics.checkParameterIsNotNull(hiProductModel, "hiProductModel");
        Intrinsics.checkParameterIsNotNull(hiFirmware, "hiFirmware");
        Intrinsics.checkParameterIsNotNull(hiSoftware, "hiSoftware");
        Intrinsics.checkParameterIsNotNull(hiMarketingStyle, "hiMarketingStyle");
        // Bit 0x1000 of the mask means isHasAppleWatch takes its default value (false)
        boolean hasAppleWatch = (defaultsMask & 0x1000) != 0 ? false : isHasAppleWatch;
        this.brand = brand;
        this.country = country;
        this.language = language;
        this.platform = platform;
        this.isHFEnabled = isHFEnabled;
        this.isIFTTTEnabled = isIFTTTEnabled;
        this.osVersion = osVersion;
        this.internalDeviceModel = internalDeviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.appVersion = appVersion;
        this.hiProductModel = hiProductModel;
        this.isHasTVAS = isHasTVAS;
        // Assigned from the masked local rather than the parameter, so the default rule takes
        // effect here.
        this.isHasAppleWatch = hasAppleWatch;
        this.hiFirmware = hiFirmware;
        this.hiSoftware = hiSoftware;
        this.hiMarketingStyle = hiMarketingStyle;
        this.numberOfGenericPrograms = numberOfGenericPrograms;
        this.numberOfTSGPrograms = numberOfTSGPrograms;
        this.isVelnoMexEnabled = isVelnoMexEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; null or any other class is unequal.
        if (this != obj) {
            if (obj instanceof GetMessagesParams) {
                GetMessagesParams getMessagesParams = (GetMessagesParams) obj;
                // Compares all nineteen fields in constructor order, and the first mismatch
                // short-circuits the rest.
                if (Intrinsics.areEqual((Object) this.brand, (Object) getMessagesParams.brand) && Intrinsics.areEqual((Object) this.country, (Object) getMessagesParams.country) && Intrinsics.areEqual((Object) this.language, (Object) getMessagesParams.language) && Intrinsics.areEqual((Object) this.platform, (Object) getMessagesParams.platform) && this.isHFEnabled == getMessagesParams.isHFEnabled && this.isIFTTTEnabled == getMessagesParams.isIFTTTEnabled && Intrinsics.areEqual((Object) this.osVersion, (Object) getMessagesParams.osVersion) && Intrinsics.areEqual((Object) this.internalDeviceModel, (Object) getMessagesParams.internalDeviceModel) && Intrinsics.areEqual((Object) this.deviceManufacturer, (Object) getMessagesParams.deviceManufacturer) && Intrinsics.areEqual((Object) this.appVersion, (Object) getMessagesParams.appVersion) && Intrinsics.areEqual((Object) this.hiProductModel, (Object) getMessagesParams.hiProductModel) && this.isHasTVAS == getMessagesParams.isHasTVAS && this.isHasAppleWatch == getMessagesParams.isHasAppleWatch && Intrinsics.areEqual((Object) this.hiFirmware, (Object) getMessagesParams.hiFirmware) && Intrinsics.areEqual((Object) this.hiSoftware, (Object) getMessagesParams.hiSoftware) && Intrinsics.areEqual((Object) this.hiMarketingStyle, (Object) getMessagesParams.hiMarketingStyle) && this.numberOfGenericPrograms == getMessagesParams.numberOfGenericPrograms && this.numberOfTSGPrograms == getMessagesParams.numberOfTSGPrograms && this.isVelnoMexEnabled == getMessagesParams.isVelnoMexEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String brand = this.brand;
        int styleHash = 0;
        // Chains every field with multiplier 31 in constructor order, matching the fields equals
        // compares, so equal instances hash equally. Each boolean contributes 1 or 0; for example,
        // isHFEnabled true adds 1 before the next multiply.
        int result = (brand != null ? brand.hashCode() : 0) * 31;
        String country = this.country;
        result = (result + (country != null ? country.hashCode() : 0)) * 31;
        String language = this.language;
        result = (result + (language != null ? language.hashCode() : 0)) * 31;
        String platform = this.platform;
        result = (result + (platform != null ? platform.hashCode() : 0)) * 31;
        // Starts as 1 and is reset to 0 below when the clinic flag is off. Two instances that
        // differ only in isVelnoMexEnabled therefore have hashes exactly 1 apart.
        int clinicHash = 1;
        result = (result + (this.isHFEnabled ? 1 : 0)) * 31;
        result = (result + (this.isIFTTTEnabled ? 1 : 0)) * 31;
        String osVersion = this.osVersion;
        result = (result + (osVersion != null ? osVersion.hashCode() : 0)) * 31;
        String internalDeviceModel = this.internalDeviceModel;
        result = (result + (internalDeviceModel != null ? internalDeviceModel.hashCode() : 0)) * 31;
        String deviceManufacturer = this.deviceManufacturer;
        result = (result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        result = (result + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String hiProductModel = this.hiProductModel;
        result = (result + (hiProductModel != null ? hiProductModel.hashCode() : 0)) * 31;
        result = (result + (this.isHasTVAS ? 1 : 0)) * 31;
        result = (result + (this.isHasAppleWatch ? 1 : 0)) * 31;
        String hiFirmware = this.hiFirmware;
        result = (result + (hiFirmware != null ? hiFirmware.hashCode() : 0)) * 31;
        String hiSoftware = this.hiSoftware;
        result = (result + (hiSoftware != null ? hiSoftware.hashCode() : 0)) * 31;
        String hiMarketingStyle = this.hiMarketingStyle;
        // hiMarketingStyle is null-guarded into a separate local because its hash is folded into
        // one expression together with the two counts.
        if (hiMarketingStyle != null) {
            styleHash = hiMarketingStyle.hashCode();
        }
        // The counts are added as raw int values; for example, numberOfGenericPrograms 3 adds 3 to
        // the running total before the following multiply by 31.
        result = (((((result + styleHash) * 31) + this.numberOfGenericPrograms) * 31) + this.numberOfTSGPrograms) * 31;
        if (!this.isVelnoMexEnabled) {
            clinicHash = 0;
        }
        return result + clinicHash;
    }

    @Override
    public String toString() {
        // Lists all fields in constructor order; a String field set to null prints as "null".
        StringBuilder builder = new StringBuilder("GetMessagesParams(brand=");
        builder.append(this.brand);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", platform=");
        builder.append(this.platform);
        builder.append(", isHFEnabled=");
        builder.append(this.isHFEnabled);
        builder.append(", isIFTTTEnabled=");
        builder.append(this.isIFTTTEnabled);
        builder.append(", osVersion=");
        builder.append(this.osVersion);
        builder.append(", internalDeviceModel=");
        builder.append(this.internalDeviceModel);
        builder.append(", deviceManufacturer=");
        builder.append(this.deviceManufacturer);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", hiProductModel=");
        builder.append(this.hiProductModel);
        builder.append(", isHasTVAS=");
        builder.append(this.isHasTVAS);
        builder.append(", isHasAppleWatch=");
        builder.append(this.isHasAppleWatch);
        builder.append(", hiFirmware=");
        builder.append(this.hiFirmware);
        builder.append(", hiSoftware=");
        builder.append(this.hiSoftware);
        builder.append(", hiMarketingStyle=");
        builder.append(this.hiMarketingStyle);
        builder.append(", numberOfGenericPrograms=");
        builder.append(this.numberOfGenericPrograms);
        builder.append(", numberOfTSGPrograms=");
        builder.append(this.numberOfTSGPrograms);
        builder.append(", isVelnoMexEnabled=");
        builder.append(this.isVelnoMexEnabled);
        builder.append(")");
        return builder.toString();
    }
}
