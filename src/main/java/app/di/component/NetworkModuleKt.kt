/*
 * Factory functions build the network graph. A BaseUrlInterceptor goes into both the OkHttp client
 * and the ConsentServiceGateway, and the client also carries a NetworkErrorInterceptor. The
 * HealthCheckApi is a Retrofit service whose calls run on that client, so they pass through both
 * interceptors. Separately, a ConnectivityManager-backed NetworkStateMonitor feeds a
 * NetworkStateRepository, which in turn backs both NetworkWaiter and NetworkStatusGate.
 */
@file:JvmName("NetworkModuleKt")

package app.di.component

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.network.BaseUrlInterceptor
import app.network.NetworkErrorInterceptor
import app.network.gate.NetworkStatusGate
import app.network.gate.NetworkWaiter
import app.network.state.ConsentServiceGateway
import app.network.state.HealthCheckApi
import app.network.state.NetworkStateMonitor
import app.network.state.NetworkStateRepository
import app.network.state.NetworkStateSource
import app.scheduling.SchedulersProvider
import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

fun createHostSelectionInterceptor(): BaseUrlInterceptor {
    return BaseUrlInterceptor()
}

fun createHealthCheckRepository(
    healthCheckApi: HealthCheckApi,
    consentCapabilityRepository: ConsentCapabilityRepository,
    hostSelectionInterceptor: BaseUrlInterceptor
): ConsentServiceGateway {
    return ConsentServiceGateway(healthCheckApi, consentCapabilityRepository, hostSelectionInterceptor)
}

fun createOkHttpClient(
    hostSelectionInterceptor: BaseUrlInterceptor,
    connectivityInterceptor: NetworkErrorInterceptor
) : OkHttpClient {
    val builder = OkHttpClient.Builder()
    // OkHttp runs application interceptors in the order they are added, so the connectivity
    // interceptor sees each request before the host-selection one.
    builder.addInterceptor(connectivityInterceptor)
    builder.addInterceptor(hostSelectionInterceptor)

    return builder.build()
}

fun createHealthCheckApi(
    okHttpClient: OkHttpClient

) : HealthCheckApi {
    val retrofitBuilder = Retrofit.Builder()
    // Retrofit rejects a base URL that does not end in a slash; every request from this API still
    // goes through okHttpClient and its interceptors.
    retrofitBuilder.baseUrl("https://thishosturlmustbereplaced/")
    retrofitBuilder.client(okHttpClient)
    // The RxJava2 adapter lets HealthCheckApi methods return Rx types, and the Gson converter maps
    // response bodies.
    retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())

    return retrofitBuilder.build().create(HealthCheckApi::class.java)
}

fun createNetworkStateChanges(app: Application): NetworkStateSource {
    // The system service is cast directly, so the monitor receives the platform
    // ConnectivityManager.
    return NetworkStateMonitor(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
}

fun createNetworkRepository(networkStateChanges: NetworkStateSource): NetworkStateRepository {
    return NetworkStateRepository(networkStateChanges)
}

/**
 * The waiter and the gate both read the repository passed in, so giving them one repository
 * instance lets them share one state stream.
 */
fun createNetworkAvailabilityModel(networkRepository: NetworkStateRepository): NetworkWaiter {
    return NetworkWaiter(networkRepository)
}

fun createNetworkChangeModel(
    networkRepository: NetworkStateRepository,
    schedulersProvider: SchedulersProvider
) : NetworkStatusGate {
    return NetworkStatusGate(networkRepository, schedulersProvider)
}
