/*
 * Sets user countries through the app's DataLocationApi against the consent service URL, then
 * polls the migration status by the key each answer returns. With a migration time of 300 ms, a
 * user's first country is done at once, while a move to another country stays pending until the
 * time has passed. An unhosted country fails.
 */
package backend;

import static org.junit.Assert.assertEquals;

import io.swagger.client.api.DataLocationApi;
import io.swagger.client.model.SetUserCountryInput;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The data-location API through the app's DataLocationApi: a move to another data region takes time. */
public class DataLocationServiceTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    private static String status(DataLocationApi api, String key) {
        return api.getMigrationStatus(key).blockingFirst().getStatus();
    }

    @Test
    public void movingToAnotherRegionIsPendingUntilDone() throws Exception {
        // A move now takes 300 ms, so the 400 ms sleep below leaves 100 ms of margin.
        backend.dataLocation.setMigrationTime(Duration.ofMillis(300));
        DataLocationApi api = BackendClients.forUser(DataLocationApi.class, backend.url("consent"), "dora");

        String first = api.setUserCountry(new SetUserCountryInput().countryCode("DK")).blockingFirst().getStatusKey();
        // The first country set for a user has nothing to move from and is done on the first poll.
        assertEquals("DONE", status(api, first));
        assertEquals("DK", backend.dataLocation.country("dora"));

        String move = api.setUserCountry(new SetUserCountryInput().countryCode("US")).blockingFirst().getStatusKey();
        assertEquals("PENDING", status(api, move));
        Thread.sleep(400);
        assertEquals("DONE", status(api, move));
        assertEquals("US", backend.dataLocation.country("dora"));
    }

    @Test
    public void aCountryNotHostedFails() {
        DataLocationApi api = BackendClients.forUser(DataLocationApi.class, backend.url("consent"), "emil");
        // ZZ is not hosted, so the status is FAILED.
        String key = api.setUserCountry(new SetUserCountryInput().countryCode("ZZ")).blockingFirst().getStatusKey();
        assertEquals("FAILED", status(api, key));
    }
}
