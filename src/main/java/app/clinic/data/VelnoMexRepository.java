/*
 * Answers whether the user is linked to a clinic, using a cached clinic unless asked to skip it
 * and otherwise fetching from the clinic service. Fetch and delete are preceded by
 * checkVelnoMexIsEnabled, which reads remote settings, applies them through ClinicConsumer and
 * fails when the feature is remotely disabled. Fetched clinics are cached in ClinicCache, deleting
 * the relationship clears them, and syncTimeZone sends the device's current offset.
 */
package app.clinic.data;

import app.velnomex.state.ClinicState;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.network.BaseUrlInterceptor;
import app.velnomex.VelnoMexApiSettings;
import app.remotecontrol.settings.ValuePairMapper;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import com.ixtatix.common.utility.NetworkError;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import e0.b.a0.Function;
import e0.b.b0.e.a.CompletableEmpty;

import g0.j.b.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import retrofit2.HttpException;

public final class VelnoMexRepository {

    public final HcpDashboardCapabilityRepository capabilityRepository;

    public final BaseUrlInterceptor hostSelectionInterceptor;

    public final VelnoMexApi velnoMexStateApi;

    public final ClinicCache clinicUserCache;

    public final VelnoMexConfigurationModel configurationModel;

    /**
     * Only its offset pattern is used, by syncTimeZone.
     */
    public final TimeZoneFormat timeZoneSettingsFactory;

