/*
 * Records one side's connection state on the shared trigger model when run as an action. The side
 * and the state are fixed at construction, and run writes the state into the model's left or right
 * last-known field according to the side's ordinal.
 */
package app.ifttt;

import app.hearingaid2.SideState;
import com.ixtatix.domain.Side;
import io.reactivex.functions.Action;

public final class SetSideStateAction implements Action {
    public final SideState connectionState;
    public final Side side;
    public final IftttTriggerModel state;

    public SetSideStateAction(IftttTriggerModel iftttTriggerModel, Side side, SideState connectionState) {
        this.state = iftttTriggerModel;
        this.side = side;
        this.connectionState = connectionState;
    }

    @Override
    public final void run() {
        IftttTriggerModel iftttTriggerModel = this.state;
        Side currentSide = this.side;
        SideState sideState = this.connectionState;
        // A null model throws a NullPointerException before the side is even read.
        if (iftttTriggerModel == null) {
            throw null;
        }
        // Ordinal 0 writes the left state and ordinal 1 the right state. Any other ordinal
        // throws, and neither field changes.
        int ordinal = currentSide.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalArgumentException("this method does not handle BOTH side case");
            }
            iftttTriggerModel.lastRightConnectionState = sideState;
        } else {
            iftttTriggerModel.lastLeftConnectionState = sideState;
        }
    }
}
