package app.fitness;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Consent and migration status, plus the base URL and key for API calls.
 */
public interface FitnessConsentState {

    Flowable<Boolean> isConsentGiven();

    Single<Boolean> isUserMigrated();

    String getApiBaseUrl();

    String getApiKey();
}
