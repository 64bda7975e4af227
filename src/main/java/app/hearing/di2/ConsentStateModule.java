/*
 * Holds one static provider that labels its two inputs through g0.j.b.g.d and builds a new
 * MigrationChecker from them; ConsentStateFactory calls it.
 */
package app.hearing.di2;

import consent.api.ConsentStateProvider;
import app.fitness.MigrationChecker;
import app.userstate.UserStateReader;

public abstract class ConsentStateModule {
    /**
     * The method is static so the factory can call it without an instance. The class is abstract
     * and so cannot be created directly.
     */
    public static final MigrationChecker provideConsentState(ConsentStateProvider consentStateProvider,
        UserStateReader userStateProvider) {
        g0.j.b.g.d(consentStateProvider, "consentStateProvider");
        g0.j.b.g.d(userStateProvider, "userStateProvider");
        return new MigrationChecker(consentStateProvider, userStateProvider);
    }
}
