package app.fitness;

import e0.b.e;
import e0.b.t;

/**
 * Consent and migration status, plus the base URL and key for API calls.
 */
public interface FitnessConsentState {

    e<Boolean> isConsentGiven();

    t<Boolean> isUserMigrated();

    String getApiBaseUrl();

    String getApiKey();
}
