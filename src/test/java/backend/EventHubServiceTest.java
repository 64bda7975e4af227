/*
 * Drives the event hub through the app's SettingsApi and EventApi, both built on the server root
 * with no Authorization interceptor. Full URLs are passed per call. The settings call returns an
 * endpoint and a signature header, and a two-event batch posted with that header is stored and
 * counted under the install id. The same batch posted with a forged signature gets 401.
 */
package backend;

import static org.junit.Assert.assertEquals;

import app.event.api.EventApi;
import app.settings.ApplicationInfo;
import app.settings.SettingsApi;
import app.settings.SettingsResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.HttpException;

/** The event hub through the app's SettingsApi and EventApi: uploaded events are counted. */
public class EventHubServiceTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    @Test
    public void eventsPostedWithTheIssuedSignatureAreCounted() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("X-AuthorizationToken", "<DEVELOPMENT_AUTHORIZATION_TOKEN>");
        // Both APIs take the full URL as an argument, so the client's base URL is only the server
        // root.
        SettingsApi settingsApi = BackendClients.create(SettingsApi.class, backend.url(), null);
        SettingsResponse settings = settingsApi.getSettings(backend.url("eventhub") + "settings", headers,
                new ApplicationInfo("RemoteControl", "2.5.0", "install-1")).blockingGet();

        EventApi eventApi = BackendClients.create(EventApi.class, backend.url(), null);
        Map<String, String> eventHeaders = new HashMap<>();
        eventHeaders.put("Authorization", settings.eventApiAuthorizationHeader);
        // Each element's Body is a JSON string holding one escaped event, here ScreenEntered and
        // MuteChanged.
        RequestBody body = RequestBody.create("[{\"Body\" : \"{\\\"EventName\\\":\\\"ScreenEntered\\\"}\"}, "
                + "{\"Body\" : \"{\\\"EventName\\\":\\\"MuteChanged\\\"}\"}]", MediaType.get("application/vnd.microsoft.servicebus.json"));
        eventApi.postEvents(settings.eventApiEndpoint, eventHeaders, body).blockingAwait();
        assertEquals(1, backend.eventHub.count("MuteChanged"));
        // Events are stored under the install id sent in ApplicationInfo, so both events count
        // here.
        assertEquals(2, backend.eventHub.events("install-1").size());

        // The same batch with a signature the backend did not issue.
        eventHeaders.put("Authorization", "SharedAccessSignature sr=forged&sig=x");
        try {
            eventApi.postEvents(settings.eventApiEndpoint, eventHeaders, body).blockingAwait();
            throw new AssertionError("expected a 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
