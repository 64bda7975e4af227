/*
 * Supplies the AlviRoConfiguration as a single deferred reactive value.
 */
package app.fitness;

import io.reactivex.Single;

public interface FitnessConfigSource {
    Single<AlviRoConfiguration> getConfig();
}
