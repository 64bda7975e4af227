/*
 * Turns each incoming Boolean into a Flowable for one hearing-aid side. It reads the connection
 * repository and schedulers from the presenter's myNorveRoLocationModel. The kind is fixed at
 * construction and picks the side in apply. The presenter must be a FindMyNorveRoPresenter, or
 * apply fails on the cast.
 */
package unnamed;

import c.a.a.a.a.connection.ConnectedStateFilter;
import c.a.a.a.a.connection.DisconnectedStateFilter;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import c.a.a.a.a.connection.LeftConnectionStateMapper;
import c.a.a.a.a.connection.RightConnectionStateMapper;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;

// Maps to the connection stream of the left (kind 0) or right (kind 1) hearing aid.
public final class BleServiceConnector<T, R> implements e0.b.a0.h {
    /**
     * Selects the branch in apply: 0 builds from the left connection state and 1 from the right.
     */
    public final int kind;
    /**
     * Held as Object and cast on every apply call, so a wrong type surfaces only then, as
     * ClassCastException.
     */
    public final Object presenter;

    public BleServiceConnector(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                g0.j.b.g.d((Boolean) obj, "it");
                HearingAidConnectionProvider hearingAidConnectionProvider = ((FindMyNorveRoPresenter) this.presenter).myNorveRoLocationModel;
                // The connection state is filtered, and each passing item is switchMapped into a
                // mapper stream, so a newer item cancels the previous inner stream. Consecutive
                // repeats are then dropped, and subscription happens on the background scheduler.
                io.reactivex.Flowable result = hearingAidConnectionProvider.bleServiceRepository.getRightConnectionState().filter(ConnectedStateFilter.INSTANCE).switchMap(new RightConnectionStateMapper(hearingAidConnectionProvider)).distinctUntilChanged().subscribeOn(hearingAidConnectionProvider.schedulersProvider.background());
                g0.j.b.g.a(result, "bleServiceRepository.rig…ersProvider.background())");
                return result;
            }
            // Any kind other than 0 or 1 reaches this line, where throw null raises
            // NullPointerException.
            throw null;
        }
        g0.j.b.g.d((Boolean) obj, "it");
        HearingAidConnectionProvider hearingAidConnectionProvider = ((FindMyNorveRoPresenter) this.presenter).myNorveRoLocationModel;
        // Same chain shape as the right side, built from the left connection state with its own
        // filter and mapper.
        io.reactivex.Flowable result = hearingAidConnectionProvider.bleServiceRepository.getLeftConnectionState().filter(DisconnectedStateFilter.INSTANCE).switchMap(new LeftConnectionStateMapper(hearingAidConnectionProvider)).distinctUntilChanged().subscribeOn(hearingAidConnectionProvider.schedulersProvider.background());
        g0.j.b.g.a(result, "bleServiceRepository.lef…ersProvider.background())");
        return result;
    }
}
