package backend;

import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the consent service (base = capability consent "consentServiceUrl" =
 * LocalBackend url("consent")): GET IsAlive (the app's HealthCheckApi) → {"isAlive"}, and, per
 * signed-in user (Authorization: Bearer token), POST grant (ConsentGrantRequest
 * {"ConsentType","Version","UsersCountryCode","UsersLanguageCode"}), POST reject and POST withdraw
 * (ConsentRequest {"ConsentType"}) → 204, POST read (ConsentRequest) → ConsentResponse
 * {"ConsentType","LastAction","Version","Date","UsersCountryCode","UsersLanguageCode"}.
 *
 * <p>Open in the code, taken plainest here: the paths are the method names of the consent
 * interface (POST {consentServiceUrl}grant / reject / withdraw / read), LastAction is written as
 * the enum constant names GRANTED, NONE, REJECTED, WITHDRAWN (NONE for a consent never given),
 * Date is ISO-8601, and withdrawing a consent that is not granted is a 409.
 */
public final class ConsentService implements LocalBackend.Service {
    /** The state of one consent of one user. */
    public static final class Consent {
        public final String lastAction;
        public final String version;
        public final String date;
        public final String country;
        public final String language;

        Consent(String lastAction, String version, String date, String country, String language) {
            this.lastAction = lastAction;
            this.version = version;
            this.date = date;
            this.country = country;
            this.language = language;
        }
    }

    private final Map<String, Map<String, Consent>> consents = new LinkedHashMap<>();
    private volatile boolean alive = true;

    /** Takes the service down (IsAlive answers false) or up again. */
    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    boolean serves(Call call) {
        String first = call.segment(0);
        return call.segments.length == 1 && ("IsAlive".equals(first) || "grant".equals(first)
                || "reject".equals(first) || "withdraw".equals(first) || "read".equals(first));
    }

    /** The consent a user has of a type, or null when none was ever given or refused. */
    public synchronized Consent consent(String user, String consentType) {
        Map<String, Consent> ofUser = consents.get(user);
        return ofUser == null ? null : ofUser.get(consentType);
    }

    /** The user granted a consent of the policy version (on another phone). */
    public synchronized void granted(String user, String consentType, String version) {
        consents.computeIfAbsent(user, k -> new LinkedHashMap<>()).put(consentType, new Consent("GRANTED", version,
                OffsetDateTime.now(ZoneOffset.UTC).toString(), "DE", "de"));
    }

    /** The user withdrew a granted consent (on another phone). */
    public synchronized void withdrawn(String user, String consentType) {
        Consent given = consent(user, consentType);
        consents.get(user).put(consentType, new Consent("WITHDRAWN", given.version, OffsetDateTime.now(ZoneOffset.UTC).toString(),
                given.country, given.language));
    }

    @Override
    public synchronized void handle(Call call) {
        if (call.is("GET", "IsAlive")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("isAlive", alive);
            call.reply(200, answer);
            return;
        }
        if (!call.method.equals("POST")) {
            call.error(405, "POST expected");
            return;
        }
        if (!alive) {
            call.error(503, "consent service unavailable");
            return;
        }
        if (!call.requireUser()) return;
        String user = call.user();
        JsonObject request = call.object();
        String type = Call.string(request, "ConsentType");
        if (type == null || type.isEmpty()) {
            call.error(400, "ConsentType is required");
            return;
        }
        Map<String, Consent> ofUser = consents.computeIfAbsent(user, k -> new LinkedHashMap<>());
        Consent current = ofUser.get(type);
        String now = OffsetDateTime.now(ZoneOffset.UTC).toString();
        switch (call.path) {
            case "grant":
                String version = Call.string(request, "Version");
                if (version == null || version.isEmpty()) {
                    call.error(400, "Version is required");
                    return;
                }
                ofUser.put(type, new Consent("GRANTED", version, now, Call.string(request, "UsersCountryCode"),
                        Call.string(request, "UsersLanguageCode")));
                call.empty(204);
                return;
            case "reject":
                ofUser.put(type, new Consent("REJECTED", current == null ? null : current.version, now,
                        current == null ? null : current.country, current == null ? null : current.language));
                call.empty(204);
                return;
            case "withdraw":
                if (current == null || !"GRANTED".equals(current.lastAction)) {
                    call.error(409, "consent " + type + " is not granted");
                    return;
                }
                ofUser.put(type, new Consent("WITHDRAWN", current.version, now, current.country, current.language));
                call.empty(204);
                return;
            default: // read
                JsonObject answer = new JsonObject();
                answer.addProperty("ConsentType", type);
                answer.addProperty("LastAction", current == null ? "NONE" : current.lastAction);
                answer.addProperty("Version", current == null ? null : current.version);
                answer.addProperty("Date", current == null ? null : current.date);
                answer.addProperty("UsersCountryCode", current == null ? null : current.country);
                answer.addProperty("UsersLanguageCode", current == null ? null : current.language);
                call.reply(200, answer);
        }
    }
}
