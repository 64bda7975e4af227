/*
 * Closed set of backend environments, each carrying the application data logging capability model
 * whose repository NetworkConfig.getSettings reads the settings URL from. NetworkSettings picks
 * its request headers by which of the four subclasses it is given, and BaseUrlResolver uses a
 * LocalEnvironment's ipAndPort in place of the fetched base URL.
 */
package app.settings;

import app.logging.ApplicationDataLoggingCapabilityModel;

import g0.j.b.e;
import g0.j.b.g;

/**
 * The backend environment that the settings are fetched from
 */
public abstract class BackendEnvironment {
    public final ApplicationDataLoggingCapabilityModel loggingCapabilityModel;

    /**
     * The marker argument is not stored, and every subclass passes null for it.
     */
    public BackendEnvironment(ApplicationDataLoggingCapabilityModel loggingCapabilityModel, e marker) {
        this.loggingCapabilityModel = loggingCapabilityModel;
    }

    public static final class LocalEnvironment extends BackendEnvironment {
        public final String ipAndPort;

        public LocalEnvironment(ApplicationDataLoggingCapabilityModel applicationDataLoggingCapabilityModel, String ipAndPort) {
            // Java requires the super call first, so the field is assigned before the argument
            // reaches g.d.
            super(applicationDataLoggingCapabilityModel, null);
            g.d(applicationDataLoggingCapabilityModel, "applicationDataLoggingCapabilityModel");
            g.d(ipAndPort, "ipAndPort");
            this.ipAndPort = ipAndPort;
        }
    }

    public static final class ProductionEnvironment extends BackendEnvironment {
        public ProductionEnvironment(ApplicationDataLoggingCapabilityModel applicationDataLoggingCapabilityModel) {
            super(applicationDataLoggingCapabilityModel, null);
            g.d(applicationDataLoggingCapabilityModel, "applicationDataLoggingCapabilityModel");
        }
    }

    public static final class StagingEnvironment extends BackendEnvironment {
        public StagingEnvironment(ApplicationDataLoggingCapabilityModel applicationDataLoggingCapabilityModel) {
            super(applicationDataLoggingCapabilityModel, null);
            g.d(applicationDataLoggingCapabilityModel, "applicationDataLoggingCapabilityModel");
        }
    }

    public static final class DevelopmentEnvironment extends BackendEnvironment {
        public DevelopmentEnvironment(ApplicationDataLoggingCapabilityModel applicationDataLoggingCapabilityModel) {
            super(applicationDataLoggingCapabilityModel, null);
            g.d(applicationDataLoggingCapabilityModel, "applicationDataLoggingCapabilityModel");
        }
    }
}
