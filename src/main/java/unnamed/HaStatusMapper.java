/*
 * Maps each incoming Boolean to a connection-state observable taken from the presenter's
 * hearingAidConnectionModel. Kind 0 calls observeLeftConnectionState and kind 1 calls
 * observeRightConnectionState.
 */
package unnamed;

import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;

// Maps to the status stream of the left (kind 0) or right (kind 1) hearing aid.
public final class HaStatusMapper<T, R> implements e0.b.a0.h {
    public final int kind;
    public final Object presenter;

    public HaStatusMapper(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // A non-Boolean input fails this cast with ClassCastException before the model is
                // read.
                g0.j.b.g.d((Boolean) obj, "it");
                return ((FindMyNorveRoPresenter) this.presenter).hearingAidConnectionModel.observeRightConnectionState();
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        g0.j.b.g.d((Boolean) obj, "it");
        return ((FindMyNorveRoPresenter) this.presenter).hearingAidConnectionModel.observeLeftConnectionState();
    }
}
