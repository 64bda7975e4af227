/*
 * Builds the identifiers attached to logged data: an installation id and a machine id, plus the
 * app's version name. Each id is a random UUID that is created once and then kept in shared
 * preferences. The machine id is exposed only as a lowercase hex SHA-256 digest, and the raw value
 * stays in preferences. All the work happens in the constructor.
 */
package app.datalogging.events;

import app.config.BuildConfig;

import app.analytics.events.SharedPreferencesHolder;

import g0.j.b.g;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

public final class DataLoggingIdentity {
    public final String applicationInstallationId;
    public final String hashedMachineId;
    public final String buildVersion;

    public DataLoggingIdentity(SharedPreferencesHolder sharedPreferencesHolder, BuildConfig buildConfig) {
        g.d(sharedPreferencesHolder, "dataLoggingDataRepository");
        g.d(buildConfig, "buildConfig");
        // A null result means no id is stored yet. In that case a new UUID is generated and
        // written back under the same key, so later instances reuse the same id.
        String installationId = sharedPreferencesHolder.preferences.getString("data_logging_application_installation_id", null);
        if (installationId == null) {
            installationId = UUID.randomUUID().toString();
            g.a(installationId, "UUID.randomUUID().toString()");
            c.h.a.b.e.m.m.a.b(sharedPreferencesHolder.preferences, "data_logging_application_installation_id", installationId);
        }
        this.applicationInstallationId = installationId;
        // The machine id uses the same read-or-create scheme under its own key, so the two ids are
        // independent of each other.
        String machineId = sharedPreferencesHolder.preferences.getString("data_logging_machine_id", null);
        if (machineId == null) {
            String uuid = UUID.randomUUID().toString();
            g.a(uuid, "UUID.randomUUID().toString()");
            c.h.a.b.e.m.m.a.b(sharedPreferencesHolder.preferences, "data_logging_machine_id", uuid);
            machineId = uuid;
        }
        MessageDigest instance;
        try {
            // Every Java platform must provide SHA-256, so the catch is not expected to run. If it
            // does run, sneakyThrow rethrows the checked exception without wrapping it.
            instance = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
        String hex = "";
        byte[] bytes = machineId.getBytes(g0.p.a.a);
        g.b(bytes, "(this as java.lang.String).getBytes(charset)");
        byte[] digest = instance.digest(bytes);
        g.a(digest, "MessageDigest\n        .g\u2026igest(this.toByteArray())");
        // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters. %x
        // treats a negative Byte as unsigned, so byte -1 gives "ff" and byte 10 gives "0a".
        for (byte b : digest) {
            StringBuilder builder = new StringBuilder(hex);
            String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
            g.b(format, "java.lang.String.format(this, *args)");
            builder.append(format);
            hex = builder.toString();
        }
        this.hashedMachineId = hex;
        this.buildVersion = buildConfig.getVersionName();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as it
        // is. The RuntimeException return type exists only so that callers can write "throw
        // sneakyThrow(e)" and the compiler sees the branch end.
        throw (T) thrown;
    }
}
