package app.clinic.injection;

import android.content.Context;
import android.content.SharedPreferences;

import app.clinic.data.ClinicCache;
import app.clinic.data.IntroPreferences;
import app.clinic.data.VelnoMexApi;
import app.clinic.data.VelnoMexRepository;
import app.clinic.data.PendingLinkingCodeRepository;
import app.clinic.data.TimeZoneFormat;
import app.velnomex.state.ClinicAvailabilityChanger;
import app.velnomex.state.ClinicAvailabilityProvider;
import app.velnomex.state.config.IntroDependencies;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.velnomex.state.config.VelnoMexDependencies;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import j0.a0;
import j0.x;

import java.util.List;

import g0.j.b.Intrinsics;

/**
 * Static provider methods. Each factory in this package calls one of them and passes the result
 * through a check before returning that same reference.
 */
public final class ClinicModule {
    public static final PendingLinkingCodeStore provideClinicLinkingManager(VelnoMexRepository velnoMexRepository, PendingLinkingCodeRepository pendingLinkingCodeRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(velnoMexRepository, "velnoMexStateRepository");
        Intrinsics.d(pendingLinkingCodeRepository, "pendingLinkingCodeRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        return new PendingLinkingCodeStore(velnoMexRepository, pendingLinkingCodeRepository, schedulersProvider);
    }

    /**
     * Each preferences file in this class is opened app-private (mode 0) under its own name.
     * Renaming one leaves earlier stored values unread.
     */
    public static final PendingLinkingCodeRepository providePendingCodeRepository(Context context) {
        Intrinsics.d(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("PENDING_CODE_PREFERENCES", 0);
        Intrinsics.a(sharedPreferences, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");
        return new PendingLinkingCodeRepository(sharedPreferences);
    }

    /**
     * Returns a new model on every call. Callers share one only if the graph caches it.
     */
    public static final VelnoMexConfigurationModel provideClinicConfigurationModel() {
        return new VelnoMexConfigurationModel();
    }

    public static final VelnoMexDependencies provideAvailabilityStateManager(ClinicAvailabilityChanger clinicAvailabilityChanger, ClinicAvailabilityProvider clinicAvailabilityProvider, UserStateReader userStateReader, VelnoMexConfigurationModel velnoMexConfigurationModel) {
        Intrinsics.d(clinicAvailabilityChanger, "velnoMexAvailabilityStateChanger");
        Intrinsics.d(clinicAvailabilityProvider, "velnoMexAvailabilityStateProvider");
        Intrinsics.d(userStateReader, "userStateProvider");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        return new VelnoMexDependencies(clinicAvailabilityChanger, clinicAvailabilityProvider, userStateReader, velnoMexConfigurationModel);
    }

    public static final VelnoMexRepository provideVelnoMexStateRepository(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository, BaseUrlInterceptor baseUrlInterceptor, VelnoMexApi velnoMexApi, ClinicCache clinicCache, VelnoMexConfigurationModel velnoMexConfigurationModel, TimeZoneFormat timeZoneFormat) {
        Intrinsics.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        Intrinsics.d(baseUrlInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(velnoMexApi, "velnoMexStateApi");
        Intrinsics.d(clinicCache, "clinicUserCache");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        Intrinsics.d(timeZoneFormat, "apiTimeZoneSettingsFactory");
        return new VelnoMexRepository(hcpDashboardCapabilityRepository, baseUrlInterceptor, velnoMexApi, clinicCache, velnoMexConfigurationModel, timeZoneFormat);
    }

    public static final VelnoMexApi provideClinicApi(a0 okHttpClient) {
        Intrinsics.d(okHttpClient, "okHttpClient");
        m0.o.b builder = new m0.o.b();
        // Every call to this method starts from a fresh builder, so each VelnoMexApi is built
        // separately over the given client.
        builder.a("https://thishosturlmustbereplaced/");
        builder.a(okHttpClient);
        m0.r.a.g callAdapterFactory = m0.r.a.g.a();
        // The call adapter factory goes straight onto the builder's list, after the argument
        // check, not through a builder method.
        List<m0.c_2.a> callAdapterFactories = builder.e;
        m0.q.a(callAdapterFactory, "factory == null");
        callAdapterFactories.add(callAdapterFactory);
        builder.a(m0.s.a.a.a());
        Object api = builder.a().a(VelnoMexApi.class);
        Intrinsics.a(api, "Retrofit.Builder()\n     …inicStateApi::class.java)");
        return (VelnoMexApi) api;
    }

    /**
     * Returns a new interceptor on each call. The HTTP client and the repository both take one,
     * and they share it only if the graph supplies the same instance to both.
     */
    public static final BaseUrlInterceptor provideHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }

    public static final a0 provideOkHttpClient(BaseUrlInterceptor baseUrlInterceptor, x authorizationInterceptor, NetworkErrorInterceptor networkErrorInterceptor) {
        Intrinsics.d(baseUrlInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(authorizationInterceptor, "authorizationInterceptor");
        Intrinsics.d(networkErrorInterceptor, "connectivityInterceptor");
        // The interceptors go to the builder in this order: authorization, network error, then
        // base URL. Reordering these lines changes that order.
        a0.a builder = new a0.a();
        builder.a(authorizationInterceptor);
        builder.a(networkErrorInterceptor);
        builder.a(baseUrlInterceptor);
        return new a0(builder);
    }

    public static final IntroDependencies provideIntroCompletionStateManager(IntroPreferences velnoMexIntroCompletionStateRepository, UserStateReader userStateProvider, SchedulersProvider schedulersProvider) {
        Intrinsics.d(velnoMexIntroCompletionStateRepository, "velnoMexIntroCompletionStateRepository");
        Intrinsics.d(userStateProvider, "userStateProvider");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        return new IntroDependencies(velnoMexIntroCompletionStateRepository, userStateProvider, schedulersProvider);
    }

    /**
     * Intro data lives in "velnomex_preferences", a file apart from the pending-code and switch
     * files.
     */
    public static final IntroPreferences provideIntroRepository(Context context) {
        Intrinsics.d(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("velnomex_preferences", 0);
        Intrinsics.a(sharedPreferences, "getVelnoMexSharedPreferences(context)");
        return new IntroPreferences(sharedPreferences);
    }

    /**
     * Returns a new TimeZoneFormat on every call.
     */
    public static final TimeZoneFormat provideApiTimeZoneSettings() {
        return new TimeZoneFormat();
    }
}
