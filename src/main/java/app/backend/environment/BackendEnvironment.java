package app.backend.environment;

/**
 * The backend the app talks to: base URL of the capability service (CCS), with the api key and
 * the environment label sent in its headers. The other service addresses come from the
 * capability answers.
 */
public abstract class BackendEnvironment {
    public final String baseUrl;
    public final String apiKey;
    public final String label;

    protected BackendEnvironment(String baseUrl, String apiKey, String label) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.label = label;
    }

    /** The production backend. */
    public static final class ProdBackendEnvironment extends BackendEnvironment {
        public ProdBackendEnvironment(String baseUrl, String apiKey) {
            super(baseUrl, apiKey, "production");
        }
    }

    /** The staging backend. */
    public static final class StagingBackendEnvironment extends BackendEnvironment {
        public StagingBackendEnvironment(String baseUrl, String apiKey) {
            super(baseUrl, apiKey, "staging");
        }
    }

    /** The test backend. */
    public static final class TestBackendEnvironment extends BackendEnvironment {
        public TestBackendEnvironment(String baseUrl, String apiKey) {
            super(baseUrl, apiKey, "test");
        }
    }

    /** A backend at an IP address and port (a local server), reached over plain http. */
    public static final class IpPortBackendEnvironment extends BackendEnvironment {
        public final String ipAndPort;

        public IpPortBackendEnvironment(String ipAndPort, String apiKey) {
            super("http://" + ipAndPort + "/ccs/", apiKey, "local");
            this.ipAndPort = ipAndPort;
        }
    }
}
