package backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the account API (the app's OneCustomerApi2, base = identity capability
 * "onecustomer_api_endpoint_base" = LocalBackend url("account")):
 * POST invitation (InvitationInput) → 204; POST passwordreset (PasswordResetInput) → {"id"};
 * GET invitation-status?iid= and GET passwordreset-status?rid= → {"status"}.
 *
 * <p>An invitation is mailed as a link (redirectUrl?iid=..&flow_version=..&country_code=..) kept in
 * {@link #mailbox(String)}; its status is PENDING until the sign-in service confirms the account
 * ({@link #confirmInvitation(String)}), then CONFIRMED, or EXPIRED after {@link #LIFETIME}. A password
 * reset works the same with rid and {@link #confirmPasswordReset(String)}.
 * Errors are {"error","code"} (the app's AuthError): UserAlreadyInTenant / UserAlreadyAcceptedInvitation
 * for an invitation to a confirmed account, UserNotExistsInTenant for a reset of an unknown account.
 * Open in the code, taken plainest here: the status values PENDING (besides CONFIRMED and EXPIRED
 * that the app checks), error status 409 / 404 / 400, and the status calls need no token.
 */
public final class AccountService implements LocalBackend.Service {
    public static final Duration LIFETIME = Duration.ofHours(24);

    /** A requested sign-up or password reset. */
    public static final class Request {
        public final String id;
        public final String email;
        public final String tenant;
        public final String clientId;
        public final String countryCode;
        public final String cultureCode;
        public final Instant created;
        volatile boolean confirmed;

        Request(String id, String email, String tenant, String clientId, String countryCode, String cultureCode, Instant created) {
            this.id = id;
            this.email = email;
            this.tenant = tenant;
            this.clientId = clientId;
            this.countryCode = countryCode;
            this.cultureCode = cultureCode;
            this.created = created;
        }

        public String status(Instant now) {
            if (confirmed) return "CONFIRMED";
            return now.isAfter(created.plus(LIFETIME)) ? "EXPIRED" : "PENDING";
        }
    }

    private final Map<String, Request> invitations = new LinkedHashMap<>();
    private final Map<String, Request> resets = new LinkedHashMap<>();
    /** Confirmed accounts by e-mail (lower-case). */
    private final Map<String, Request> accounts = new LinkedHashMap<>();
    private final Map<String, List<String>> mailboxes = new LinkedHashMap<>();
    private volatile Instant now;

    /** Sets the server's clock (null = the real clock). */
    public void setNow(Instant instant) {
        now = instant;
    }

    private Instant now() {
        Instant fixed = now;
        return fixed != null ? fixed : Instant.now();
    }

    @Override
    public synchronized void handle(Call call) {
        if (call.is("POST", "invitation")) {
            invite(call);
        } else if (call.is("POST", "passwordreset")) {
            reset(call);
        } else if (call.is("GET", "invitation-status")) {
            status(call, invitations.get(call.query.get("iid")));
        } else if (call.is("GET", "passwordreset-status")) {
            status(call, resets.get(call.query.get("rid")));
        } else {
            call.error(404, "no such endpoint");
        }
    }

    private void invite(Call call) {
        JsonObject input = call.object();
        String email = Call.string(input, "email");
        if (email == null || !email.contains("@")) {
            authError(call, 400, "Invalid email", "InvalidEmail");
            return;
        }
        if (accounts.containsKey(email.toLowerCase())) {
            authError(call, 409, "User already exists", "UserAlreadyInTenant");
            return;
        }
        for (Request invitation : invitations.values()) {
            if (invitation.confirmed && invitation.email.equalsIgnoreCase(email)) {
                authError(call, 409, "Invitation already accepted", "UserAlreadyAcceptedInvitation");
                return;
            }
        }
        Request invitation = new Request(UUID.randomUUID().toString(), email, Call.string(input, "tenant"),
                Call.string(input, "clientId"), Call.string(input, "countryCode"), Call.string(input, "cultureCode"), now());
        invitations.put(invitation.id, invitation);
        mail(email, link(Call.string(input, "redirectUrl"), "iid=" + invitation.id
                + "&flow_version=" + Call.string(input, "flowVersion") + "&country_code=" + invitation.countryCode));
        call.empty(204);
    }

    private void reset(Call call) {
        JsonObject input = call.object();
        String email = Call.string(input, "email");
        if (email == null || !accounts.containsKey(email.toLowerCase())) {
            authError(call, 404, "User does not exist", "UserNotExistsInTenant");
            return;
        }
        Request account = accounts.get(email.toLowerCase());
        Request reset = new Request(UUID.randomUUID().toString(), account.email, Call.string(input, "tenant"),
                Call.string(input, "clientId"), account.countryCode, Call.string(input, "cultureCode"), now());
        resets.put(reset.id, reset);
        mail(email, link(Call.string(input, "redirectUrl"), "rid=" + reset.id));
        JsonObject output = new JsonObject();
        output.addProperty("id", reset.id);
        call.reply(200, output);
    }

    private void status(Call call, Request request) {
        if (request == null) {
            authError(call, 404, "Unknown id", "NotFound");
            return;
        }
        JsonObject output = new JsonObject();
        output.addProperty("status", request.status(now()));
        call.reply(200, output);
    }

    private static void authError(Call call, int status, String error, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("code", code);
        call.reply(status, body);
    }

    private static String link(String redirect, String parameters) {
        String base = redirect == null ? "" : redirect;
        return base + (base.contains("?") ? "&" : "?") + parameters;
    }

    private void mail(String email, String link) {
        mailboxes.computeIfAbsent(email.toLowerCase(), k -> new ArrayList<>()).add(link);
    }

    /** Links mailed to an address, oldest first. */
    public synchronized List<String> mailbox(String email) {
        List<String> links = mailboxes.get(email.toLowerCase());
        return links == null ? new ArrayList<>() : new ArrayList<>(links);
    }

    /** The account of a confirmed sign-up, or null: what was created can be read back. */
    public synchronized Request account(String email) {
        return accounts.get(email.toLowerCase());
    }

    /**
     * Called when the sign-in service has created the account of an invitation. A pending
     * invitation becomes CONFIRMED and its e-mail an account; false for unknown or expired ones.
     */
    public synchronized boolean confirmInvitation(String invitationId) {
        Request invitation = invitations.get(invitationId);
        if (invitation == null || !"PENDING".equals(invitation.status(now()))) return false;
        invitation.confirmed = true;
        accounts.put(invitation.email.toLowerCase(), invitation);
        return true;
    }

    /** Called when the sign-in service has set the new password of a reset. */
    public synchronized boolean confirmPasswordReset(String resetId) {
        Request reset = resets.get(resetId);
        if (reset == null || !"PENDING".equals(reset.status(now()))) return false;
        reset.confirmed = true;
        return true;
    }
}
