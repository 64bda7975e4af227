/*
 * Contract for a sign-out operation that reports completion or failure as a Completable.
 */
package app.userstate;

import io.reactivex.Completable;

public interface SignOutSource {
    Completable signOut();
}
