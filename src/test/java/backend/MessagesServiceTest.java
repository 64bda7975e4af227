/*
 * Publishes a current clinic message for DK with the VelnoMex flag and an expired one, then
 * fetches through the app's MessagesApi with no user token. Only the current message comes back,
 * and only when both country and flag match. The backend records each query's parameters.
 */
package backend;

import static org.junit.Assert.assertEquals;

import io.swagger.client.api.MessagesApi;
import io.swagger.client.model.Message;
import io.swagger.client.model.MessageType;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** In-app messages through the app's MessagesApi: only the messages meant for the asking app, while current. */
public class MessagesServiceTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Only country and the VelnoMex flag vary; the rest of the argument list is fixed.
     */
    private static List<Message> fetch(String country, boolean velnoMex) {
        MessagesApi api = BackendClients.placeholderWithDates(MessagesApi.class, backend.url("messages"), null);
        return api.v1MessagesGet("Brand", country, "da", "android", true, false, "15", "Pixel", "Google", "2.5.0",
                "Model", false, false, "1.0", "1.0", "Style", 4, 1, velnoMex, "YOUR_API_KEY_3").blockingFirst();
    }

    @Test
    public void onlyCurrentMessagesForTheAskingAppAreSent() {
        Instant now = Instant.now();
        MessagesService.Message clinic = backend.messages.publish("Your clinic", "Link your clinic", "ALERT",
                now.minus(Duration.ofHours(1)), now.plus(Duration.ofDays(1)));
        clinic.country = "DK";
        clinic.velnoMex = true;
        // This message's window ended a day ago, so no fetch returns it.
        backend.messages.publish("Old news", "Expired", "INFO", now.minus(Duration.ofDays(2)), now.minus(Duration.ofDays(1)));

        List<Message> danish = fetch("DK", true);
        assertEquals(1, danish.size());
        assertEquals(clinic.id, danish.get(0).getId().toString());
        assertEquals(MessageType.ALERT, danish.get(0).getType());
        // A different country, then a false flag, each filter the clinic message out.
        assertEquals(0, fetch("SE", true).size());
        assertEquals(0, fetch("DK", false).size());
        // The first recorded query is from the first fetch, which sent app version 2.5.0.
        assertEquals("2.5.0", backend.messages.queries().get(0).get("appVersion"));
    }
}
