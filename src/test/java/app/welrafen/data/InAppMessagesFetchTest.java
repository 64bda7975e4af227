/*
 * Publishes a message on the shared local backend, then fetches it through the app's MessagesApi,
 * built the way the app builds it: a fixed base host that BaseUrlInterceptor rewrites to the
 * messages service, RxJava2 calls and the app's Gson. The fetched list goes through
 * MessagesToDomainMapper. The test then finds the published message by id and checks it arrived
 * unread, with its type, header and broadcast time intact.
 */
package app.welrafen.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.network.BaseUrlInterceptor;
import app.welrafen.content.WelraFenMessage;
import app.welrafen.di3.GsonProvider;

import backend.LocalBackend;
import backend.MessagesService;

import com.google.gson.Gson;
import com.ixtatix.inappcommunicationstate.model.MessageType;

import io.swagger.client.api.MessagesApi;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * In-app messages: the messages service's current messages are fetched through the app's
 * MessagesApi (host from the capability answer via BaseUrlInterceptor, the app's Gson) and become
 * the app's unread WelraFenMessages.
 */
public class InAppMessagesFetchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void publishedMessageArrivesAsUnreadDomainMessage() {
        LocalBackend backend = LocalBackend.shared();
        // The broadcast time is cut to whole seconds; the last check compares it in epoch
        // milliseconds against what came back over the wire.
        Instant broadcast = Instant.now().minus(Duration.ofHours(1)).truncatedTo(ChronoUnit.SECONDS);
        MessagesService.Message published = backend.messages.publish("Fitness tips", "Wear them daily", "ALERT",
                broadcast, Instant.now().plus(Duration.ofDays(1)));
        // These fields are set on the object publish returned, after publishing; country FR
        // matches the country the fetch below sends.
        published.contentDescription = "Tips";
        published.link = "https://example.com/tips";
        published.linkLabel = "Read";
        published.country = "FR";

        // Retrofit is built on a fixed host, and this interceptor swaps that host for the messages
        // service URL on every request.
        BaseUrlInterceptor hostSelection = new BaseUrlInterceptor();
        hostSelection.baseUrl = backend.url("messages");
        MessagesApi api = new Retrofit.Builder()
                .baseUrl("https://thishosturlmustbereplaced/")
                .client(new OkHttpClient.Builder().addInterceptor(hostSelection).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create((Gson) GsonProvider.instance.get()))
                .build()
                .create(MessagesApi.class);

        // The mapper's result is cast unchecked to a list of WelraFenMessage. firstOrError takes
        // the first emitted list and blockingGet waits for it; FR, fr and the final key are the
        // arguments that matter here.
        List<WelraFenMessage> messages = (List<WelraFenMessage>) MessagesToDomainMapper.INSTANCE.apply(
                api.v1MessagesGet("Brand", "FR", "fr", "android", true, false, "15", "Pixel", "Google", "2.5.0",
                        "Model", false, false, "1.0", "1.0", "Style", 4, 1, false, "key").firstOrError().blockingGet());

        // The backend may hold other messages, so the published one is picked out by id; if ids
        // repeat, the last match wins.
        WelraFenMessage message = null;
        for (WelraFenMessage m : messages) {
            if (m.messageId.id.equals(published.id)) message = m;
        }
        assertNotNull(message);
        assertEquals(MessageType.ALERT, message.type);
        assertEquals("Fitness tips", message.content.header);
        assertEquals(broadcast.toEpochMilli(), message.broadcastDate);
        assertFalse(message.isRead);
    }
}
