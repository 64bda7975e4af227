package app.notification.payload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * A push's data says which part of the app it is for (wdh-app / wdh-type); in-app message
 * pushes and clinic-unlinking pushes are recognised (their switch hashes are those of the names).
 */
public class PushPayloadParsingTest {

    private static Map<String, String> push(String app, String type, String payload) {
        Map<String, String> data = new HashMap<>();
        data.put("wdh-app", app);
        if (type != null) data.put("wdh-type", type);
        data.put("wdh-payload", payload);
        return data;
    }

    @Test
    public void inAppMessageAndClinicUnlinkingPushesAreRecognised() {
        NotificationPayloadParser parser = new NotificationPayloadParser();

        NotificationPayload message = parser.parse(push("welrafen", "welrafen_details_feature_name", "msg-42"));
        assertEquals(new WelraFenNotification("msg-42"), message);

        assertSame(VelnoMexUnlinkingNotification.INSTANCE, parser.parse(push("dashboard", "velnomex_unlinking", "{}")));
        assertSame(UnrecognizedNotification.INSTANCE, parser.parse(push("welrafen", "other", "msg-42")));
    }
}
