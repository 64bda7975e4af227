/*
 * Builds the real IFTTT settings manager, trigger repository and trigger model against the shared
 * local backend, then runs sign-in, registration and sign-out in that order. The endpoint request
 * publishes a configuration to the repository's lastConfiguration. The registration mapper takes
 * that configuration together with a push token and registers a device with the backend. The
 * registrar's sign-out then removes the device there and leaves no configuration behind. Each run
 * uses a new random user, so devices that other tests left on the shared backend do not affect the
 * counts.
 */
package app.ifttt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;
import androidx.test.core.app.ApplicationProvider;

import app.capability.request.CapabilityRequestMetadataProvider;
import app.di.component.AppGraph;
import app.godzilla.di.AnalyticsUploadGraph;
import app.ifttt.query.IftttManager;
import app.ifttt.support.IftttAvailabilityRepository;
import app.ifttt3.IftttTriggerApi;
import app.ifttt3.IftttTriggerConfiguration;
import app.ifttt3.IftttTriggerRepository;
import app.ifttt3.IftttTriggerRequestProvider;
import app.preferences.IftttPreferences;
import app.relay.LatestStringRelay;
import app.systeminfo.data.NotificationStatus;
import app.userstate.SignedIn;

import backend.LocalBackend;

import c.a.cache.CachePreferences;
import c.a.cache.CacheValidator;
import c.a.cache.SettingsCache;

import com.ixtatix.ccs.ifttt.repository.IftttSettingsRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.UUID;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * After sign-in the phone gets the IFTTT endpoint from the capability service (ifttt/3.0),
 * is configured with the user's token, registers its push token with the IFTTT service, and at
 * sign-out deregisters there and forgets the configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttSignInSignOutTest {

    @Test
    public void signedInUserIsRegisteredWithIftttAndDeregisteredAtSignOut() {
        LocalBackend backend = LocalBackend.shared();
        Application app = ApplicationProvider.getApplicationContext();
        AppGraph graph = new AppGraph(app) {
        };
        AnalyticsUploadGraph analytics = graph.analytics();
        IftttManager iftttSettings = new IftttManager(new IftttPreferences(app.getSharedPreferences("user_data", 0)),
                new IftttSettingsRepository(new CapabilityRequestMetadataProvider(analytics.systemInfo, analytics.buildConfig),
                        analytics.cssApi, new SettingsCache<>(new CacheValidator()), analytics.countryResolver),
                new IftttAvailabilityRepository(new CachePreferences(app.getSharedPreferences("ccs_data", 0)),
                        graph.account().availabilityChecker(), analytics.configSource.capabilityRepository),
                new NotificationStatus(app, graph.buildConfig(), NotificationManagerCompat.from(app)),
                graph.userStateRepository(), graph.schedulers());
        // The Retrofit client points at the local backend. The RxJava 2 adapter makes the API
        // return Single and Completable, and Gson converts the request and response bodies.
        IftttTriggerApi api = new Retrofit.Builder()
                .baseUrl(LocalBackend.baseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(IftttTriggerApi.class);
        IftttTriggerRepository repository = new IftttTriggerRepository(api, new IftttTriggerRequestProvider());
        // The consent model is passed for two separate constructor parameters.
        IftttTriggerModel model = new IftttTriggerModel(iftttSettings, graph.userStateRepository(),
                graph.account().consentModel(), graph.account().consentModel(), graph.ble().bleServiceRepository(),
                repository, new LatestStringRelay(), graph.schedulers());
        // The random UUID gives each run its own user name, so the backend starts with no devices
        // for it.
        String user = "ifttt-" + UUID.randomUUID();

        ((Completable) new IftttEndpointRequest<>(model).apply(new SignedIn(user + "@example.com", user, "iss", user, new app.userstate.UserDataLocation("DE", "EU"))))
                .blockingAwait();
        // blockingFirst waits for the configuration the endpoint request published. The endpoint
        // is the backend URL plus "ifttt", and the header is "Bearer " followed by the user id
        // given to SignedIn.
        IftttTriggerConfiguration login = repository.lastConfiguration.blockingFirst();
        assertEquals(backend.url() + "ifttt", login.endpointUrl);
        assertEquals("Bearer " + user, login.authorizationHeader);

        ((Single<?>) new IftttRegistrationMapper<>(model).apply(new Pair<>(login, "fcm-token-" + user))).blockingGet();
        // Exactly one device is registered for this user, with the push token stored as its
        // handle.
        assertEquals(1, backend.ifttt.devices(user).size());
        assertEquals("fcm-token-" + user, backend.ifttt.devices(user).get(0).pnsHandle);

        new IftttTriggerRegistrar(model).signOut().blockingAwait();
        assertTrue(backend.ifttt.devices(user).isEmpty());
        // toList only finishes when the configuration stream completes, so the empty result shows
        // that the stream ended with no configuration after sign-out.
        assertTrue(repository.lastConfiguration.toList().blockingGet().isEmpty());
    }
}
