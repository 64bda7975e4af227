/*
 * Exercises My Clinic for user "gorm" through clients built on the fixed host rewritten to the
 * clinic service. A code issued on the backend is looked up, used to link, and then no longer
 * found. The linked clinic is read, a time-zone offset is stored and checked on the backend, and
 * deleting the relationship makes the next read 404. The satisfaction questionnaire comes back in
 * Danish for da-DK and in English for sv-SE.
 */
package backend;

import static org.junit.Assert.assertEquals;

import app.clinic.data.ApiClinic;
import app.clinic.data.ApiTimeZoneSettings;
import app.clinic.data.VelnoMexApi;

import linking.api.ApiInvitation;
import linking.api.ApiLink;
import linking.api.ApiLinkingCode;
import linking.api.LinkingApi;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import questionnaire.api.ApiQuestionnaire;
import questionnaire.api.QuestionnaireApi;

import retrofit2.HttpException;

/** My Clinic through the app's LinkingApi, VelnoMexApi and QuestionnaireApi: a code links once. */
public class ClinicServiceTest {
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
     * Returns 200 whenever the call throws nothing, whatever the real status was, and the HTTP
     * code on an HttpException; any other exception propagates.
     */
    private static int status(Runnable call) {
        try {
            call.run();
            return 200;
        } catch (HttpException e) {
            return e.code();
        }
    }

    @Test
    public void aLinkingCodeLinksTheUserOnce() {
        String code = backend.clinic.issueLinkingCode("Dr. Holm", "Holm Hearing");
        LinkingApi linking = BackendClients.placeholder(LinkingApi.class, backend.url("clinic"), "gorm");
        VelnoMexApi clinic = BackendClients.placeholder(VelnoMexApi.class, backend.url("clinic"), "gorm");

        ApiInvitation invitation = linking.getInvitation(code).blockingGet();
        assertEquals("Dr. Holm", invitation.hcpName);
        linking.createRelationship(new ApiLink(new ApiLinkingCode(code))).blockingAwait();
        ApiClinic linked = clinic.getRelationships().blockingGet();
        assertEquals("Holm Hearing", linked.hcbName);
        // Linking uses up the code, so looking it up again gets 404.
        assertEquals(404, status(() -> linking.getInvitation(code).blockingGet()));

        clinic.updateSettings(new ApiTimeZoneSettings("+02:00", "time_zone_offset_iso8601", 0)).blockingAwait();
        // The stored offset is read from the backend's state, not through the API.
        assertEquals("+02:00", backend.clinic.timeZone("gorm"));

        clinic.deleteRelationships().blockingAwait();
        assertEquals(404, status(() -> clinic.getRelationships().blockingGet()));
    }

    @Test
    public void theQuestionnaireComesInTheUsersLanguage() {
        QuestionnaireApi api = BackendClients.placeholder(QuestionnaireApi.class, backend.url("clinic"), "gorm");
        ApiQuestionnaire danish = api.fetchQuestionnaire(backend.clinic.satisfactionQuestionnaireId(), "1", "da-DK").blockingGet();
        assertEquals("da", danish.language);
        assertEquals("rating", danish.firstQuestionId);
        // This request names the questionnaire with a literal id instead of asking the backend for
        // it.
        assertEquals("en", api.fetchQuestionnaire("satisfaction", "1", "sv-SE").blockingGet().language);
    }
}
