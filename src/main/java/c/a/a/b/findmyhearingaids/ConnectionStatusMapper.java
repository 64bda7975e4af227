/*
 * Ignores the Boolean it receives and returns the connection model's observePairStatus() result,
 * so each item from the filtered status flowable starts a fresh pair-status lookup.
 */
package c.a.a.b.findmyhearingaids;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ConnectionStatusMapper<T, R> implements Function {
    public final FindMyNorveRoPresenter presenter;

    @Override
    public Object apply(Object obj) {
        Intrinsics.d((Boolean) obj, "it");
        return this.presenter.hearingAidConnectionModel.observePairStatus();
    }

    public ConnectionStatusMapper(FindMyNorveRoPresenter findMyNorveRoPresenter) {
        this.presenter = findMyNorveRoPresenter;
    }
}
