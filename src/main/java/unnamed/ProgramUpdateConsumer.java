/*
 * Replaces the FindMyNorveRoPresenter's mapLocation with the result of NorveRoMapLocation.copy for
 * each emitted LocationState. Kind 0 passes the state as the third argument with 1 last. Kind 1
 * passes it as the second argument with 2 last.
 */
package unnamed;

import c.a.a.a.a.connection.LocationState;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import c.a.a.b.findmyhearingaids.NorveRoMapLocation;

// Stores a location update for one side of the map location; the kind selects the side.
public final class ProgramUpdateConsumer<T> implements e0.b.a0.e {
    public final int kind;
    public final Object presenter;

    public ProgramUpdateConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            LocationState locationState = (LocationState) obj;
            FindMyNorveRoPresenter findMyNorveRoPresenter = (FindMyNorveRoPresenter) this.presenter;
            // The current mapLocation is read right before the write, so each update builds on
            // whatever the previous update of either kind stored.
            NorveRoMapLocation norveRoMapLocation = findMyNorveRoPresenter.mapLocation;
            findMyNorveRoPresenter.mapLocation = NorveRoMapLocation.copy(norveRoMapLocation, null, locationState, 1);
        } else if (i == 1) {
            LocationState locationState = (LocationState) obj;
            FindMyNorveRoPresenter findMyNorveRoPresenter = (FindMyNorveRoPresenter) this.presenter;
            NorveRoMapLocation norveRoMapLocation = findMyNorveRoPresenter.mapLocation;
            findMyNorveRoPresenter.mapLocation = NorveRoMapLocation.copy(norveRoMapLocation, locationState, null, 2);
        } else {
            // Other kinds throw NullPointerException.
            throw null;
        }
    }
}
