package app.consent3;

import com.ixtatix.entrycondition.Destination;
import com.ixtatix.entrycondition.DestinationResult;

import io.reactivex.Single;

/**
 * Resolves the destination that follows a destination result.
 */
public interface DestinationResolver {

    /**
     * Maps the outcome of one step to the destination that follows it.
     */
    Single<Destination> resolveDestination(DestinationResult destinationResult);
}
