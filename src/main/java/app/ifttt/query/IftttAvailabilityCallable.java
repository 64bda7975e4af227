/*
 * Defers reading IFTTT availability until call(), reaching the repository through the wrapped
 * check.
 */
package app.ifttt.query;

import java.util.concurrent.Callable;

/**
 * Reads the current IFTTT availability when called.
 */
public final class IftttAvailabilityCallable<V> implements Callable {
    public final IftttAvailabilityCheck iftttAvailability;

    @Override
    public Object call() {
        // The repository is read at each call, so the preference and the Play services state are
        // taken fresh every time; the boolean comes back boxed.
        return this.iftttAvailability.iftttRepository.isAvailable();
    }

    public IftttAvailabilityCallable(IftttAvailabilityCheck iftttAvailability) {
        this.iftttAvailability = iftttAvailability;
    }
}
