package app.fitness;

import e0.b.t;

public interface FitnessConfigSource {
    /**
     * Supplies the hearing fitness configuration, including the aggregation API URL.
     */
    t<AlviRoConfiguration> getConfig();
}
