/*
 * Turns a HearingAidDetailsData into a GetMessagesParams for a message request, acting as an
 * RxJava Function. Instrument attributes come from the details value, and brand, platform and app
 * version come from the build config. Country and language come from the current locale, while OS
 * version, model and manufacturer come from android.os.Build. The feature flags come from
 * providers held in the MessageRequestContext.
 */
package app.welrafen.data;

import android.os.Build;

import app.hearing.details.HearingAidDetailsData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GetMessagesParamsMapper<T, R> implements Function<T, R> {
    public final MessageRequestContext deps;

    public GetMessagesParamsMapper(MessageRequestContext requestContext) {
        this.deps = requestContext;
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException for any other input type before the null check runs.
        HearingAidDetailsData detailsData = (HearingAidDetailsData) o;
        Intrinsics.checkParameterIsNotNull(detailsData, "detailsData");
        MessageRequestContext messageRequestContext = this.deps;
        String brand = messageRequestContext.buildConfig.getBrand();
        String country = messageRequestContext.localeProvider.currentLocale().getCountry();
        Intrinsics.checkExpressionValueIsNotNull(country, "localeProvider.locale.country");
        String language = messageRequestContext.localeProvider.currentLocale().getLanguage();
        Intrinsics.checkExpressionValueIsNotNull(language, "localeProvider.locale.language");
        String platform = messageRequestContext.buildConfig.getPlatform();
        // SDK_INT becomes a decimal string; for example, API level 30 becomes "30".
        String osVersion = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        Intrinsics.checkExpressionValueIsNotNull(model, "Build.MODEL");
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull(manufacturer, "Build.MANUFACTURER");
        String appVersion = messageRequestContext.buildConfig.getAppVersion();
        // Both the literal false and mask 4096 (0x1000) leave isHasAppleWatch false. The clinic
        // flag needs both the build check and the state provider, and && skips the state provider
        // entirely when the build check returns false.
        return new GetMessagesParams(brand, country, language, platform, messageRequestContext.alviRoSettingsStateProvider.isEnabled(), messageRequestContext.iftttSettingsModel.isAvailable(), osVersion, model, manufacturer, appVersion, detailsData.model, detailsData.hasTvProgram, false, detailsData.firmwareRevision, detailsData.softwareRevision, detailsData.audiologicalStyleName, detailsData.generalProgramCount, detailsData.lorranorProgramCount, messageRequestContext.zenleLixProvider.isFeatureAvailableForBuild() && messageRequestContext.velnoMexAvailabilityStateProvider.isEnabled(), 4096);
    }
}
