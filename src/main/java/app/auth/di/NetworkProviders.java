/*
 * Static provider methods that build the auth networking stack: an OkHttpClient with two
 * interceptors, a Retrofit OneCustomerApi2 on that client, a OneCustomerClient wrapping the API
 * with schedulers, and OneCustomerDependencies combining that client with the BaseUrlInterceptor,
 * configuration and CountryResolver. The factories in this package call them in that order of data
 * flow. Each method but provideHostSelectionInterceptor rejects null arguments up front through
 * Kotlin Intrinsics checks that throw naming the parameter.
 */
package app.auth.di;

import app.auth.onecustomer.OneCustomerClient;
import app.auth.onecustomer.OneCustomerDependencies;
import app.auth.onecustomer.api.OneCustomerApi2;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;
import app.network.NetworkErrorInterceptor;
import app.scheduling.SchedulersProvider;
import auth.flow.ConfigurationProvider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class NetworkProviders {

    public static final OkHttpClient provideOkHttpClient(
            BaseUrlInterceptor hostSelectionInterceptor,
            NetworkErrorInterceptor connectivityInterceptor) {

        Intrinsics.checkParameterIsNotNull(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkParameterIsNotNull(connectivityInterceptor, "connectivityInterceptor");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp runs application interceptors in the order added, so the NetworkErrorInterceptor
        // sees each request before the BaseUrlInterceptor and sees its response after it.
        builder.addInterceptor(connectivityInterceptor);
        builder.addInterceptor(hostSelectionInterceptor);
        return builder.build();
    }

    public static final OneCustomerClient provideOneCustomerClient(OneCustomerApi2 oneCustomerApi, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(oneCustomerApi, "oneCustomerApi");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");

        return new OneCustomerClient(oneCustomerApi, schedulersProvider);
    }

    public static final OneCustomerDependencies provideCustomerRepository(
            OneCustomerClient oneCustomerClient,
            BaseUrlInterceptor hostSelectionInterceptor,
            ConfigurationProvider authLibraryConfigContract,
            CountryResolver localeRepository) {

        Intrinsics.checkParameterIsNotNull(oneCustomerClient, "oneCustomerClient");
        Intrinsics.checkParameterIsNotNull(hostSelectionInterceptor, "hostSelectionInterceptor");
        Intrinsics.checkParameterIsNotNull(authLibraryConfigContract, "authLibraryConfigContract");
        Intrinsics.checkParameterIsNotNull(localeRepository, "localeRepository");

        return new OneCustomerDependencies(oneCustomerClient,
                hostSelectionInterceptor,
                authLibraryConfigContract,
                localeRepository);
    }

    public static final OneCustomerApi2 provideApiService(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Placeholder base URL, meant to be replaced when requests are made
        retrofitBuilder.baseUrl("https://thishosturlmustbereplaced/");
        // The client passed in carries both interceptors, so every call of the API goes through
        // them.
        retrofitBuilder.client(okHttpClient);

        // Lets API methods return RxJava 2 types instead of Retrofit Call objects.
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create();
        retrofitBuilder.addCallAdapterFactory(rxJava2CallAdapterFactory);

        // Bodies are converted to and from JSON with a default Gson, not the Gson that GsonFactory
        // provides.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        Object retrofitApi = retrofitBuilder.build().create(OneCustomerApi2.class);
        // Guards the result before the cast, so a null would throw here rather than later at a
        // call site.
        Intrinsics.checkExpressionValueIsNotNull(retrofitApi, "Retrofit.Builder()\n     \u2026ApiInterface::class.java)");
        return (OneCustomerApi2) retrofitApi;
    }

    public static final BaseUrlInterceptor provideHostSelectionInterceptor() {
        return new BaseUrlInterceptor();
    }
}
