/*
 * Starts one local backend for the whole class and drives push registration through the app's
 * Retrofit NotificationApi, checking the backend's stored installations after each call.
 * Registering the same token twice must give back the same registration id. Unregistering works
 * once, and a second attempt answers 404.
 */
package backend;

import static org.junit.Assert.assertEquals;

import app.notification.data.NotificationApi;
import app.notification.data.RegistrationBody;
import app.notification.data.UnregistrationBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.HttpException;

/** Push registration through the app's NotificationApi: a phone is registered once and can unregister. */
public class PushServiceTest {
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
    public void aPhoneRegistersOnceAndUnregisters() {
        NotificationApi api = BackendClients.placeholder(NotificationApi.class, backend.url("notification"), "hanne");
        String id = api.register(new RegistrationBody("fcm-token", "Brand", "RemoteControl", null, 8)).blockingGet().registrationId;
        assertEquals(id, api.register(new RegistrationBody("fcm-token", "Brand", "RemoteControl", null, 8)).blockingGet().registrationId);
        // Installations are looked up with the same user string the client was built with.
        assertEquals("fcm", backend.push.installations("hanne").get(0).platform);

        api.unregister(new UnregistrationBody(id, "RemoteControl")).blockingAwait();
        assertEquals(0, backend.push.installations("hanne").size());
        try {
            api.unregister(new UnregistrationBody(id, "RemoteControl")).blockingAwait();
            // This is thrown inside the try but not caught, because the catch takes only
            // HttpException, so a second unregister that succeeds fails the test.
            throw new AssertionError("expected a 404");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
