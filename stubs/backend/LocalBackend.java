package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's backend services, which can't be had here: one small server on loopback
 * (the JDK's com.sun.net.httpserver for HTTP, Apache FtpServer for the privacy-policy PDFs) that
 * keeps its state in memory and computes every answer from the requests it got.
 *
 * <p>How the app reaches it: the app's configuration asks {@link #baseUrl()} (and {@link #ftpAddress()}
 * for the FTP download): the system property "backend.url" (e.g. "http://127.0.0.1:41234/") and
 * "backend.ftp" ("host:port", anonymous login) when set, else the address of {@link #shared()}, the one
 * server of this class loader, started on first use on 127.0.0.1 (port: system property
 * "backend.port", default any free port). The capability service is baseUrl() + "ccs/"; every other
 * address comes from its answers, which point back here. Tests reach the same state through
 * {@link #shared()}; {@link #start()} gives a separate server.
 *
 * <p>Served (service prefix below "backend.url"; the paths the code leaves open are marked *):
 * <ul>
 * <li>ccs/ — capability service (CssApi/DefaultApi): POST {capability}/{version} and POST {capability}
 *     for datalocation 1.0, applicationdatalogging 3.0, consent 2.0, remotecontrol 3.0, hcpdashboard 2.0,
 *     identity 3.0, ifttt 3.0 ({@link CapabilityService}).</li>
 * <li>account/ — account API (OneCustomerApi2): POST invitation, POST passwordreset, GET invitation-status?iid=,
 *     GET passwordreset-status?rid= ({@link AccountService}).</li>
 * <li>consent/ — consent service: GET IsAlive (HealthCheckApi); POST grant, reject, withdraw, read (*, consent
 *     OneCustomerApi) ({@link ConsentService}); data location on the same host: POST api/datalocation/usercountry (*),
 *     GET api/datalocation/migrationstatus?statusKey= (*), GET api/datalocation/cansetusercountry (*)
 *     ({@link DataLocationService}).</li>
 * <li>eventhub/ — event-hub settings POST settings (*, SettingsApi) and event upload POST events/{installationId}
 *     (*, EventApi) ({@link EventHubService}).</li>
 * <li>fitness/ — hearing-fitness usage (AggregationApi): POST api/Aggregation/GetHfUsage (*),
 *     POST api/Aggregation/GetProgramsUsage (*) ({@link FitnessService}).</li>
 * <li>ifttt/ — IFTTT (IftttTriggerApi): POST device/v2/registration/register, device/v2/configuration/set,
 *     device/v2/registration/deregister, and the triggers POST hub/{device}/messages (*) ({@link IftttService}).</li>
 * <li>notification/ — push device registration (NotificationApi): POST and DELETE api/v1/UserDeviceRegistration
 *     ({@link PushService}).</li>
 * <li>messages/ — in-app messages (MessagesApi): GET v1/messages?... (*) ({@link MessagesService}).</li>
 * <li>clinic/ — My Clinic (LinkingApi, VelnoMexApi, QuestionnaireApi): GET api/mobile/v1/invitations/{code},
 *     POST/GET/DELETE api/mobile/v1/relationships, PUT api/mobile/v1/settings,
 *     GET api/mobile/v1/questionnaire/{id}/{engineVersion}/{language} ({@link ClinicService}).</li>
 * <li>ifu/ — the instructions-for-use pages the remotecontrol capability links: GET {language}/index.html (*).</li>
 * <li>FTP: /on/{appId}/legal_docs/{language|country}/privacy_policy.pdf ({@link PolicyFtpServer}).</li>
 * </ul>
 */
public final class LocalBackend {
    public static final String URL_PROPERTY = "backend.url";
    public static final String FTP_PROPERTY = "backend.ftp";
    public static final String PORT_PROPERTY = "backend.port";

    private static LocalBackend shared;

    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Service> services = new LinkedHashMap<>();
    private final String url;

    public final Policies policies = new Policies();
    public final CapabilityService capabilities;
    public final AccountService accounts = new AccountService();
    public final ConsentService consents = new ConsentService();
    public final DataLocationService dataLocation = new DataLocationService();
    public final EventHubService eventHub;
    public final FitnessService fitness = new FitnessService();
    public final IftttService ifttt;
    public final PushService push = new PushService();
    public final MessagesService messages = new MessagesService();
    public final ClinicService clinic = new ClinicService();
    public final PolicyFtpServer ftp;

    interface Service {
        void handle(Call call) throws IOException;
    }

    private LocalBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        capabilities = new CapabilityService(this);
        eventHub = new EventHubService(url + "eventhub/");
        ifttt = new IftttService(url + "ifttt/");
        services.put("ccs", capabilities);
        services.put("account", accounts);
        services.put("consent", call -> {
            if (!consents.serves(call)) dataLocation.handle(call);
            else consents.handle(call);
        });
        services.put("eventhub", eventHub);
        services.put("fitness", fitness);
        services.put("ifttt", ifttt);
        services.put("notification", push);
        services.put("messages", messages);
        services.put("clinic", clinic);
        // Instructions for use: the web page the remotecontrol capability links per language.
        services.put("ifu", call -> {
            String language = call.segment(0);
            if (!call.method.equals("GET") || call.segments.length != 2 || !"index.html".equals(call.segment(1))
                    || CapabilityService.LANGUAGE_TAGS.stream().noneMatch(tag -> tag.startsWith(language + "-"))) {
                call.error(404, "no such page");
                return;
            }
            call.reply(200, "");
            call.contentType = "text/html; charset=utf-8";
            call.answer = ("<html lang=\"" + language + "\"><body><h1>Instructions for use (" + language
                    + ")</h1></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "local-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        ftp = new PolicyFtpServer(policies);
    }

    /** Starts a new server (HTTP and FTP). */
    public static synchronized LocalBackend start() {
        try {
            LocalBackend backend = new LocalBackend(Integer.getInteger(PORT_PROPERTY, 0));
            // The HTTP dispatcher thread takes the daemon flag of the thread that starts it, so a
            // forgotten server does not keep the JVM alive.
            Thread starter = new Thread(backend.server::start, "local-backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            backend.ftp.start();
            return backend;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("local backend could not start", e);
        }
    }

    /** One server for the whole run (start command, tests): started on first use. */
    public static synchronized LocalBackend shared() {
        if (shared == null) {
            LocalBackend backend = start();
            // The sign-in stand-in tells this server's accounts when a sign-up or reset finished.
            com.microsoft.identity.client.StandInSignIn.setDirectory(new com.microsoft.identity.client.StandInSignIn.Directory() {
                @Override
                public void signedUp(String invitationId, String email) {
                    backend.accounts.confirmInvitation(invitationId);
                }

                @Override
                public void passwordReset(String resetId, String email) {
                    backend.accounts.confirmPasswordReset(resetId);
                }
            });
            shared = backend;
        }
        return shared;
    }

    /** The backend address the app uses, ending in "/": "backend.url" if set, else the shared server's. */
    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY);
        if (url == null || url.isEmpty()) return shared().url();
        return url.endsWith("/") ? url : url + "/";
    }

    /** baseUrl() as "host:port" (for an IP-and-port backend environment). */
    public static String hostAndPort() {
        java.net.URI uri = java.net.URI.create(baseUrl());
        int port = uri.getPort() >= 0 ? uri.getPort() : "https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80;
        return uri.getHost() + ":" + port;
    }

    /** The FTP server the app downloads legal documents from, "host:port". */
    public static String ftpAddress() {
        String address = System.getProperty(FTP_PROPERTY);
        return address == null || address.isEmpty() ? "127.0.0.1:" + shared().ftp.port() : address;
    }

    /** Runs the server on its own (e.g. -Dbackend.port=8480) until the process is ended. */
    public static void main(String[] args) throws InterruptedException {
        LocalBackend backend = start();
        System.out.println(URL_PROPERTY + "=" + backend.url + " " + FTP_PROPERTY + "=127.0.0.1:" + backend.ftp.port());
        Thread.currentThread().join();
    }

    /** Base address, ending in "/". */
    public String url() {
        return url;
    }

    /** Address of one service, e.g. url("ccs") = "http://127.0.0.1:port/ccs/". */
    public String url(String service) {
        return url + service + "/";
    }

    public synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
        ftp.stop();
        synchronized (LocalBackend.class) {
            if (shared == this) shared = null;
        }
        try {
            executor.awaitTermination(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String fullPath = exchange.getRequestURI().getRawPath();
            String path = fullPath.startsWith("/") ? fullPath.substring(1) : fullPath;
            int slash = path.indexOf('/');
            String prefix = slash < 0 ? path : path.substring(0, slash);
            Call call = Call.read(exchange, slash < 0 ? "" : path.substring(slash + 1));
            Service service = services.get(prefix);
            try {
                if (service != null) {
                    service.handle(call);
                }
            } catch (RuntimeException e) {
                call.error(400, "bad request: " + e);
            }
            byte[] answer = call.answer;
            exchange.getResponseHeaders().set("Content-Type", call.contentType);
            exchange.sendResponseHeaders(call.status, answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        } finally {
            exchange.close();
        }
    }
}
