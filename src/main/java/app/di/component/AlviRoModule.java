/*
 * Static factory methods that build the fitness feature's HTTP stack, preference stores,
 * repositories and use cases from their arguments. Their types chain together: an OkHttpClient and
 * a Gson yield the Retrofit AggregationApi, which createFitnessRepository takes alongside the demo
 * API, a UsageCacheState, a BaseUrlInterceptor and a FitnessConfigSource.
 * RemoteControlCapabilities feeds AlviRoAvailability, and RemoteControlPreferences plus
 * FitnessConsentState feed AlviRoSupport. Every method with parameters first rejects null
 * arguments through Intrinsics.checkNotNullParameter. The class holds no fields, so any sharing of
 * returned objects comes from how callers scope them.
 */
package app.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.AuthInterceptor;
import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.UserEmailStore;
import app.auth.signup.AuthInteractor;
import c.a.cache.CachePreferences;
import app.zenlelix.AvailabilityChecker;
import app.fitness.FitnessConfigSource;
import app.fitness.FitnessConsentState;
import app.fitness.model2.FitnessConfigurationOnNorveRo;
import app.hearing.connection2.OnboardingPreferences;
import app.hearing.connection2.ProgramUsageRepository;
import app.hearing.connection2.RemoteControlCapabilities;
import app.hearing.connection2.RemoteControlPreferences;
import app.hearing.connection2.RemoteControlRepository;
import app.capability.RemoteControlCapabilityProvider;
import app.connection.ConnectionStatusProvider;
import app.mode.AppModeProvider;
import app.network.BaseUrlInterceptor;
import app.network.DebugInterceptors;
import app.network.NetworkErrorInterceptor;
import app.scheduling.SchedulersProvider;
import app.storage.SharedPreferencesWrapper;
import app.usage.cache.CachedUsageApi;
import app.usage.cache.UsageCacheState;
import app.userstate.UserStateWriter;
import com.google.gson.Gson;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.alviro.repository.DemoDataAggregationApi;
import alviro.usecase.AlviRoAvailability;
import alviro.usecase.AlviRoSupport;

import io.swagger.client.api.AggregationApi;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import org.jetbrains.annotations.NotNull;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated directly;
 * callers such as HttpClientProviderFactory call the methods on the class.
 */
