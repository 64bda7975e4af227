/*
 * Exercises the account service through the app's OneCustomerApi2, built on the fixed host that is
 * rewritten to the account service, with no user token. One test takes an invitation from pending
 * to confirmed, sees a repeat invitation refused with 409 UserAlreadyInTenant, and starts a
 * password reset. The other shows that a reset for an unknown address gets 404. The invitation and
 * reset ids are read from links the backend writes to a per-address mailbox, and the confirmation
 * is done directly on the backend.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.auth.onecustomer.api.InvitationInput;
import app.auth.onecustomer.api.OneCustomerApi2;
import app.auth.onecustomer.api.PasswordResetInput;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.HttpException;

/** The account API through the app's OneCustomerApi2: an invited account is confirmed and can reset its password. */
public class AccountServiceTest {
    /**
     * Created once per class in start and shared by both tests; the tests use different addresses,
     * so their order does not matter.
     */
    private static LocalBackend backend;
    private static OneCustomerApi2 api;

    @BeforeClass
    public static void start() {
        backend = LocalBackend.start();
        api = BackendClients.placeholder(OneCustomerApi2.class, backend.url("account"), null);
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    /**
     * Only the address varies: every invitation uses country DK and locale da-dk.
     */
    private static InvitationInput invitation(String email) {
        return new InvitationInput(email, "local", "https://app.example/signup", null, null, "client", "da-dk", "DK", "1", null);
    }

    private static String parameter(String link, String name) {
        for (String pair : link.substring(link.indexOf('?') + 1).split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        throw new AssertionError(name + " not in " + link);
    }

    @Test
    public void anInvitationIsPendingUntilTheAccountIsCreated() throws Exception {
        api.submitInvitation(invitation("frida@example.com")).blockingAwait();
        List<String> mail = backend.accounts.mailbox("frida@example.com");
        // The first mail for this address is the invitation link.
        String iid = parameter(mail.get(0), "iid");
        assertEquals("DK", parameter(mail.get(0), "country_code"));
        assertEquals("PENDING", api.getInvitationStatus(iid).blockingGet().status);

        // The backend confirms the invitation directly, in place of a user who signs up.
        assertTrue(backend.accounts.confirmInvitation(iid));
        assertEquals("CONFIRMED", api.getInvitationStatus(iid).blockingGet().status);
        try {
            api.submitInvitation(invitation("frida@example.com")).blockingAwait();
            throw new AssertionError("expected a 409");
        } catch (HttpException e) {
            assertEquals(409, e.code());
            assertTrue(e.response().errorBody().string().contains("UserAlreadyInTenant"));
        }

        String rid = api.submitPasswordReset(new PasswordResetInput("frida@example.com", "local",
                "https://app.example/reset", null, null, "client", "da-dk", null, 0)).blockingGet().id;
        // The second mail is the reset link, and its rid must equal the id the API returned.
        assertEquals(rid, parameter(backend.accounts.mailbox("frida@example.com").get(1), "rid"));
        assertEquals("PENDING", api.getPasswordResetStatus(rid).blockingGet().status);
    }

    @Test
    public void aPasswordResetNeedsAnAccount() throws Exception {
        try {
            api.submitPasswordReset(new PasswordResetInput("nobody@example.com", "local", "https://app.example/reset",
                    null, null, "client", "en-us", null, 0)).blockingGet();
            throw new AssertionError("expected a 404");
        } catch (HttpException e) {
            assertEquals(404, e.code());
            assertTrue(e.response().errorBody().string().contains("UserNotExistsInTenant"));
        }
    }
}
