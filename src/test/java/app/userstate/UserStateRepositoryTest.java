/*
 * Exercises UserStateRepository directly, with no Android setup. It starts at SIGNED_OUT,
 * observers see each distinct change once with an equal repeat sign-in dropped, and a signed-in
 * user is read back as the same instance. It also checks UserDataLocation's country-code rules.
 */
package app.userstate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

/** Who is signed in: the repository the app reads and writes the signed-in user through. */
public class UserStateRepositoryTest {

    private final UserDataLocation location = new UserDataLocation("DE", "EU");
    private final SignedIn anna = new SignedIn("anna@example.com", "token", "issuer", "oid-1", location);

    @Test
    public void signsInAndOutAndObserversSeeEachChangeOnce() {
        UserStateRepository repository = new UserStateRepository();
        assertSame(UserStateDefaults.SIGNED_OUT, repository.getUserState());
        assertFalse(repository.isSignedIn());

        // The observer subscribes while the state is the default sign-out. Since assertValues
        // lists only anna and the sign-out, that current state is not replayed on subscribing.
        TestObserver<UserState> observer = repository.observeUserState().test();
        repository.setUserState(anna);
        // A new instance equal to anna; it is dropped, and assertValues compares by equals.
        repository.setUserState(new SignedIn("anna@example.com", "token", "issuer", "oid-1", location));
        // change is the second write path, and its sign-out reaches the observer too.
        repository.change(SignedOut.INSTANCE);

        // the equal second sign-in is dropped, the sign-out comes through
        observer.assertValues(anna, SignedOut.INSTANCE);
        assertFalse(repository.isSignedIn());
    }

    @Test
    public void signedInUserIsReadBack() {
        UserStateRepository repository = new UserStateRepository();
        repository.setUserState(anna);
        assertTrue(repository.isSignedIn());
        assertSame(anna, repository.getUserState());
    }

    @Test
    public void dataLocationIsSetOnlyWithACountryCode() {
        assertTrue(location.isSet());
        // An empty country code counts as no country code, even with a region given.
        assertFalse(new UserDataLocation("", "EU").hasCountryCode());
    }
}
