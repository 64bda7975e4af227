/*
 * Computes the migration answer each time it is called, using the providers held by the
 * MigrationChecker passed in. It returns true only when the user is signed in, local GDPR consent
 * is granted, and the signed-in state carries a data location with a country code; every other
 * path returns false.
 */
package app.fitness;

import app.userstate.SignedIn;
import app.userstate.UserDataLocation;
import app.userstate.UserState;

import com.ixtatix.domain.ConsentType;

import java.util.concurrent.Callable;

public final class ConsentMigrationCallable<V> implements Callable {
    public ConsentMigrationCallable(MigrationChecker migrationChecker) {
        this.migrationChecker = migrationChecker;
    }

    public Object call() {
        // Because of short-circuiting, consent is read only for a signed-in user, and the user
        // state is fetched only after both checks pass.
        if (this.migrationChecker.userStateProvider.isSignedIn() && this.migrationChecker.consentStateProvider.getLocalConsent(ConsentType.GDPR).granted) {
            UserState userState = this.migrationChecker.userStateProvider.getUserState();
            // A state that is not SignedIn, such as a signed-out one, becomes null here and so
            // yields false below.
            UserState signedIn = userState instanceof SignedIn ? userState : null;
            UserDataLocation userDataLocation;
            boolean migrated;
            // A missing data location counts as not migrated.
            if (signedIn != null &&
                    (userDataLocation = ((SignedIn)signedIn).dataLocation) != null) {
                migrated = userDataLocation.hasCountryCode();
            } else {
                migrated = false;
            }

            if (migrated) {
                return true;
            }
        }

        return false;
    }

    public final MigrationChecker migrationChecker;
}
