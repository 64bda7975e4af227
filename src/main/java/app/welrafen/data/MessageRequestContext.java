/*
 * Groups the providers that GetMessagesParamsMapper reads when filling a request. The build config
 * supplies brand, platform and app version, the locale provider supplies country and language, and
 * the feature-state sources back the request's flags. It is immutable once built, and the
 * constructor rejects null for all seven dependencies. MessagesDataSource holds it as well.
 */
package app.welrafen.data;

import app.config.BuildConfig;
import app.zenlelix.AvailabilityChecker;
import c.a.fitness.FitnessState;
import app.hearing.data.NorveRoRepositoryHolder;
import app.ifttt.query.IftttManager;
import app.locale.LocaleProvider;
import app.velnomex.state.ClinicAvailabilityProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MessageRequestContext {
    public final BuildConfig buildConfig;
    /**
     * The mapper reads its isEnabled() as the request's isHFEnabled.
     */
    public final FitnessState alviRoSettingsStateProvider;
    /**
     * Its isAvailable() becomes the request's isIFTTTEnabled.
     */
    public final IftttManager iftttSettingsModel;
    /**
     * Paired with velnoMexAvailabilityStateProvider: isVelnoMexEnabled is true only when both
     * report true. This build check is asked first.
     */
    public final AvailabilityChecker zenleLixProvider;
    public final ClinicAvailabilityProvider velnoMexAvailabilityStateProvider;
    public final LocaleProvider localeProvider;
    public final NorveRoRepositoryHolder bestKnownNorveRoDetailsRepository;

    /**
     * Parameter order differs from field order, but the seven types are all distinct, so a swapped
     * argument fails to compile.
     */
    public MessageRequestContext(BuildConfig buildConfig, LocaleProvider localeProvider, NorveRoRepositoryHolder bestKnownNorveRoDetailsRepository, FitnessState alviRoSettingsStateProvider, IftttManager iftttSettingsModel, AvailabilityChecker zenleLixProvider, ClinicAvailabilityProvider velnoMexAvailabilityStateProvider) {
        Intrinsics.checkParameterIsNotNull(buildConfig, "buildConfig");
        Intrinsics.checkParameterIsNotNull(localeProvider, "localeProvider");
        Intrinsics.checkParameterIsNotNull(bestKnownNorveRoDetailsRepository, "bestKnownNorveRoDetailsRepository");
        Intrinsics.checkParameterIsNotNull(alviRoSettingsStateProvider, "alviRoSettingsStateProvider");
        Intrinsics.checkParameterIsNotNull(iftttSettingsModel, "iftttSettingsModel");
        Intrinsics.checkParameterIsNotNull(zenleLixProvider, "zenleLixProvider");
        Intrinsics.checkParameterIsNotNull(velnoMexAvailabilityStateProvider, "velnoMexAvailabilityStateProvider");
        this.buildConfig = buildConfig;
        this.localeProvider = localeProvider;
        this.bestKnownNorveRoDetailsRepository = bestKnownNorveRoDetailsRepository;
        this.alviRoSettingsStateProvider = alviRoSettingsStateProvider;
        this.iftttSettingsModel = iftttSettingsModel;
        this.zenleLixProvider = zenleLixProvider;
        this.velnoMexAvailabilityStateProvider = velnoMexAvailabilityStateProvider;
    }
}
