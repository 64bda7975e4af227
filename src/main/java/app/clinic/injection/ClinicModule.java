/*
 * Static provider methods that the injection factories call to build the clinic feature's objects:
 * preference-backed stores, the HTTP stack, the clinic repository and the state bundles built on
 * top of it. Each method constructs a new object on every call and keeps nothing between calls.
 * The networking path runs provideHostSelectionInterceptor into provideOkHttpClient, that client
 * into provideClinicApi, and the interceptor and API together into provideVelnoMexStateRepository.
 */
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

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import java.util.List;

import g0.j.b.Intrinsics;

public final class ClinicModule {
    /**
     * Builds a new PendingLinkingCodeStore from a clinic repository and a pending-code repository,
     * both of which must already be built and passed in.
     */
    public static final PendingLinkingCodeStore provideClinicLinkingManager(VelnoMexRepository velnoMexRepository, PendingLinkingCodeRepository pendingLinkingCodeRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(velnoMexRepository, "velnoMexStateRepository");
        Intrinsics.d(pendingLinkingCodeRepository, "pendingLinkingCodeRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        return new PendingLinkingCodeStore(velnoMexRepository, pendingLinkingCodeRepository, schedulersProvider);
    }

    public static final PendingLinkingCodeRepository providePendingCodeRepository(Context context) {
        Intrinsics.d(context, "context");
        // Mode 0 is Context.MODE_PRIVATE. The name PENDING_CODE_PREFERENCES selects the file, so
        // renaming it leaves data written under the old name unread.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PENDING_CODE_PREFERENCES", 0);
        Intrinsics.a(sharedPreferences, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");
        return new PendingLinkingCodeRepository(sharedPreferences);
    }

    public static final VelnoMexConfigurationModel provideClinicConfigurationModel() {
        return new VelnoMexConfigurationModel();
    }

    /**
     * Packs the two availability collaborators, the user state reader and the configuration model
     * into one new VelnoMexDependencies, with no further logic.
     */
    public static final VelnoMexDependencies provideAvailabilityStateManager(ClinicAvailabilityChanger clinicAvailabilityChanger, ClinicAvailabilityProvider clinicAvailabilityProvider, UserStateReader userStateReader, VelnoMexConfigurationModel velnoMexConfigurationModel) {
        Intrinsics.d(clinicAvailabilityChanger, "velnoMexAvailabilityStateChanger");
        Intrinsics.d(clinicAvailabilityProvider, "velnoMexAvailabilityStateProvider");
        Intrinsics.d(userStateReader, "userStateProvider");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        return new VelnoMexDependencies(clinicAvailabilityChanger, clinicAvailabilityProvider, userStateReader, velnoMexConfigurationModel);
    }

    /**
     * The repository gets the same kinds of objects used for the HTTP stack (the base URL
     * interceptor and the API), plus the cache, configuration model and time zone format. The
     * argument order must match its constructor.
     */
    public static final VelnoMexRepository provideVelnoMexStateRepository(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository, BaseUrlInterceptor baseUrlInterceptor, VelnoMexApi velnoMexApi, ClinicCache clinicCache, VelnoMexConfigurationModel velnoMexConfigurationModel, TimeZoneFormat timeZoneFormat) {
        Intrinsics.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
        Intrinsics.d(baseUrlInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(velnoMexApi, "velnoMexStateApi");
        Intrinsics.d(clinicCache, "clinicUserCache");
        Intrinsics.d(velnoMexConfigurationModel, "velnoMexConfigurationModel");
        Intrinsics.d(timeZoneFormat, "apiTimeZoneSettingsFactory");
        return new VelnoMexRepository(hcpDashboardCapabilityRepository, baseUrlInterceptor, velnoMexApi, clinicCache, velnoMexConfigurationModel, timeZoneFormat);
    }

    /**
     * Retrofit needs a base URL before build(), and its path must end in a slash. The converter
     * and call adapter registered below decide how VelnoMexApi methods may be declared.
     */
    public static final VelnoMexApi provideClinicApi(OkHttpClient okHttpClient) {
        Intrinsics.d(okHttpClient, "okHttpClient");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        // Every call to this method starts from a fresh builder, so each VelnoMexApi is built
        // separately over the given client.
        builder.baseUrl("https://thishosturlmustbereplaced/");
        // Requests travel through this client, so the interceptors added in provideOkHttpClient
        // act on every API call when that client is the one passed in.
        builder.client(okHttpClient);
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        // RxJava2CallAdapterFactory lets VelnoMexApi methods return RxJava 2 types such as Single
        // or Completable; GsonConverterFactory uses Gson to turn JSON bodies into Java objects and
        // back.
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        // create returns a proxy implementing VelnoMexApi; the cast is needed only because the
        // result is held as Object.
        Object api = builder.build().create(VelnoMexApi.class);
        Intrinsics.a(api, "Retrofit.Builder()\n     …inicStateApi::class.java)");
        return (VelnoMexApi) api;
    }

    public static final BaseUrlInterceptor provideHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }

    /**
     * Builds a new client on each call; each built client gets its own connection pool and
     * dispatcher.
     */
    public static final OkHttpClient provideOkHttpClient(BaseUrlInterceptor baseUrlInterceptor, Interceptor authorizationInterceptor, NetworkErrorInterceptor networkErrorInterceptor) {
        Intrinsics.d(baseUrlInterceptor, "hostSelectionInterceptor");
        Intrinsics.d(authorizationInterceptor, "authorizationInterceptor");
        Intrinsics.d(networkErrorInterceptor, "connectivityInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order they are added: authorization sees
        // each request first, then the network-error interceptor, and the base URL interceptor
        // last before the network, while responses pass back in reverse. Reordering these lines
        // changes what each interceptor sees.
        builder.addInterceptor(authorizationInterceptor);
        builder.addInterceptor(networkErrorInterceptor);
        builder.addInterceptor(baseUrlInterceptor);
        return builder.build();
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

    public static final TimeZoneFormat provideApiTimeZoneSettings() {
        return new TimeZoneFormat();
    }
}
