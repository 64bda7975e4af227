/*
 * Turns each incoming Boolean into a Flowable of LocationState. The Flowable observes the
 * connection state of one fixed side through the receiver presenter's myNorveRoLocationModel.
 * Subscription is moved onto that provider's background scheduler.
 */
package unnamed;

import c.a.a.a.a.connection.HearingAidConnectionProvider;
import c.a.a.a.a.connection.LocationState;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;

import com.ixtatix.domain.Side;

/**
 * This maps a Boolean to a stream of HearingAidLocation values from the presenter's
 * myNorveRoLocationModel. Variant 0 serves the left side and variant 1 the right. The
 * Boolean's value does not change which stream is returned.
 */
public final class HearingAidLocationFunction<T, R> implements e0.b.a0.h {
    public final int variant;
    /**
     * Cast to FindMyNorveRoPresenter on every apply, so a receiver of any other type fails with a
     * ClassCastException at that point.
     */
    public final Object receiver;

    public HearingAidLocationFunction(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // e0.b.a0.h
    public final Object apply(Object obj) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                g0.j.b.g.d((Boolean) obj, "it");
                // The model is read from the presenter at each apply, not captured at
                // construction, so a model assigned after this object is built is still used.
                HearingAidConnectionProvider hearingAidConnectionProvider = ((FindMyNorveRoPresenter) this.receiver).myNorveRoLocationModel;
                if (hearingAidConnectionProvider != null) {
                    // subscribeOn moves the subscription onto the provider's background scheduler,
                    // so observing the right side does not start on the calling thread.
                    io.reactivex.Flowable<LocationState> locations = hearingAidConnectionProvider.observeConnectionState(Side.RIGHT).subscribeOn(hearingAidConnectionProvider.schedulersProvider.background());
                    g0.j.b.g.a(locations, "hearingAidLocationFor(Si…ersProvider.background())");
                    return locations;
                }
                // A null myNorveRoLocationModel throws a NullPointerException.
                throw null;
            }
            // Variants other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        g0.j.b.g.d((Boolean) obj, "it");
        HearingAidConnectionProvider hearingAidConnectionProvider2 = ((FindMyNorveRoPresenter) this.receiver).myNorveRoLocationModel;
        if (hearingAidConnectionProvider2 != null) {
            // Same as the right-side branch but for Side.LEFT, again using the model read from the
            // presenter on this call.
            io.reactivex.Flowable<LocationState> locations2 = hearingAidConnectionProvider2.observeConnectionState(Side.LEFT).subscribeOn(hearingAidConnectionProvider2.schedulersProvider.background());
            g0.j.b.g.a(locations2, "hearingAidLocationFor(Si…ersProvider.background())");
            return locations2;
        }
        throw null;
    }
}
