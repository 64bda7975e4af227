/*
 * Passes each emitted ConnectionStatus to the static FindMyNorveRoPresenter.showSignalStrength.
 * The presenter and a side fixed by the kind go with it: LEFT for 0 and RIGHT for 1.
 */
package unnamed;

import c.a.a.a.a.connection.ConnectionStatus;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import com.ixtatix.domain.Side;

// Shows the signal strength for the side selected by the kind.
public final class SideUpdateConsumer<T> implements e0.b.a0.e {
    public final int kind;
    public final Object presenter;

    /**
     * presenter must be a FindMyNorveRoPresenter; the cast happens on each accept, so a wrong type
     * fails only when an item arrives.
     */
    public SideUpdateConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ConnectionStatus connectionStatus = (ConnectionStatus) obj;
            FindMyNorveRoPresenter findMyNorveRoPresenter = (FindMyNorveRoPresenter) this.presenter;
            Side side = Side.LEFT;
            g0.j.b.g.a(connectionStatus, "it");
            FindMyNorveRoPresenter.showSignalStrength(findMyNorveRoPresenter, side, connectionStatus);
        } else if (i == 1) {
            ConnectionStatus connectionStatus = (ConnectionStatus) obj;
            FindMyNorveRoPresenter findMyNorveRoPresenter = (FindMyNorveRoPresenter) this.presenter;
            Side side = Side.RIGHT;
            g0.j.b.g.a(connectionStatus, "it");
            FindMyNorveRoPresenter.showSignalStrength(findMyNorveRoPresenter, side, connectionStatus);
        } else {
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }
}
