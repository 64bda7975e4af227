/*
 * Builds the consent feature's objects through stateless static provider methods. A private
 * preferences file and a ConsentData serializer make up ConsentStorage, which LocalConsentModel
 * reads. An OkHttpClient with three interceptors backs a Retrofit OneCustomerApi, which
 * ConsentRepository combines with capability repositories, CountryResolver and BuildConfig before
 * RemoteConsentModel wraps it. Local and remote models, a ConsentStore, an AvailabilityChecker and
 * schedulers form one ConsentRepositoryImpl, which four methods hand back unchanged under
 * different consent API interfaces. Each method builds only from its arguments and first passes
 * every reference argument, with its own name, to g0.j.b.g.d, so dependencies must be built before
 * the objects that take them.
 */
package app.consent.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.consent.utils.JsonSerializer;

import io.swagger.client.api.OneCustomerApi;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import java.util.List;

import app.config.BuildConfig;
import consent.api.ConsentObservable;
import consent.api.ConsentStateProvider;
import consent.api.ConsentUpdater;
import consent.api.PolicyVersionProvider;
import consent.model.ConsentData;
import app.consent.model.ConsentRepositoryImpl;
import app.consent.model.ConsentValidnessMapper;
import app.consent.model.LocalConsentModel;
import app.consent.model.RemoteConsentModel;
import app.privacy.download.ConsentRepository;
import app.privacy.download.ConsentStorage;
import app.privacy.download.ConsentStore;
import app.zenlelix.AvailabilityChecker;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.scheduling.SchedulersProvider;

public abstract class ConsentModule {

