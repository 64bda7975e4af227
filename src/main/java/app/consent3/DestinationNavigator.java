/*
 * Chooses the next destination once a screen finishes: the caller passes the destination it is
 * leaving and the typed result it produced. The navigator hands that result to one of three
 * resolvers, picked by the leaving destination's type. The resolvers come in once through the
 * constructor, as DestinationNavigatorFactory supplies them, and are kept in public final fields,
 * so the routing never changes after construction. The chosen resolver's Single is returned with
 * the resolution moved onto the io scheduler.
 */
package app.consent3;

import app.scheduling.SchedulersProvider;
import com.ixtatix.entrycondition.Auth;
import com.ixtatix.entrycondition.Consents;
import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;
import com.ixtatix.entrycondition.Intro;
import io.reactivex.Single;
import g0.j.b.g;

/**
 * Uses descendants of typesafe {@link DestinationResult} to select target {@link Destination}
 * based on current {@link Destination}.
 */
public final class DestinationNavigator {
    // region reactive resources
    public final SchedulersProvider schedulers;
    // endregion

    // region behavior resources
    public final IntroDestinationResolver introResolver;
    /**
     * Receives Auth destinations; the field is named after the destination, not after the
     * ConsentRedirectResolver type it holds.
     */
    public final ConsentRedirectResolver authResolver;
    public final ConsentListResolver consentsResolver;
    // endregion

    public DestinationNavigator(final IntroDestinationResolver introActionDestinationResolver,
                                final ConsentRedirectResolver authActionDestinationResolver,
                                final ConsentListResolver consentsActionDestinationResolver,
                                final SchedulersProvider schedulersProvider) {
        g.d(introActionDestinationResolver, "introActionDestinationResolver");
        g.d(authActionDestinationResolver, "authActionDestinationResolver");
        g.d(consentsActionDestinationResolver, "consentsActionDestinationResolver");
        g.d(schedulersProvider, "schedulersProvider");
        introResolver = introActionDestinationResolver;
        authResolver = authActionDestinationResolver;
        consentsResolver = consentsActionDestinationResolver;
        schedulers = schedulersProvider;
    }

    /**
     * Routing is by runtime type only: Intro goes to introResolver, Auth to authResolver and
     * Consents to consentsResolver, and the result is passed through unchanged. Any other
     * destination type throws here, while the Single is still being built, so the caller gets an
     * exception rather than an error signal.
     */
    public final Single<Destination> selectDestination(final Destination previousDestination,
                                                  final DestinationResult result) {
        g.d(previousDestination, "previousDestination");
        g.d(result, "result");
        final DestinationResolver resolver;
        if (previousDestination instanceof Intro) {
            resolver = introResolver;
        } else if (previousDestination instanceof Auth) {
            resolver = authResolver;
        } else if (previousDestination instanceof Consents) {
            resolver = consentsResolver;
        } else {
            throw new IllegalStateException("This destination should never navigate back to loader: "
                    + previousDestination);
        }
        final Single<Destination> selectDestinationResultRelay = resolver.resolveDestination(result);
        // moves the resolution onto the io scheduler
        return c.b.a.a.a.a(schedulers, selectDestinationResultRelay,
                "selectDestinationResultR\u2026(schedulersProvider.io())");
    }
}
