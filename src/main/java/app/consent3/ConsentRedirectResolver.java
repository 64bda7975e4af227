/*
 * Resolves the destination after a consent flow result in the same way as ConsentListResolver,
 * except that the invalid consent list is mapped by a ConsentDestinationMapper built with this
 * resolver. Cancelled and errored results fall back to the intro through IntroFallbackCallable.
 * Whichever branch is chosen is wrapped by Helpers.scheduleSingle with the held schedulers
 * provider before it is returned.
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
 * to consent requests.
 *
 * @property invalidConsentTypesModel List of consents that haven't been given
 * @property schedulersProvider Scheduler configurer
 */
public final class ConsentRedirectResolver implements DestinationResolver {

    public final InvalidConsentTypesModel invalidConsentTypesModel;

    public final SchedulersProvider schedulersProvider;

    public ConsentRedirectResolver(InvalidConsentTypesModel invalidConsentTypesModel, SchedulersProvider schedulersProvider) {
        super();
        g.d(invalidConsentTypesModel, "invalidConsentTypesModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.invalidConsentTypesModel = invalidConsentTypesModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<Destination> resolveDestination(DestinationResult result) {
        g.d(result, "result");
        Single destination;
        // CANCELLED and ERROR are the only results that skip the invalid-consent lookup.
        if (result != DestinationResult.CANCELLED && result != DestinationResult.ERROR) {
            destination = this.invalidConsentTypesModel.getInvalidConsentTypes().map(new ConsentDestinationMapper(this));
            g.a(destination, "invalidConsentTypesModel\u2026(listOfInvalidConsents) }");
        } else {
            destination = Single.fromCallable(IntroFallbackCallable.INSTANCE);
            g.a(destination, "Single.fromCallable { Intro }");
        }

        // Scheduling wraps either branch, so the fallback is scheduled the same way as the lookup.
        return Helpers.scheduleSingle(this.schedulersProvider, destination, "handleAuthDestinationRes\u2026(schedulersProvider.io())");
    }

}
