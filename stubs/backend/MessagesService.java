package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the in-app messages service (the app's MessagesApi; base = capability
 * remotecontrol "welraFenApiUrl" = LocalBackend url("messages")): GET v1/messages?brand=&country=
 * &language=&platform=&appVersion=&isHFEnabled=&isIFTTTEnabled=&isVelnoMexEnabled=... → the list
 * of published messages whose targeting matches the query and whose broadcast time has come and
 * expiry not passed: [{"id","header","content","contentDescription","link","linkLabel",
 * "broadcastDateUtc","expiryTimeUtc","lastModifiedAtUtc","type"}].
 *
 * <p>Open in the code, taken plainest here: the path (swagger name v1MessagesGet), type written
 * as the enum constant names INFO / ALERT, ISO-8601 UTC times, the api key goes in the header
 * x-api-key and is not checked (the app holds placeholder keys), a target left null matches
 * everything.
 */
public final class MessagesService implements LocalBackend.Service {
    /** A published message and its targeting. */
    public static final class Message {
        public final String id = UUID.randomUUID().toString();
        public final String header;
        public final String content;
        public final String type;
        public final Instant broadcast;
        public final Instant expiry;
        public Instant lastModified;
        /** A message without a link has them empty (the app's message model takes them as never null). */
        public String contentDescription = "";
        public String link = "";
        public String linkLabel = "";
        /** Targets; null = any. */
        public String brand, country, language, platform, minimumAppVersion;
        public Boolean hearingFitness, ifttt, velnoMex;

        Message(String header, String content, String type, Instant broadcast, Instant expiry) {
            this.header = header;
            this.content = content;
            this.type = type;
            this.broadcast = broadcast;
            this.expiry = expiry;
            this.lastModified = broadcast;
        }

        boolean matches(Map<String, String> query, Instant now) {
            return !now.isBefore(broadcast) && (expiry == null || now.isBefore(expiry))
                    && same(brand, query.get("brand")) && same(country, query.get("country"))
                    && same(language, query.get("language")) && same(platform, query.get("platform"))
                    && flag(hearingFitness, query.get("isHFEnabled")) && flag(ifttt, query.get("isIFTTTEnabled"))
                    && flag(velnoMex, query.get("isVelnoMexEnabled"))
                    && (minimumAppVersion == null
                        || CapabilityService.compareVersions(query.get("appVersion"), minimumAppVersion) >= 0);
        }

        private static boolean same(String target, String value) {
            return target == null || target.equalsIgnoreCase(value);
        }

        private static boolean flag(Boolean target, String value) {
            return target == null || target == Boolean.parseBoolean(value);
        }
    }

    private final Map<String, Message> messages = new LinkedHashMap<>();
    private final List<Map<String, String>> queries = new ArrayList<>();

    /** Publishes a message (type INFO or ALERT); set its targets on the returned object. */
    public synchronized Message publish(String header, String content, String type, Instant broadcast, Instant expiry) {
        Message message = new Message(header, content, type, broadcast, expiry);
        messages.put(message.id, message);
        return message;
    }

    /** The query parameters of every fetch, oldest first. */
    public synchronized List<Map<String, String>> queries() {
        return new ArrayList<>(queries);
    }

    @Override
    public synchronized void handle(Call call) {
        if (!call.is("GET", "v1/messages")) {
            call.error(404, "no such endpoint");
            return;
        }
        queries.add(new LinkedHashMap<>(call.query));
        Instant now = Instant.now();
        JsonArray answer = new JsonArray();
        for (Message message : messages.values()) {
            if (!message.matches(call.query, now)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", message.id);
            item.addProperty("header", message.header);
            item.addProperty("content", message.content);
            item.addProperty("contentDescription", message.contentDescription);
            item.addProperty("link", message.link);
            item.addProperty("linkLabel", message.linkLabel);
            item.addProperty("broadcastDateUtc", message.broadcast.toString());
            item.addProperty("expiryTimeUtc", message.expiry == null ? null : message.expiry.toString());
            item.addProperty("lastModifiedAtUtc", message.lastModified.toString());
            item.addProperty("type", message.type);
            answer.add(item);
        }
        call.reply(200, answer);
    }
}
