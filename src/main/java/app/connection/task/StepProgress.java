/*
 * Records completed connection steps as keys of a concurrent map and sums their weights.
 */
package app.connection.task;

import com.weldefen.blegenericmodule.ble.connection.ConnectionStep;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class StepProgress {
    public final Map<ConnectionStep, Object> step = new ConcurrentHashMap<>();

    /**
     * Only keys count, so each step adds its weight once and the values are ignored. An empty map
     * gives 0.
     */
    public int totalWeight() {
        int w = 0;
        Set<ConnectionStep> connectionSteps = step.keySet();
        for (ConnectionStep connectionStep : connectionSteps) {
            w += connectionStep.weight;
        }
        return w;
    }
}