    public VelnoMexRepository(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository, BaseUrlInterceptor baseUrlInterceptor, VelnoMexApi velnoMexApi, ClinicCache clinicCache, VelnoMexConfigurationModel velnoMexConfigurationModel, TimeZoneFormat timeZoneFormat) {
        Intrinsics.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        Intrinsics.d(baseUrlInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(velnoMexApi, "velnoMexStateApi");
        Intrinsics.d(clinicCache, "clinicUserCache");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        Intrinsics.d(timeZoneFormat, "apiTimeZoneSettingsFactory");
        this.capabilityRepository = hcpDashboardCapabilityRepository;
        this.hostSelectionInterceptor = baseUrlInterceptor;
        this.velnoMexStateApi = velnoMexApi;
        this.clinicUserCache = clinicCache;
        this.configurationModel = velnoMexConfigurationModel;
        this.timeZoneSettingsFactory = timeZoneFormat;
    }

    /**
     * The cache is still read when ignoreCache is true, but its value is dropped; null makes the
     * Maybe empty and switchIfEmpty starts the fetch. Example: ignoreCache false with a cached
     * clinic returns it with no settings read and no network call.
     */
    public final Single<ClinicState> getLinkedClinic(final boolean ignoreCache) {
        Maybe cachedClinic = Maybe.fromCallable(new Callable() {
            @Override
            public Object call() {
                ClinicState clinicState = VelnoMexRepository.this.clinicUserCache.getCachedClinic();
                return ignoreCache ? null : clinicState;
            }
        });
        Completable enabledCheck = checkVelnoMexIsEnabled();
        // This chain holds its own settings check, so a network fetch runs the check and its
        // ClinicConsumer side effects twice: once here and once through enabledCheck below.
        Single clinicEntity = checkVelnoMexIsEnabled().andThen(this.velnoMexStateApi.getRelationships()).map(ApiClinicMapper.INSTANCE);
        Intrinsics.a(clinicEntity, "clientConfiguration\n    \u2026Clinic.toClinicEntity() }");
        // The clinic is cached as soon as it is mapped, before the transformer runs, so a later
        // failure in the flatMap still leaves it cached.
        Single linkedClinic = clinicEntity.map(ClinicEntityToUserMapper.INSTANCE).doOnSuccess(new CacheClinicUserConsumer(this));
        Intrinsics.a(linkedClinic, "linkedClinic\n           \u2026UserCache.cacheUser(it) }");
        Single fetchedClinic = linkedClinic.flatMap(new ClinicEntityTransformer(this));
        Intrinsics.a(fetchedClinic, "fetchClinicUser()\n      \u2026leDefault(clinicEntity) }");
        Single clinicUser = cachedClinic.switchIfEmpty(enabledCheck.andThen(fetchedClinic)).onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.d(error, "it");
                if (VelnoMexRepository.this == null) {
                    throw null;
                }
                // Not authorized, or an API error with HTTP code 404, resumes with the
                // ClinicStateCallable value; any other error, the disabled error included, is
                // passed on. Example: code 404 sets resourceNotFound and resumes, while code 500
                // leaves both flags false and emits Single.error.
                boolean notAuthorized = error instanceof NetworkError.NotAuthorizedException;
                boolean resourceNotFound = false;
                if (error instanceof NetworkError.ApiError) {
                    HttpException httpException = ((NetworkError.ApiError) error).getHttpError();
                    Intrinsics.d(httpException, "$this$isResourceNotFoundError");
                    if (httpException.code() == 404) {
                        resourceNotFound = true;
                    }
                }
                Single result;
                if (!notAuthorized && !resourceNotFound) {
                    result = Single.error(error);
                    Intrinsics.a(result, "Single.error(error)");
                } else {
                    result = Single.fromCallable(ClinicStateCallable.INSTANCE);
                    Intrinsics.a(result, "Single.fromCallable<ClinicUser> { UnlinkedUser }");
                }
                return result;
            }
        });
        Intrinsics.a(clinicUser, "Maybe.fromCallable<Clini\u2026orToUnlinkedIfValid(it) }");
        return clinicUser;
    }

    /**
     * Formats the current time with pattern XXX in Locale.US, giving an ISO 8601 offset such as
     * +02:00, or Z at offset zero. Unlike fetch and delete, it does not run the enabled check
     * first.
     */
    public final Completable syncTimeZone() {
        VelnoMexApi api = this.velnoMexStateApi;
        String pattern = this.timeZoneSettingsFactory.TIME_ZONE_OFFSET_FORMAT;
        Locale locale = Locale.US;
        String timeZone = new SimpleDateFormat(pattern, locale).format(new Date());
        Intrinsics.a(timeZone, "SimpleDateFormat(TIME_ZO\u2026Locale.US).format(Date())");
        // null with mask 2 makes ApiTimeZoneSettings use its default parameter name.
        return api.updateSettings(new ApiTimeZoneSettings(timeZone, null, 2));
    }

    /**
     * Ends the user's link to the clinic on the clinic service (the same enabled check and host as
     * the fetch first); the cached clinic is cleared once the service has deleted the link.
     */
    public final Completable deleteRelationship() {
        // An error in the check or the delete skips doOnComplete, so the cached clinic is kept.
        return checkVelnoMexIsEnabled().andThen(this.velnoMexStateApi.deleteRelationships())
                .doOnComplete(new ClearClinicCacheAction(this));
    }

    /**
     * Completes when the remote flag is on and otherwise fails with IllegalAccessError; the
     * ClinicConsumer side effects run in both cases, before this decision.
     */
    public final Completable checkVelnoMexIsEnabled() {
        Single settings = this.capabilityRepository.settingsCache.getSettings().map(ValuePairMapper.instance);
        Intrinsics.a(settings, "settingsCache.settings\n \u2026, it.isVelnoMexEnabled) }");
        // ClinicConsumer indices 0, 1 and 2 set the base URL, clear the cached clinic when My
        // Clinic is remotely disabled, and publish a VelnoMexConfiguration.
        Completable completable = settings.doOnSuccess(new ClinicConsumer(0, this)).doOnSuccess(new ClinicConsumer(1, this)).doOnSuccess(new ClinicConsumer(2, this)).flatMapCompletable(new Function() {
            @Override
            public Object apply(Object obj) {
                VelnoMexApiSettings velnoMexApiSettings = (VelnoMexApiSettings) obj;
                Intrinsics.d(velnoMexApiSettings, "it");
                if (VelnoMexRepository.this == null) {
                    throw null;
                }
                // When disabled, index 1 has already cleared the cached clinic and index 2
                // published a false configuration before this error is raised.
                return velnoMexApiSettings.isVelnoMexRemotelyEnabled ? CompletableEmpty.INSTANCE
                        : Completable.error(new IllegalAccessError("My clinic has been temporarily disabled"));
            }
        });
        Intrinsics.a(completable, "hcpDashboardCapabilityRe\u2026fVelnoMexIsDisabled(it) }");
        return completable;
    }
}
