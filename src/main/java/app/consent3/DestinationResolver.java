package app.consent3;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import e0.b.t;

/**
 * Resolves the destination that follows a destination result.
 */
public interface DestinationResolver {

    /**
     * Maps the outcome of one step to the destination that follows it.
     */
    t<Destination> resolveDestination(DestinationResult destinationResult);
}
