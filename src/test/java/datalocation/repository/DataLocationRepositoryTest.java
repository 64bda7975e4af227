/*
 * Builds a DataLocationRepository from a real AppGraph's analytics graph and a Retrofit
 * DataLocationApi whose host is set by a BaseUrlInterceptor. It then runs host selection, sets the
 * user country and reads the migration status back. updateHostSelection must complete before
 * setUserCountry, because the interceptor only then names the consent service, and andThen keeps
 * that order. The assertions read server state from the shared LocalBackend.
 */
package datalocation.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.datalocation2.StatusKey;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.network.BaseUrlInterceptor;

import backend.LocalBackend;

import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

import io.swagger.client.api.DataLocationApi;
import io.swagger.client.model.SetUserCountryInput;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Saving the user's data location: the data-location client is pointed at the consent service
 * that the consent capability names, then the user's country is set there (the move of the user's
 * data starts) and the status key it answers is the one the migration status is read by.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLocationRepositoryTest {

    @Test
    public void theUserCountryIsSetOnTheConsentServiceOfTheCapability() {
        Context context = ApplicationProvider.getApplicationContext();
        // The backend records the country per bearer token, so the assertion looks it up with the
        // same token the client's header carries.
        LocalBackend backend = LocalBackend.shared();
        AnalyticsUploadGraph graph = new AppGraph((Application) context) {
        }.analytics();
        BaseUrlInterceptor host = new BaseUrlInterceptor();
        // The base URL here is a placeholder. The BaseUrlInterceptor, added first, sets the real
        // host, and the second interceptor adds the bearer header to every request.
        DataLocationApi api = new Retrofit.Builder()
                .baseUrl("https://thishosturlmustbereplaced/")
                .client(new OkHttpClient.Builder().addInterceptor(host).addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("Authorization", "Bearer frida").build())).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(DataLocationApi.class);
        DataLocationRepository repository = new DataLocationRepository(new ConsentCapabilityRepository(
                new CapabilityRequestMetadataProvider(graph.systemInfo, graph.buildConfig), graph.cssApi,
                new SettingsCache<>(new CacheValidator()), graph.countryResolver), host, api);

        // The answer to setUserCountry is mapped to a StatusKey, and that key's value is the id
        // passed to getMigrationStatus.
        StatusKey key = (StatusKey) repository.updateHostSelection()
                .andThen(repository.dataLocationApi.setUserCountry(new SetUserCountryInput().countryCode("DK")))
                .map(StatusKeyMapper.INSTANCE)
                .blockingFirst();

        assertEquals("DK", backend.dataLocation.country("frida"));
        assertEquals("DONE", repository.dataLocationApi.getMigrationStatus(key.value).blockingFirst().getStatus());
    }
}
