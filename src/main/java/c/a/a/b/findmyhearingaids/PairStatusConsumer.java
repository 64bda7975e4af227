package c.a.a.b.findmyhearingaids;

import com.ixtatix.domain.PairStatus;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

/**
 * Passes each pair status to the view unchanged. FindMyNorveRoPresenter.onStart subscribes it
 * on the main thread.
 */
public final class PairStatusConsumer<T> implements Consumer {
    public final FindMyNorveRoPresenter presenter;

    public PairStatusConsumer(FindMyNorveRoPresenter findMyNorveRoPresenter) {
        this.presenter = findMyNorveRoPresenter;
    }

    @Override
    public void accept(Object o) {
        PairStatus pairStatus = (PairStatus) o;
        FindMyNorveRoView view = this.presenter.view;
        Intrinsics.a(pairStatus, "it");
        view.setPairStatus(pairStatus);
    }
}
