/*
 * Resolves where to go after a destination result from the intro. A cancelled result exits. Any
 * other result checks whether the user is signed in: signed-in users are sent onward based on the
 * list of invalid consents, and everyone else goes to Auth. The resulting Single is wrapped by
 * Helpers.scheduleSingle with the held schedulers provider.
 */
package app.consent3;

import app.scheduling.SchedulersProvider;
import app.ui.helpers.Helpers;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import io.reactivex.Single;

import g0.j.b.g;

/**
 * Resolves the destinations with respect
 * to intro requests.
 *
 * @property userIsSignedInCondition Condition: is user signed in?
 * @property invalidConsentTypesModel List of consents that haven't been given
 * @property schedulersProvider Scheduler configurer
 */
public final class IntroDestinationResolver implements DestinationResolver {

    public final EntryCondition userIsSignedInCondition;
    public final InvalidConsentTypesModel invalidConsentTypesModel;
    public final SchedulersProvider schedulersProvider;


    @Override
    public Single<Destination> resolveDestination(DestinationResult result) {
        g.d(result, "result");
        Single destination;
        // Only CANCELLED exits. ERROR and every other result take the signed-in path, unlike the
        // consent resolvers, which send ERROR to the intro.
        if (result == DestinationResult.CANCELLED) {
            destination = Single.fromCallable(ExitCallable.INSTANCE);
            g.a(destination, "Single.fromCallable { Exit }");
        } else {
            EntryCondition signedInCondition = this.userIsSignedInCondition;
            // This list is mapped by a ConsentDestinationResolver built with this resolver, and it
            // is subscribed only when the signed-in check passes.
            Single consentDestination = this.invalidConsentTypesModel.getInvalidConsentTypes().map(new ConsentDestinationResolver(this));
            g.a(consentDestination, "invalidConsentTypesModel\u2026gOnConsentValidness(it) }");
            // Auth is the destination for users who are not signed in.
            Single authFallback = Single.fromCallable(AuthCallable.INSTANCE);
            g.a(authFallback, "Single.fromCallable<Destination> { Auth }");
            destination = signedInCondition.applyCondition(consentDestination, authFallback);
        }

        // Both the exit branch and the signed-in branch are scheduled the same way.
        return Helpers.scheduleSingle(this.schedulersProvider, destination, "handleIntroDestinationRe\u2026(schedulersProvider.io())");
    }

    public IntroDestinationResolver(EntryCondition userIsSignedInEntryCondition, InvalidConsentTypesModel invalidConsentTypesModel, SchedulersProvider schedulersProvider) {
        super();
        g.d(userIsSignedInEntryCondition, "userIsSignedInEntryCondition");
        g.d(invalidConsentTypesModel, "invalidConsentTypesModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.userIsSignedInCondition = userIsSignedInEntryCondition;
        this.invalidConsentTypesModel = invalidConsentTypesModel;
        this.schedulersProvider = schedulersProvider;
    }
}
