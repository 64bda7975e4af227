package backend;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the data-location API (the app's DataLocationApi; same host as the consent
 * service, LocalBackend url("consent"), and per signed-in user):
 * POST api/datalocation/usercountry (SetUserCountryInput {"CountryCode"}) → SetUserCountryResponse {"StatusKey"};
 * GET api/datalocation/migrationstatus?statusKey= → GetMigrationStatusResponse {"Status": PENDING | DONE | FAILED};
 * GET api/datalocation/cansetusercountry → CanSetUserCountryResponse {"CanSetUserCountry"}.
 *
 * <p>Moving a user's data to a country of another data region takes {@link #setMigrationTime
 * migration time} (PENDING, then DONE); within the same region it is DONE at once; a country
 * whose data is not hosted here FAILS. While a move is pending the country can't be set again.
 * Open in the code, taken as the data area's DataLocationApi writes them: the three paths and
 * the JSON keys above.
 */
public final class DataLocationService implements LocalBackend.Service {
    private static final class Migration {
        final String user;
        final String country;
        final String status;
        final Instant done;

        Migration(String user, String country, String status, Instant done) {
            this.user = user;
            this.country = country;
            this.status = status;
            this.done = done;
        }

        String status(Instant now) {
            return "PENDING".equals(status) && !now.isBefore(done) ? "DONE" : status;
        }
    }

    private final Map<String, String> countries = new LinkedHashMap<>();
    private final Map<String, Migration> migrations = new LinkedHashMap<>();
    private volatile Duration migrationTime = Duration.ofSeconds(2);

    public void setMigrationTime(Duration duration) {
        migrationTime = duration;
    }

    /** The country the user's data is kept for (after a finished move), or null. */
    public synchronized String country(String user) {
        settle(Instant.now());
        return countries.get(user);
    }

    private void settle(Instant now) {
        for (Migration migration : migrations.values()) {
            if ("DONE".equals(migration.status(now))) countries.put(migration.user, migration.country);
        }
    }

    private boolean pending(String user, Instant now) {
        for (Migration migration : migrations.values()) {
            if (migration.user.equals(user) && "PENDING".equals(migration.status(now))) return true;
        }
        return false;
    }

    @Override
    public synchronized void handle(Call call) {
        if (!call.requireUser()) return;
        String user = call.user();
        Instant now = Instant.now();
        settle(now);
        if (call.is("POST", "api/datalocation/usercountry")) {
            String country = Call.string(call.object(), "CountryCode");
            if (country == null) country = Call.string(call.object(), "countryCode");
            if (country == null || country.isEmpty()) {
                call.error(400, "countryCode is required");
                return;
            }
            if (pending(user, now)) {
                call.error(409, "a data move is still pending");
                return;
            }
            country = country.toUpperCase();
            String region = CapabilityService.COUNTRY_REGIONS.get(country);
            String current = countries.get(user);
            String currentRegion = current == null ? null : CapabilityService.COUNTRY_REGIONS.get(current);
            Migration migration;
            if (region == null) {
                migration = new Migration(user, country, "FAILED", now);
            } else if (current == null || region.equals(currentRegion)) {
                migration = new Migration(user, country, "DONE", now);
                countries.put(user, country);
            } else {
                migration = new Migration(user, country, "PENDING", now.plus(migrationTime));
            }
            String key = UUID.randomUUID().toString();
            migrations.put(key, migration);
            JsonObject answer = new JsonObject();
            answer.addProperty("StatusKey", key);
            call.reply(200, answer);
        } else if (call.is("GET", "api/datalocation/migrationstatus")) {
            Migration migration = migrations.get(call.query.get("statusKey"));
            if (migration == null || !migration.user.equals(user)) {
                call.error(404, "unknown status key");
                return;
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", migration.status(now));
            call.reply(200, answer);
        } else if (call.is("GET", "api/datalocation/cansetusercountry")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("CanSetUserCountry", !pending(user, now));
            call.reply(200, answer);
        } else {
            call.error(404, "no such endpoint");
        }
    }
}
