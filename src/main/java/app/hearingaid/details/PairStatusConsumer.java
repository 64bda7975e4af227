/*
 * Consumer that turns each PairStatus from the presenter's subscription into the view's side or
 * disconnected display.
 */
package app.hearingaid.details;

import com.ixtatix.domain.PairStatus;
import com.ixtatix.domain.Side;

public final class PairStatusConsumer<T> implements e0.b.a0.e<PairStatus> {
    public final HearingAidDetailsPresenter presenter;

    public PairStatusConsumer(HearingAidDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(PairStatus it) {
        if (it == null) {
            throw new IllegalArgumentException("Unknown pair type");
        }
        // Chosen by enum position: 0 shows the left side, 1 the right, and 2 the disconnected
        // state, while any other position changes nothing. Reordering the PairStatus constants
        // therefore changes this mapping.
        int ordinal = it.ordinal();
        if (ordinal == 0) {
            presenter.view.showSide(Side.LEFT);
        } else if (ordinal == 1) {
            presenter.view.showSide(Side.RIGHT);
        } else if (ordinal == 2) {
            presenter.view.showDisconnected();
        }
    }
}
