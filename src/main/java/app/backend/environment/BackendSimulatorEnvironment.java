package app.backend.environment;

/**
 * The environment whose headers the capability client sends to a backend simulator (an IP/port
 * backend): the api key of that backend under the label "simulator".
 */
public final class BackendSimulatorEnvironment extends BackendEnvironment {
    public BackendSimulatorEnvironment(String apiKey) {
        super(null, apiKey, "simulator");
    }
}
