package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the My Clinic API (base = capability hcpdashboard "dashboard" = LocalBackend
 * url("clinic"), per signed-in user):
 * GET api/mobile/v1/invitations/{code} (LinkingApi) → ApiInvitation {"hcpName","hcbName"}, 404 for a
 * code never issued or already used, 410 for an expired one;
 * POST api/mobile/v1/relationships (ApiLink {"linkingCode":{"code"}}) → 204, links the user to the
 * clinic that issued the code and uses the code up;
 * GET api/mobile/v1/relationships (VelnoMexApi) → ApiClinic {"hcpName","hcbName"}, 404 when not linked;
 * DELETE api/mobile/v1/relationships → 204 (unlink), 404 when not linked;
 * PUT api/mobile/v1/settings (ApiTimeZoneSettings {"value","name":"time_zone_offset_iso8601"}) → 204;
 * GET api/mobile/v1/questionnaire/{id}/{engineVersion}/{language} (QuestionnaireApi) → ApiQuestionnaire
 * in the requested language when published in it, else in English; 404 for an unknown id.
 *
 * <p>Codes are issued by the clinic side ({@link #issueLinkingCode}); a satisfaction questionnaire
 * (id {@link #satisfactionQuestionnaireId()}, the hcpdashboard capability names it) is published
 * in English and Danish from the start.
 */
public final class ClinicService implements LocalBackend.Service {
    public static final Duration CODE_LIFETIME = Duration.ofDays(7);
    private static final String PREFIX = "api/mobile/v1/";

    /** A clinic's linking code. */
    public static final class LinkingCode {
        public final String code;
        public final String hcpName;
        public final String hcbName;
        public final Instant issued;
        volatile String usedBy;

        LinkingCode(String code, String hcpName, String hcbName, Instant issued) {
            this.code = code;
            this.hcpName = hcpName;
            this.hcbName = hcbName;
            this.issued = issued;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, LinkingCode> codes = new LinkedHashMap<>();
    private final Map<String, LinkingCode> relationships = new LinkedHashMap<>();
    private final Map<String, String> timeZones = new LinkedHashMap<>();
    /** questionnaire id → language → questionnaire. */
    private final Map<String, Map<String, JsonObject>> questionnaires = new LinkedHashMap<>();
    private volatile Instant now;

    ClinicService() {
        publishQuestionnaire(satisfaction("en", "How satisfied are you with your hearing aids?", "Not at all", "Very",
                "Do you wear them every day?", "Yes", "No", "Anything you want to tell your clinic?"));
        publishQuestionnaire(satisfaction("da", "Hvor tilfreds er du med dine høreapparater?", "Slet ikke", "Meget",
                "Bruger du dem hver dag?", "Ja", "Nej", "Noget du vil fortælle din klinik?"));
    }

    public String satisfactionQuestionnaireId() {
        return "satisfaction";
    }

    /** Sets the server's clock (null = the real clock). */
    public void setNow(Instant instant) {
        now = instant;
    }

    private Instant now() {
        Instant fixed = now;
        return fixed != null ? fixed : Instant.now();
    }

    /** Issues a new 6-digit linking code for a clinic (care professional and business names). */
    public synchronized String issueLinkingCode(String hcpName, String hcbName) {
        String code;
        do {
            code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        } while (codes.containsKey(code));
        codes.put(code, new LinkingCode(code, hcpName, hcbName, now()));
        return code;
    }

    /** The clinic a user is linked to, or null. */
    public synchronized LinkingCode relationship(String user) {
        return relationships.get(user);
    }

    /** The user linked with a clinic's code (on an earlier run of the app or on another phone). */
    public synchronized void linked(String user, String code) {
        codes.get(code).usedBy = user;
        relationships.put(user, codes.get(code));
    }

    /** The time-zone offset the user's phone last reported, or null. */
    public synchronized String timeZone(String user) {
        return timeZones.get(user);
    }

    /** Publishes (or replaces) a questionnaire in the language its "language" field names. */
    public synchronized void publishQuestionnaire(JsonObject questionnaire) {
        questionnaires.computeIfAbsent(Call.string(questionnaire, "id"), k -> new LinkedHashMap<>())
                .put(Call.string(questionnaire, "language").toLowerCase(Locale.ROOT), questionnaire);
    }

    @Override
    public synchronized void handle(Call call) {
        if (!call.path.startsWith(PREFIX)) {
            call.error(404, "no such endpoint");
            return;
        }
        if (!call.requireUser()) return;
        String user = call.user();
        String path = call.path.substring(PREFIX.length());
        String[] parts = path.split("/");
        if (call.method.equals("GET") && parts.length == 2 && parts[0].equals("invitations")) {
            LinkingCode code = usable(call, Call.decode(parts[1]));
            if (code == null) return;
            JsonObject answer = new JsonObject();
            answer.addProperty("hcpName", code.hcpName);
            answer.addProperty("hcbName", code.hcbName);
            call.reply(200, answer);
        } else if (path.equals("relationships")) {
            relationships(call, user);
        } else if (call.is("PUT", PREFIX + "settings")) {
            JsonObject settings = call.object();
            String value = Call.string(settings, "value");
            if (!"time_zone_offset_iso8601".equals(Call.string(settings, "name")) || value == null
                    || !value.matches("Z|[+-]\\d{2}:\\d{2}")) {
                call.error(400, "a time_zone_offset_iso8601 value like +02:00 or Z is expected");
                return;
            }
            timeZones.put(user, value);
            call.empty(204);
        } else if (call.method.equals("GET") && parts.length == 4 && parts[0].equals("questionnaire")) {
            questionnaire(call, Call.decode(parts[1]), Call.decode(parts[3]));
        } else {
            call.error(404, "no such endpoint");
        }
    }

    private LinkingCode usable(Call call, String value) {
        LinkingCode code = value == null ? null : codes.get(value);
        if (code == null || code.usedBy != null) {
            call.error(404, "linking code not found");
            return null;
        }
        if (now().isAfter(code.issued.plus(CODE_LIFETIME))) {
            call.error(410, "linking code expired");
            return null;
        }
        return code;
    }

    private void relationships(Call call, String user) {
        LinkingCode linked = relationships.get(user);
        switch (call.method) {
            case "POST":
                JsonObject link = call.object();
                JsonObject linkingCode = link.has("linkingCode") && link.get("linkingCode").isJsonObject()
                        ? link.getAsJsonObject("linkingCode") : new JsonObject();
                LinkingCode code = usable(call, Call.string(linkingCode, "code"));
                if (code == null) return;
                code.usedBy = user;
                relationships.put(user, code);
                call.empty(204);
                break;
            case "GET":
            case "DELETE":
                if (linked == null) {
                    call.error(404, "not linked to a clinic");
                    return;
                }
                if (call.method.equals("DELETE")) {
                    relationships.remove(user);
                    call.empty(204);
                } else {
                    JsonObject answer = new JsonObject();
                    answer.addProperty("hcpName", linked.hcpName);
                    answer.addProperty("hcbName", linked.hcbName);
                    call.reply(200, answer);
                }
                break;
            default:
                call.error(405, "GET, POST or DELETE expected");
        }
    }

    private void questionnaire(Call call, String id, String language) {
        Map<String, JsonObject> byLanguage = questionnaires.get(id);
        if (byLanguage == null) {
            call.error(404, "no questionnaire " + id);
            return;
        }
        String wanted = language.toLowerCase(Locale.ROOT);
        JsonObject served = byLanguage.get(wanted);
        if (served == null && wanted.contains("-")) served = byLanguage.get(wanted.substring(0, wanted.indexOf('-')));
        if (served == null) served = byLanguage.get("en");
        if (served == null) served = byLanguage.values().iterator().next();
        call.reply(200, served);
    }

    private static JsonObject satisfaction(String language, String rating, String low, String high, String daily,
                                           String yes, String no, String comment) {
        JsonArray questions = new JsonArray();
        JsonArray ratings = new JsonArray();
        for (int rate = 1; rate <= 5; rate++) {
            ratings.add(answer("rate-" + rate, rate == 1 ? low : rate == 5 ? high : String.valueOf(rate), rate, "daily"));
        }
        questions.add(question("rating", "single_choice_numeric", rating, 1, 5, ratings));
        JsonArray yesNo = new JsonArray();
        yesNo.add(answer("yes", yes, 1, "comment"));
        yesNo.add(answer("no", no, 0, "comment"));
        questions.add(question("daily", "single_choice_text", daily, null, null, yesNo));
        JsonArray text = new JsonArray();
        text.add(answer("comment-text", "", null, null));
        questions.add(question("comment", "open_text", comment, null, null, text));
        JsonObject questionnaire = new JsonObject();
        questionnaire.addProperty("id", "satisfaction");
        questionnaire.addProperty("tag", "satisfaction");
        questionnaire.addProperty("version", "1");
        questionnaire.addProperty("campaignId", "satisfaction-campaign");
        questionnaire.addProperty("language", language);
        questionnaire.addProperty("firstQuestionId", "rating");
        questionnaire.add("questions", questions);
        return questionnaire;
    }

    private static JsonObject question(String id, String template, String text, Integer min, Integer max, JsonArray answers) {
        JsonObject question = new JsonObject();
        question.addProperty("id", id);
        question.addProperty("tag", id);
        question.addProperty("template", template);
        question.addProperty("title", text);
        question.addProperty("question", text);
        question.addProperty("min", min);
        question.addProperty("max", max);
        question.add("answers", answers);
        return question;
    }

    private static JsonObject answer(String id, String label, Integer rate, String route) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("label", label);
        answer.addProperty("rate", rate);
        answer.addProperty("route", route);
        return answer;
    }
}
