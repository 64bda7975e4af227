/*
 * Exercises the consent service through the app's consent interface. Clients from forUser call the
 * service URL directly with an unsigned Bearer token naming the user. A consent anna grants is
 * read back with its version and country, while bo reads NONE for the same document. The health
 * check reports the service down while the backend is switched off, and a call with no token gets
 * 401.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.state.HealthCheckApi;

import io.swagger.client.api.OneCustomerApi;
import io.swagger.client.model.ConsentGrantRequest;
import io.swagger.client.model.ConsentRequest;
import io.swagger.client.model.ConsentResponse;
import io.swagger.client.model.LastAction;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.HttpException;

/** The consent service through the app's consent interface: what a user grants is read back. */
public class ConsentServiceTest {
    /**
     * The document URL is the key under which a consent is granted and read.
     */
    private static final String PRIVACY = "https://consent.example/essential";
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
    public void aGrantedConsentIsReadBackForThatUserOnly() {
        OneCustomerApi anna = BackendClients.forUser(OneCustomerApi.class, backend.url("consent"), "anna");
        anna.grant(new ConsentGrantRequest(PRIVACY, "1.0", "DK", "da")).blockingAwait();

        ConsentResponse read = anna.read(new ConsentRequest(PRIVACY)).blockingGet();
        assertEquals(LastAction.GRANTED, read.getLastAction());
        assertEquals("1.0", read.getVersion());
        assertEquals("DK", read.getUsersCountryCode());

        OneCustomerApi bo = BackendClients.forUser(OneCustomerApi.class, backend.url("consent"), "bo");
        ConsentResponse other = bo.read(new ConsentRequest(PRIVACY)).blockingGet();
        assertEquals(LastAction.NONE, other.getLastAction());
        // A user who never granted gets no version.
        assertNull(other.getVersion());
    }

    @Test
    public void theHealthCheckTellsWhenTheServiceIsDown() {
        HealthCheckApi health = BackendClients.placeholder(HealthCheckApi.class, backend.url("consent"), null);
        assertTrue(health.checkAlive().blockingGet().isAlive);
        // The finally block switches the service back on, so tests sharing this backend don't see
        // it down.
        backend.consents.setAlive(false);
        try {
            assertFalse(health.checkAlive().blockingGet().isAlive);
        } finally {
            backend.consents.setAlive(true);
        }
    }

    @Test
    public void callsWithoutTokenAreRefused() {
        // A null user means no Authorization header is sent.
        OneCustomerApi anonymous = BackendClients.forUser(OneCustomerApi.class, backend.url("consent"), null);
        try {
            anonymous.read(new ConsentRequest(PRIVACY)).blockingGet();
            throw new AssertionError("expected a 401");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }
}
