package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the clinic push-notification registration (the app's NotificationApi; base =
 * capability hcpdashboard "notification" = LocalBackend url("notification"), per signed-in user):
 * POST api/v1/UserDeviceRegistration (RegistrationBody {"pnsHandle","brand","appName","platform"})
 * → DeviceRegistrationResponse {"installationId"} (the same id again for the same user, handle and
 * app); DELETE api/v1/UserDeviceRegistration (UnregistrationBody {"installationId","appName"}) → 204,
 * 404 for an installation the user does not have.
 */
public final class PushService implements LocalBackend.Service {
    /** One registered installation. */
    public static final class Installation {
        public final String id;
        public final String user;
        public final String pnsHandle;
        public final String brand;
        public final String appName;
        public final String platform;

        Installation(String id, String user, String pnsHandle, String brand, String appName, String platform) {
            this.id = id;
            this.user = user;
            this.pnsHandle = pnsHandle;
            this.brand = brand;
            this.appName = appName;
            this.platform = platform;
        }
    }

    private final Map<String, Installation> installations = new LinkedHashMap<>();

    /** The user's registered installations. */
    public synchronized List<Installation> installations(String user) {
        List<Installation> list = new ArrayList<>();
        for (Installation installation : installations.values()) {
            if (installation.user.equals(user)) list.add(installation);
        }
        return list;
    }

    @Override
    public synchronized void handle(Call call) {
        if (!call.path.equals("api/v1/UserDeviceRegistration")) {
            call.error(404, "no such endpoint");
            return;
        }
        if (!call.requireUser()) return;
        String user = call.user();
        JsonObject body = call.object();
        String appName = Call.string(body, "appName");
        if (call.method.equals("POST")) {
            String handle = Call.string(body, "pnsHandle");
            if (handle == null || handle.isEmpty() || appName == null) {
                call.error(400, "pnsHandle and appName are required");
                return;
            }
            Installation installation = null;
            for (Installation known : installations(user)) {
                if (known.pnsHandle.equals(handle) && known.appName.equals(appName)) installation = known;
            }
            if (installation == null) {
                installation = new Installation(UUID.randomUUID().toString(), user, handle, Call.string(body, "brand"),
                        appName, Call.string(body, "platform"));
                installations.put(installation.id, installation);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("installationId", installation.id);
            call.reply(200, answer);
        } else if (call.method.equals("DELETE")) {
            Installation installation = installations.get(Call.string(body, "installationId"));
            if (installation == null || !installation.user.equals(user) || !installation.appName.equals(appName)) {
                call.error(404, "no such installation");
                return;
            }
            installations.remove(installation.id);
            call.empty(204);
        } else {
            call.error(405, "POST or DELETE expected");
        }
    }
}
