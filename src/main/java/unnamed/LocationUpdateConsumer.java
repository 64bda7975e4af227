package unnamed;

import c.a.a.a.a.connection.LocationState;
import c.a.a.b.findmyhearingaids.FindMyNorveRoPresenter;

/**
 * The receiver must be a FindMyNorveRoPresenter. Both variants behave the same: they ignore
 * the incoming location and give the view the presenter's stored mapLocation instead.
 */
public final class LocationUpdateConsumer<T> implements e0.b.a0.e {
    public final int variant;
    public final Object receiver;

    public LocationUpdateConsumer(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // e0.b.a0.e
    public final void accept(Object obj) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                LocationState location = (LocationState) obj;
                FindMyNorveRoPresenter findMyNorveRoPresenter = (FindMyNorveRoPresenter) this.receiver;
                findMyNorveRoPresenter.view.setMapLocation(findMyNorveRoPresenter.mapLocation);
                return;
            }
            // Any other variant throws a NullPointerException.
            throw null;
        }
        LocationState location = (LocationState) obj;
        FindMyNorveRoPresenter findMyNorveRoPresenter2 = (FindMyNorveRoPresenter) this.receiver;
        findMyNorveRoPresenter2.view.setMapLocation(findMyNorveRoPresenter2.mapLocation);
    }
}
