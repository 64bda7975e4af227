/*
 * Calls the capability service through the app's CssApi and checks what the answers contain. The
 * consent and remotecontrol answers give URLs of other services on this same server, plus the
 * current privacy policy version. An identity answer fetched with the production environment label
 * carries the sign-up flow. Country names follow the requested localization, and an unknown
 * localization gets a 404 whose body lists the supported tags.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.swagger.client.api.CssApi;
import io.swagger.client.model.CapabilityMetadata;
import io.swagger.client.model.CapabilityRequestMetadata;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.HttpException;

/** The capability service through the app's CssApi: answers name this server's services. */
public class CapabilityServiceTest {
    private static LocalBackend backend;
    private static CssApi api;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
        // The three-argument create sends "api-key" as a plain Authorization header with a default
        // Gson; it does not go through the app's AuthHeaderInterceptor.
        api = BackendClients.create(CssApi.class, backend.url("ccs"), "api-key");
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Only country and localization vary between tests; a null localization is left unset.
     */
    private static CapabilityRequestMetadata metadata(String country, String localization) {
        CapabilityRequestMetadata metadata = new CapabilityRequestMetadata();
        metadata.setPlatform("mobile");
        metadata.setModule("mobile");
        metadata.setSystem("android");
        metadata.setApplicationId("com-weldefen-remotecontrol");
        metadata.setApplicationVersion("2.5.0");
        metadata.setUserCountry(country);
        metadata.setLocalization(localization);
        return metadata;
    }

    @Test
    public void capabilitiesPointAtTheOtherServicesOfThisServer() {
        CapabilityMetadata consent = api.capabilityVersionPost("consent", "2.0", metadata("DK", null)).blockingFirst();
        // getData is untyped, so the answer is read as a map.
        assertEquals(backend.url("consent"), ((Map<?, ?>) consent.getData()).get("consentServiceUrl"));

        Map<?, ?> remote = (Map<?, ?>) api.capabilityVersionPost("remotecontrol", "3.0", metadata("DK", null))
                .blockingFirst().getData();
        assertEquals(backend.url("fitness"), remote.get("aggregationApiUrl"));
        assertEquals(backend.policies.privacyVersion(), remote.get("privacy_policy_version"));
        // The per-capability counters add up to 2 in any test order, because only this test asks
        // for consent or remotecontrol.
        assertEquals(2, backend.capabilities.requests("consent") + backend.capabilities.requests("remotecontrol"));
    }

    @Test
    public void theSignUpLinkOpensTheAppOnTheDomainOfTheEnvironment() {
        // The four-argument create goes through the app's AuthHeaderInterceptor with both the key
        // and the production environment label.
        CssApi production = BackendClients.create(CssApi.class, backend.url("ccs"), "api-key", "production");
        Map<?, ?> flow = (Map<?, ?>) ((Map<?, ?>) production.capabilityVersionPost("identity", "3.0", metadata("DK", null))
                .blockingFirst().getData()).get("create_account_flow");
        assertEquals(backend.url("account"), flow.get("onecustomer_api_endpoint_base"));
        assertEquals("https://account.vendor.example/remotecontrol/signup",
                ((Map<?, ?>) flow.get("external_redirects")).get("create_account"));
    }

    @Test
    public void countriesAreNamedInTheRequestedLanguage() {
        Map<?, ?> data = (Map<?, ?>) api.capabilityVersionPost("datalocation", "1.0", metadata("DE", "de-DE"))
                .blockingFirst().getData();
        List<?> countries = (List<?>) data.get("countries");
        // Each country is deserialized as a map, so it compares equal to a Map.of with the same
        // string entries.
        assertTrue(countries.contains(Map.of("code", "DK", "name", "Dänemark")));
    }

    @Test
    public void anUnsupportedLocalizationIsA404ListingTheSupportedTags() throws Exception {
        try {
            api.capabilityVersionPost("datalocation", "1.0", metadata("DK", "xx-YY")).blockingFirst();
            throw new AssertionError("expected a 404");
        } catch (HttpException e) {
            assertEquals(404, e.code());
            String body = e.response().errorBody().string();
            // The body doubles as the failure message, so a mismatch shows what the server sent.
            assertTrue(body, body.contains("\"requested_language_tag\":\"xx-YY\"") && body.contains("da-DK"));
        }
    }
}