public abstract class AlviRoModule {
    /**
     * OkHttp runs application interceptors on each request in the order added: host selection,
     * then connectivity, then authorization, and unwinds the response in reverse. Authorization
     * therefore sees the request after the other two have acted, and reordering the addInterceptor
     * calls changes that.
     */
    @NotNull
    public static final OkHttpClient createOkHttpClient(@NotNull BaseUrlInterceptor hostSelectionInterceptor, @NotNull AuthInterceptor authorizationInterceptor, @NotNull NetworkErrorInterceptor connectivityInterceptor, @NotNull DebugInterceptors debugInterceptors) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(authorizationInterceptor, "authorizationInterceptor");
        Intrinsics.checkNotNullParameter(connectivityInterceptor, "connectivityInterceptor");
        Intrinsics.checkNotNullParameter(debugInterceptors, "debugInterceptors");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(hostSelectionInterceptor);
        builder.addInterceptor(connectivityInterceptor);
        builder.addInterceptor(authorizationInterceptor);
        return new OkHttpClient(builder);
    }

    /**
     * Opens the hearing_fitness_preferences file with mode 0, which is Context.MODE_PRIVATE.
     * createOnboardingStorage opens the same file name, and Android returns one SharedPreferences
     * instance per name within a process. Values written through either wrapper are therefore
     * visible to the other, and their keys must not clash.
     */
    @NotNull
    public static final RemoteControlPreferences provideFitnessStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("hearing_fitness_preferences", 0);
        // getSharedPreferences is a platform call, so its result is checked explicitly; the string
        // is only the failure message.
        Intrinsics.checkNotNullExpressionValue(preferences, "getAlviRoSharedPreferences(context)");
        return new RemoteControlPreferences(preferences);
    }

    /**
     * A new DemoDataAggregationApi per call, returned as AggregationApi so it fits
     * createFitnessRepository's demoAggregationApi parameter.
     */
    @NotNull
    public static final AggregationApi createDemoAggregationApi() {
        return new DemoDataAggregationApi();
    }

    /**
     * Each call yields a separate UsageCacheState. Cached usage data is shared only among holders
     * of the same instance, such as the CachedUsageApi that createFitnessRepository builds around
     * it.
     */
    @NotNull
    public static final UsageCacheState createProgramUsagesRangeBatchCache() {
        return new UsageCacheState();
    }

    /**
     * createOkHttpClient and createFitnessRepository both take a BaseUrlInterceptor. Each call
     * here yields a distinct one, so whether the two share it depends on the caller's scoping.
     */
    @NotNull
    public static final BaseUrlInterceptor createHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }

    /**
     * Takes the RemoteControlCapabilities type that createFitnessAvailabilityRepository returns
     * and wraps it in the availability use case.
     */
    @NotNull
    public static final AlviRoAvailability createFitnessAvailabilityUseCase(@NotNull RemoteControlCapabilities fitnessAvailabilityRepository) {
        Intrinsics.checkNotNullParameter(fitnessAvailabilityRepository, "fitnessAvailabilityRepository");
        return new AlviRoAvailability(fitnessAvailabilityRepository);
    }

    @NotNull
    public static final RemoteControlCapabilities createFitnessAvailabilityRepository(@NotNull CachePreferences ccsDataRepository, @NotNull AvailabilityChecker zenleLixProvider, @NotNull RemoteControlCapabilityRepository remoteControlCapabilityRepository) {
        Intrinsics.checkNotNullParameter(ccsDataRepository, "ccsDataRepository");
        Intrinsics.checkNotNullParameter(zenleLixProvider, "zenleLixProvider");
        Intrinsics.checkNotNullParameter(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        return new RemoteControlCapabilities(ccsDataRepository, zenleLixProvider, remoteControlCapabilityRepository);
    }

    /**
     * Builds a new Retrofit instance per call on the given client, so every AggregationApi request
     * passes through that client's interceptors. Bodies are converted with the supplied Gson, and
     * the RxJava2 call adapter lets API methods return RxJava 2 types. Endpoint paths resolve
     * against the fixed base URL before the interceptors see the request.
     */
    @NotNull
    public static final AggregationApi createAggregationApi(@NotNull OkHttpClient okHttpClient, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl("https://thishosturlmustbereplaced/");
        Converter.Factory converterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(converterFactory);
        CallAdapter.Factory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Retrofit build = builder.build();
        // create returns a dynamic proxy implementing AggregationApi, which is why the cast on
        // return succeeds.
        Object create = build.create(AggregationApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "Retrofit.Builder()\n     …gregationApi::class.java)");
        return (AggregationApi) create;
    }

    /**
     * Builds a ProgramUsageRepository from the interceptor, capability config, mode provider and
     * both the Retrofit and demo AggregationApi, then wraps it in CachedUsageApi with the supplied
     * cache. The returned RemoteControlRepository is that wrapper, so callers reach
     * ProgramUsageRepository only through it.
     */
    @NotNull
    public static final RemoteControlRepository createFitnessRepository(@NotNull BaseUrlInterceptor hostSelectionInterceptor, @NotNull FitnessConfigSource fitnessSettingsConfig, @NotNull AppModeProvider applicationModeProvider, @NotNull AggregationApi aggregationApi, @NotNull AggregationApi demoAggregationApi, @NotNull UsageCacheState programUsagesRangeBatchCache) {
        Intrinsics.checkNotNullParameter(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkNotNullParameter(fitnessSettingsConfig, "fitnessSettingsConfig");
        Intrinsics.checkNotNullParameter(applicationModeProvider, "applicationModeProvider");
        Intrinsics.checkNotNullParameter(aggregationApi, "aggregationApi");
        Intrinsics.checkNotNullParameter(demoAggregationApi, "demoAggregationApi");
        Intrinsics.checkNotNullParameter(programUsagesRangeBatchCache, "programUsagesRangeBatchCache");
        // aggregationApi and demoAggregationApi share one type, so swapping them would still
        // compile; keep them in this order.
        return new CachedUsageApi(new ProgramUsageRepository(hostSelectionInterceptor, fitnessSettingsConfig, applicationModeProvider, aggregationApi, demoAggregationApi), programUsagesRangeBatchCache);
    }

    /**
     * Passes the four auth collaborators to AuthInterceptor in parameter order; createOkHttpClient
     * adds this interceptor after host selection and connectivity.
     */
    @NotNull
    public static final AuthInterceptor createAuthenticationInterceptor(@NotNull AuthInteractor authenticationModel, @NotNull UserStateWriter userStateChanger, @NotNull UserEmailStore userEmailRepository, @NotNull AuthHandler authenticationRepository) {
        Intrinsics.checkNotNullParameter(authenticationModel, "authenticationModel");
        Intrinsics.checkNotNullParameter(userStateChanger, "userStateChanger");
        Intrinsics.checkNotNullParameter(userEmailRepository, "userEmailRepository");
        Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
        return new AuthInterceptor(authenticationModel, userStateChanger, userEmailRepository, authenticationRepository);
    }

    /**
     * Returns a ConnectionStatusProvider, built from the context and BLE repository, under the
     * FitnessConsentState type that createFitnessInteractor reads.
     */
    @NotNull
    public static final FitnessConsentState createFitnessContract(@NotNull Context context, @NotNull BleServiceRepository bleServiceRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bleServiceRepository, "bleServiceRepository");
        return new ConnectionStatusProvider(context, bleServiceRepository);
    }

    /**
     * storage is the type provideFitnessStorage returns, and fitnessContract the type
     * createFitnessContract returns. fitnessContract is read for its two flags and is not itself
     * handed to AlviRoSupport.
     */
    @NotNull
    public static final AlviRoSupport createFitnessInteractor(@NotNull RemoteControlPreferences storage, @NotNull SharedPreferencesWrapper norveRoFeaturesRepository, @NotNull FitnessConsentState fitnessContract, @NotNull SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(norveRoFeaturesRepository, "norveRoFeaturesRepository");
        Intrinsics.checkNotNullParameter(fitnessContract, "fitnessContract");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // isConsentGiven() and isUserMigrated() are each called once, here, when the interactor is
        // built. Their results are fixed into the configuration passed to AlviRoSupport.
        return new AlviRoSupport(storage, norveRoFeaturesRepository, new FitnessConfigurationOnNorveRo(fitnessContract.isConsentGiven(), fitnessContract.isUserMigrated()), schedulersProvider);
    }

    /**
     * Returns RemoteControlCapabilityProvider under the FitnessConfigSource type that
     * createFitnessRepository takes as fitnessSettingsConfig.
     */
    @NotNull
    public static final FitnessConfigSource createFitnessSettingsConfig(@NotNull RemoteControlCapabilityRepository remoteControlCapabilityRepository, @NotNull SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new RemoteControlCapabilityProvider(remoteControlCapabilityRepository, schedulersProvider);
    }

    /**
     * Wraps the same preferences file as provideFitnessStorage, so OnboardingPreferences and
     * RemoteControlPreferences share one store.
     */
    @NotNull
    public static final OnboardingPreferences createOnboardingStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("hearing_fitness_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getAlviRoSharedPreferences(context)");
        return new OnboardingPreferences(preferences);
    }
}
