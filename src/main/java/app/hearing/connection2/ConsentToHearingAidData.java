/*
 * Maps each Consent to a new hearing aid data stream from the shared ConnectionStateSource. The
 * consent's own fields are never read, so only its arrival matters.
 */
package app.hearing.connection2;

import app.hearingaid2.Consent;
import e0.b.a0.h;
import g0.j.b.g;

public final class ConsentToHearingAidData<T, R> implements h {
    public final ConnectionStateSource connectionSource;

    public ConsentToHearingAidData(ConnectionStateSource connectionStateSource) {
        this.connectionSource = connectionStateSource;
    }

    @Override
    public Object apply(Object obj) {
        Consent it = (Consent) obj;
        g.d(it, "it");
        return connectionSource.hearingAidData();
    }
}