    /**
     * Opens the app-private preferences file named consent_data. Android resolves the same name to
     * the same file on every call, and provideLocalConsentStorage pairs that file with the
     * ConsentData serializer.
     */
    public static final SharedPreferences provideSharedPreferences(Context context) {
        g0.j.b.g.d(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("consent_data", Context.MODE_PRIVATE);
        g0.j.b.g.a(sharedPreferences, "context.getSharedPrefere\u2026CE, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    /**
     * Returns the ConsentRepositoryImpl it is given, typed as ConsentObservable.
     * provideConsentWriter, provideConsentObserver and provideConsentUpdater do the same under
     * their own interfaces, so all four share state only when they are handed one shared instance.
     */
    public static final ConsentObservable provideConsentReader(ConsentRepositoryImpl synchronizedConsentModel) {
        g0.j.b.g.d(synchronizedConsentModel, "synchronizedConsentModel");
        return synchronizedConsentModel;
    }

    /**
     * Same pass-through, typed as ConsentStateProvider, which is the type
     * provideFeatureConsentModel takes.
     */
    public static final ConsentStateProvider provideConsentWriter(ConsentRepositoryImpl synchronizedConsentModel) {
        g0.j.b.g.d(synchronizedConsentModel, "synchronizedConsentModel");
        return synchronizedConsentModel;
    }

    public static final PolicyVersionProvider provideConsentObserver(ConsentRepositoryImpl synchronizedConsentModel) {
        g0.j.b.g.d(synchronizedConsentModel, "synchronizedConsentModel");
        return synchronizedConsentModel;
    }

    /**
     * Creates a new interceptor on every call. provideOkHttpClient and
     * provideRemoteConsentRepository each take one, so they refer to the same object only when the
     * caller passes them one shared instance.
     */
    public static final BaseUrlInterceptor provideHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }

    /**
     * The serializer is bound to ConsentData.class, so the storage built with it handles only
     * ConsentData.
     */
    public static final JsonSerializer<ConsentData> provideConsentJsonSerializer() {
        return new JsonSerializer<>(ConsentData.class);
    }

    public static final ConsentUpdater provideConsentUpdater(ConsentRepositoryImpl synchronizedConsentModel) {
        g0.j.b.g.d(synchronizedConsentModel, "synchronizedConsentModel");
        return synchronizedConsentModel;
    }

    public static final ConsentValidnessMapper provideFeatureConsentModel(ConsentStateProvider consentStateProvider, AvailabilityChecker zenleLixProvider) {
        g0.j.b.g.d(consentStateProvider, "consentStateProvider");
        g0.j.b.g.d(zenleLixProvider, "zenleLixProvider");
        return new ConsentValidnessMapper(consentStateProvider, zenleLixProvider);
    }

    /**
     * The second argument is a RemoteControlCapabilityRepository, not the ConsentRepository that
     * provideRemoteConsentModel uses, despite its parameter name.
     */
    public static final LocalConsentModel provideLocalConsentModel(ConsentStorage localConsentStorageRepository, RemoteControlCapabilityRepository remoteConsentRepository) {
        g0.j.b.g.d(localConsentStorageRepository, "localConsentStorageRepository");
        g0.j.b.g.d(remoteConsentRepository, "remoteConsentRepository");
        return new LocalConsentModel(localConsentStorageRepository, remoteConsentRepository);
    }

    public static final ConsentStorage provideLocalConsentStorage(SharedPreferences sharedPreferences, JsonSerializer<ConsentData> jsonSerializer) {
        g0.j.b.g.d(sharedPreferences, "sharedPreferences");
        g0.j.b.g.d(jsonSerializer, "jsonSerializer");
        return new ConsentStorage(sharedPreferences, jsonSerializer);
    }

    /**
     * OkHttp runs application interceptors in the order they are added. Each request therefore
     * passes the authorization interceptor, then NetworkErrorInterceptor, then BaseUrlInterceptor,
     * which sees the request last before it goes out. Changing the order of the addInterceptor
     * calls changes what each interceptor sees.
     */
    public static final OkHttpClient provideOkHttpClient(BaseUrlInterceptor hostSelectionInterceptor, Interceptor authorizationInterceptor, NetworkErrorInterceptor connectivityInterceptor) {
        g0.j.b.g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g0.j.b.g.d(authorizationInterceptor, "authorizationInterceptor");
        g0.j.b.g.d(connectivityInterceptor, "connectivityInterceptor");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(authorizationInterceptor);
        builder.addInterceptor(connectivityInterceptor);
        builder.addInterceptor(hostSelectionInterceptor);
        return builder.build();
    }

    /**
     * The RxJava2 adapter lets OneCustomerApi methods return RxJava 2 types, and Gson converts
     * request and response bodies. Retrofit rejects a base URL whose path does not end in '/', so
     * the trailing slash is required.
     */
    public static final OneCustomerApi provideOneCustomerApi(OkHttpClient okHttpClient) {
        g0.j.b.g.d(okHttpClient, "okHttpClient");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl("https://thishosturlmustbereplaced/");
        retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        // create returns a Retrofit-generated implementation of the OneCustomerApi interface that
        // sends its calls through okHttpClient.
        return builder.build().create(OneCustomerApi.class);
    }

    public static final RemoteConsentModel provideRemoteConsentModel(ConsentRepository remoteConsentRepository, SchedulersProvider schedulerProvider) {
        g0.j.b.g.d(remoteConsentRepository, "remoteConsentRepository");
        g0.j.b.g.d(schedulerProvider, "schedulerProvider");
        return new RemoteConsentModel(remoteConsentRepository, schedulerProvider);
    }

    /**
     * The arguments go to ConsentRepository's constructor in the order shown. The same
     * BaseUrlInterceptor type also appears in provideOkHttpClient's chain.
     */
    public static final ConsentRepository provideRemoteConsentRepository(
            RemoteControlCapabilityRepository remoteConsentRepository,
            ConsentCapabilityRepository consentCapabilityRepository,
            CountryResolver localeRepository,
            BaseUrlInterceptor hostSelectionInterceptor,
            OneCustomerApi oneCustomerApi,
            BuildConfig buildConfig) {
        g0.j.b.g.d(remoteConsentRepository, "remoteConsentRepository");
        g0.j.b.g.d(consentCapabilityRepository, "consentCapabilityRepository");
        g0.j.b.g.d(localeRepository, "localeRepository");
        g0.j.b.g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
        g0.j.b.g.d(oneCustomerApi, "oneCustomerApi");
        g0.j.b.g.d(buildConfig, "buildConfig");
        return new ConsentRepository(remoteConsentRepository, consentCapabilityRepository, localeRepository, hostSelectionInterceptor, oneCustomerApi, buildConfig);
    }

    /**
     * Joins LocalConsentModel, RemoteConsentModel, ConsentStore, AvailabilityChecker and
     * schedulers into the ConsentRepositoryImpl that the four pass-through providers above
     * re-expose.
     */
    public static final ConsentRepositoryImpl provideSynchronizedConsentModel(
            LocalConsentModel localConsentModel,
            RemoteConsentModel remoteConsentModel,
            ConsentStore consentStateRepository,
            AvailabilityChecker zenleLixProvider,
            SchedulersProvider schedulerProvider) {
        g0.j.b.g.d(localConsentModel, "localConsentModel");
        g0.j.b.g.d(remoteConsentModel, "remoteConsentModel");
        g0.j.b.g.d(consentStateRepository, "consentStateRepository");
        g0.j.b.g.d(zenleLixProvider, "zenleLixProvider");
        g0.j.b.g.d(schedulerProvider, "schedulerProvider");
        return new ConsentRepositoryImpl(localConsentModel, remoteConsentModel, consentStateRepository, zenleLixProvider, schedulerProvider);
    }

    /**
     * Needs no inputs and returns a newly constructed ConsentStore on every call.
     */
    public static final ConsentStore provideConsentStateRepository() {
        return new ConsentStore();
    }
}
