/*
 * Turns each incoming Boolean into a new stream of hearing aid models. It asks the shared
 * ConnectionStateSource for both sides' HearingAidInfo and maps every item through
 * HearingAidDataMapper.
 */
package app.hearing.connection2;

import app.ble.hearingaid.HearingAidInfo;
import e0.b.a0.h;
import io.reactivex.Flowable;
import g0.j.b.g;

public final class ConnectedHearingAidTrigger<T, R> implements h {
    public final ConnectionStateSource connectionSource;

    public ConnectedHearingAidTrigger(ConnectionStateSource connectionStateSource) {
        this.connectionSource = connectionStateSource;
    }

    @Override
    public Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        g.d(it, "it");
        // The Boolean's value does not change the result: true and false both produce the same
        // freshly built stream.
        Flowable<HearingAidInfo> hearingAidData = connectionSource.hearingAidData();
        Flowable mapped = hearingAidData.map(HearingAidDataMapper.INSTANCE);
        g.a(mapped, "currentlyConnectedHearin\u2026rogramAnalyticsEntity() }");
        return mapped;
    }
}
