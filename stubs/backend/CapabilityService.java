package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the capability / configuration service ("CCS", the app's CssApi / DefaultApi):
 * POST ccs/{capability}/{version} with a CapabilityRequestMetadata body answers {"data":{...}};
 * POST ccs/{capability} answers the versions it serves. The answers give the addresses of the
 * other services of this LocalBackend and are computed from the request (application id,
 * country, localization) and from the server's state (policy versions, minimum app version).
 *
 * <p>Open in the code, taken as the data area's models write them: the request's JSON keys
 * platform, module, system, brand_id, application_id, application_version, user_country,
 * user_region, localization (the camel-case forms are read too); the answer
 * {"capability","version","data"}; the versions answer {"capability","versions":[...]}; unknown
 * capability or version is a 404.
 */
public final class CapabilityService implements LocalBackend.Service {
    static final Map<String, String> VERSIONS = new LinkedHashMap<>();
    static {
        VERSIONS.put("datalocation", "1.0");
        VERSIONS.put("applicationdatalogging", "3.0");
        VERSIONS.put("consent", "2.0");
        VERSIONS.put("remotecontrol", "3.0");
        VERSIONS.put("hcpdashboard", "2.0");
        VERSIONS.put("identity", "3.0");
        VERSIONS.put("ifttt", "3.0");
    }

    /** Localizations the country names are served in. */
    static final List<String> LANGUAGE_TAGS = Arrays.asList("en-US", "da-DK", "de-DE", "fr-FR");
    /** Countries whose users' data is hosted here, with their data region. */
    static final Map<String, String> COUNTRY_REGIONS = new LinkedHashMap<>();
    static {
        for (String eu : new String[]{"DK", "DE", "FR", "GB", "NL", "NO", "SE"}) COUNTRY_REGIONS.put(eu, "EU");
        for (String us : new String[]{"US", "CA"}) COUNTRY_REGIONS.put(us, "US");
        COUNTRY_REGIONS.put("AU", "APAC");
    }

    private final LocalBackend backend;
    private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();
    private volatile String minimumAppVersion;
    private volatile Integer foregroundSendingInterval;
    /** Account app-link domains of the app: production, sandbox (the hosts its sign-up and reset links open). */
    private volatile String[] appLinkDomains = {"account.vendor.example", "test.account.vendor.example"};

    CapabilityService(LocalBackend backend) {
        this.backend = backend;
    }

    /** App versions below this one get "enforce_update": true. */
    public void setMinimumAppVersion(String version) {
        minimumAppVersion = version;
    }

    /** A sending configuration for the app in the foreground ("is_foreground": true, this interval), served first; null: none. */
    public void setForegroundSendingInterval(Integer seconds) {
        foregroundSendingInterval = seconds;
    }

    /** The app's account app-link domains (production, sandbox) that the e-mailed links point at. */
    public void setAppLinkDomains(String production, String sandbox) {
        appLinkDomains = new String[]{production, sandbox};
    }

    /** How many requests asked for a capability. */
    public int requests(String capability) {
        AtomicInteger count = requests.get(capability);
        return count == null ? 0 : count.get();
    }

    @Override
    public void handle(Call call) {
        if (!call.method.equals("POST") || call.segments.length < 1 || call.segments.length > 2) {
            call.error(404, "no such endpoint");
            return;
        }
        if (call.header("Authorization") == null) {
            call.error(401, "missing api key");
            return;
        }
        String capability = call.segment(0);
        String served = VERSIONS.get(capability);
        if (served == null) {
            call.error(404, "unknown capability " + capability);
            return;
        }
        requests.computeIfAbsent(capability, k -> new AtomicInteger()).incrementAndGet();
        if (call.segments.length == 1) {
            JsonObject versions = new JsonObject();
            versions.addProperty("capability", capability);
            JsonArray list = new JsonArray();
            list.add(served);
            versions.add("versions", list);
            call.reply(200, versions);
            return;
        }
        if (!served.equals(call.segment(1))) {
            call.error(404, "capability " + capability + " has no version " + call.segment(1));
            return;
        }
        JsonObject request = call.object();
        if (field(request, "application_id") == null) {
            call.error(400, "application_id is required");
            return;
        }
        JsonObject data;
        switch (capability) {
            case "datalocation":
                String tag = field(request, "localization");
                String supported = supportedTag(tag);
                if (supported == null) {
                    call.reply(404, localizationNotRecognized(tag));
                    return;
                }
                data = dataLocation(supported);
                break;
            case "applicationdatalogging":
                data = new JsonObject();
                data.addProperty("endpoint", backend.url("eventhub") + "settings");
                break;
            case "consent":
                data = new JsonObject();
                data.addProperty("consentServiceUrl", backend.url("consent"));
                break;
            case "remotecontrol":
                data = remoteControl(request);
                break;
            case "hcpdashboard":
                data = new JsonObject();
                data.addProperty("dashboard", backend.url("clinic"));
                data.addProperty("satisfactoryRatingQuestionnaireId", backend.clinic.satisfactionQuestionnaireId());
                data.addProperty("notification", backend.url("notification"));
                data.addProperty("isVelnoMexEnabled", isHosted(field(request, "user_country")));
                break;
            case "identity":
                data = identity(request, call.header("Environment"));
                break;
            default: // ifttt
                data = new JsonObject();
                JsonObject api = new JsonObject();
                // The app appends "/device/v2/..." itself, so no trailing slash here.
                api.addProperty("endpoint", backend.url() + "ifttt");
                data.add("api", api);
                JsonObject links = new JsonObject();
                links.addProperty("channel_link", backend.url("ifttt") + "channel");
                links.addProperty("read_more_link", backend.url("ifttt") + "read-more");
                data.add("ifttt", links);
                break;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("capability", capability);
        answer.addProperty("version", served);
        answer.add("data", data);
        call.reply(200, answer);
    }

    /** A request field by its snake-case key, or by the camel-case form of that key. */
    static String field(JsonObject request, String key) {
        String value = Call.string(request, key);
        if (value != null) return value;
        StringBuilder camel = new StringBuilder();
        for (String part : key.split("_")) {
            camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return Call.string(request, camel.toString());
    }

    /** A country with no user country given (anonymous use) counts as hosted. */
    static boolean isHosted(String country) {
        return country == null || country.isEmpty() || COUNTRY_REGIONS.containsKey(country.toUpperCase());
    }

    private static String supportedTag(String tag) {
        if (tag == null) return null;
        for (String supported : LANGUAGE_TAGS) {
            if (supported.equalsIgnoreCase(tag)) return supported;
        }
        return null;
    }

    private static JsonObject localizationNotRecognized(String tag) {
        JsonObject data = new JsonObject();
        data.addProperty("requested_language_tag", tag);
        JsonArray tags = new JsonArray();
        LANGUAGE_TAGS.forEach(tags::add);
        data.add("supported_language_tags", tags);
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("message", "Localization " + tag + " is not recognized");
        body.addProperty("version", VERSIONS.get("datalocation"));
        return body;
    }

    private static JsonObject dataLocation(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        JsonArray countries = new JsonArray();
        for (String code : COUNTRY_REGIONS.keySet()) {
            JsonObject country = new JsonObject();
            country.addProperty("code", code);
            country.addProperty("name", new Locale("", code).getDisplayCountry(locale));
            countries.add(country);
        }
        JsonObject data = new JsonObject();
        data.add("countries", countries);
        return data;
    }

    private JsonObject remoteControl(JsonObject request) {
        JsonObject data = new JsonObject();
        data.addProperty("aggregationApiUrl", backend.url("fitness"));
        data.addProperty("welraFenApiUrl", backend.url("messages"));
        // Hearing fitness and IFTTT are offered where the user's data is hosted.
        boolean hosted = isHosted(field(request, "user_country"));
        data.addProperty("disable_hearing_fitness", !hosted);
        data.addProperty("disable_ifttt", !hosted);
        data.addProperty("hearing_fitness_battery_level_event_step", 10);
        data.addProperty("hearing_fitness_soundscape_update_interval", 60);
        data.addProperty("privacy_policy_version", backend.policies.privacyVersion());
        data.addProperty("marketing_policy_version", backend.policies.marketingVersion());
        data.addProperty("privacy_policy_url", "ftp://127.0.0.1:" + backend.ftp.port() + "/on/"
                + field(request, "application_id") + "/legal_docs/");
        JsonObject ifu = new JsonObject();
        for (String tag : LANGUAGE_TAGS) {
            String language = tag.substring(0, 2);
            ifu.addProperty(language, backend.url("ifu") + language + "/index.html");
        }
        data.add("ifu_url", ifu);
        String minimum = minimumAppVersion;
        data.addProperty("enforce_update", minimum != null
                && compareVersions(field(request, "application_version"), minimum) < 0);
        data.add("event_processing_configuration", eventProcessing());
        return data;
    }

    private JsonObject eventProcessing() {
        JsonObject mapping = new JsonObject();
        for (String priority : new String[]{"high", "default", "low", "bulk"}) {
            mapping.add(priority, new JsonArray());
        }
        JsonArray priorities = new JsonArray();
        int[][] limits = {{30, 1}, {300, 20}, {3600, 100}, {86400, 500}};
        String[] names = {"HIGH", "DEFAULT", "LOW", "BULK"};
        for (int i = 0; i < names.length; i++) {
            JsonObject priority = new JsonObject();
            priority.addProperty("name", names[i]);
            priority.addProperty("time_limit_in_seconds", limits[i][0]);
            priority.addProperty("amount_limit", limits[i][1]);
            priorities.add(priority);
        }
        JsonArray sending = new JsonArray();
        if (foregroundSendingInterval != null) {
            JsonObject criteria = new JsonObject();
            criteria.addProperty("is_foreground", true);
            JsonObject configuration = new JsonObject();
            configuration.add("match_criteria", criteria);
            configuration.addProperty("max_package_size", 500);
            configuration.addProperty("sending_interval_in_seconds", foregroundSendingInterval);
            sending.add(configuration);
        }
        boolean[] wifi = {true, false};
        for (boolean isWifi : wifi) {
            JsonObject criteria = new JsonObject();
            criteria.addProperty("is_wifi", isWifi);
            JsonObject configuration = new JsonObject();
            configuration.add("match_criteria", criteria);
            configuration.addProperty("max_package_size", isWifi ? 500 : 100);
            configuration.addProperty("sending_interval_in_seconds", isWifi ? 60 : 300);
            sending.add(configuration);
        }
        JsonObject parameters = new JsonObject();
        parameters.addProperty("battery_low_threshold", 20);
        parameters.addProperty("max_packages_in_burst", 5);
        parameters.add("sending_configurations", sending);
        JsonObject configuration = new JsonObject();
        configuration.add("events_to_priorities_mapping", mapping);
        configuration.add("priorities", priorities);
        configuration.add("sending_parameters", parameters);
        return configuration;
    }

    private JsonObject identity(JsonObject request, String environment) {
        String applicationId = field(request, "application_id");
        JsonObject data = new JsonObject();
        data.addProperty("client_id", applicationId);
        data.addProperty("tenant_name", "local");
        JsonObject policies = new JsonObject();
        policies.addProperty("sign_in", "B2C_1A_signin");
        policies.addProperty("sign_up", "B2C_1A_signup");
        policies.addProperty("password_reset", "B2C_1A_passwordreset");
        data.add("policies", policies);
        // The e-mailed links open the app: its app links on the account domain of the environment
        // the request names (header "Environment": production, else the sandbox domain).
        String domain = "production".equalsIgnoreCase(environment) ? appLinkDomains[0] : appLinkDomains[1];
        JsonObject redirects = new JsonObject();
        redirects.addProperty("create_account", "https://" + domain + "/remotecontrol/signup");
        redirects.addProperty("reset_password", "https://" + domain + "/remotecontrol/resetpassword");
        JsonObject createAccount = new JsonObject();
        createAccount.addProperty("onecustomer_api_endpoint_base", backend.url("account"));
        createAccount.add("external_redirects", redirects);
        data.add("create_account_flow", createAccount);
        data.addProperty("configuration_endpoint_template", backend.url("identity")
                + "{tenant_name}/{policy}/v2.0/.well-known/openid-configuration");
        data.addProperty("default_proxy_application_name", "proxy");
        data.addProperty("application_scope_template", backend.url("identity") + "{tenant_name}/{application_name}/");
        data.addProperty("policy_flow_version", "1");
        return data;
    }

    /** Compares dotted versions numerically ("2.10" > "2.9"); a missing version is lowest. */
    static int compareVersions(String a, String b) {
        if (a == null) return b == null ? 0 : -1;
        if (b == null) return 1;
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }
}
