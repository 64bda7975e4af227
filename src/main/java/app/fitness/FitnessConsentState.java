package app.fitness;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Consent and migration status, plus the hour and minute suffixes of the day list's usage times.
 */
public interface FitnessConsentState {

    Flowable<Boolean> isConsentGiven();

    Single<Boolean> isUserMigrated();

    String minutesSuffix();

    String hoursSuffix();
}
