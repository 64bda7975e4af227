package unnamed;

import c.a.a.a.a.connection.ConnectedStateFilter;
import c.a.a.a.a.connection.DisconnectedStateFilter;
import c.a.a.a.a.connection.HearingAidConnectionProvider;
import c.a.a.a.a.connection.LeftConnectionStateMapper;
import c.a.a.a.a.connection.RightConnectionStateMapper;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;

// Maps to the connection stream of the left (kind 0) or right (kind 1) hearing aid.
public final class BleServiceConnector<T, R> implements e0.b.a0.h {
    public final int kind;
    public final Object presenter;

    public BleServiceConnector(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 reads the left status through the disconnected-state filter, kind 1 the right
        // through the connected-state filter.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // The Boolean input only triggers the switch; its value is otherwise unused.
                g0.j.b.g.d((Boolean) obj, "it");
                HearingAidConnectionProvider hearingAidConnectionProvider = ((FindMyNorveRoPresenter) this.presenter).myNorveRoLocationModel;
                // The background scheduler from the provider is passed at the end of the chain,
                // after filtering and mapping.
                e0.b.e result = hearingAidConnectionProvider.bleServiceRepository.rightConnectionStatus().a(ConnectedStateFilter.INSTANCE).e(new RightConnectionStateMapper(hearingAidConnectionProvider)).a().b(hearingAidConnectionProvider.schedulersProvider.background());
                g0.j.b.g.a(result, "bleServiceRepository.rig…ersProvider.background())");
                return result;
            }
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        g0.j.b.g.d((Boolean) obj, "it");
        HearingAidConnectionProvider hearingAidConnectionProvider = ((FindMyNorveRoPresenter) this.presenter).myNorveRoLocationModel;
        e0.b.e result = hearingAidConnectionProvider.bleServiceRepository.leftConnectionStatus().a(DisconnectedStateFilter.INSTANCE).e(new LeftConnectionStateMapper(hearingAidConnectionProvider)).a().b(hearingAidConnectionProvider.schedulersProvider.background());
        g0.j.b.g.a(result, "bleServiceRepository.lef…ersProvider.background())");
        return result;
    }
}
