/*
 * Pushes each SideState to the receiver presenter's view as a connected flag for one fixed side,
 * through setConnected. The flag is true only when the state is an instance of
 * SideState.Connected, including any subclass. Every other state is reported as not connected.
 */
package unnamed;

import app.hearingaid2.SideState;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;
import c.a.a.b.findmyhearingaids.FindMyNorveRoView;

import com.ixtatix.domain.Side;

/**
 * The receiver must be a FindMyNorveRoPresenter. Variant 0 updates the left side and variant 1
 * the right. A side counts as connected only for SideState.Connected.
 */
public final class SideEventConsumer<T> implements e0.b.a0.e {
    public final int variant;
    public final Object receiver;

    public SideEventConsumer(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // e0.b.a0.e
    public final void accept(Object obj) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                SideState state = (SideState) obj;
                // The view is read before the state's null check, so a receiver that is not a
                // FindMyNorveRoPresenter fails with a ClassCastException even for a null state.
                FindMyNorveRoView view = ((FindMyNorveRoPresenter) this.receiver).view;
                // A null state throws a NullPointerException; it is not reported as disconnected.
                if (state == null) {
                    throw null;
                }
                view.setConnected(Side.RIGHT, state instanceof SideState.Connected);
            } else {
                // Variants other than 0 and 1 throw a NullPointerException.
                throw null;
            }
        } else {
            SideState state = (SideState) obj;
            FindMyNorveRoView view = ((FindMyNorveRoPresenter) this.receiver).view;
            if (state == null) {
                throw null;
            }
            view.setConnected(Side.LEFT, state instanceof SideState.Connected);
        }
    }
}
