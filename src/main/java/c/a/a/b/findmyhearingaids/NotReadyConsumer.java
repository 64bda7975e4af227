/*
 * On a false item, sets map visibility to whether location permission is currently granted. True
 * items change nothing, and a null item throws NullPointerException on unboxing.
 */
package c.a.a.b.findmyhearingaids;

import e0.b.a0.Consumer;

public final class NotReadyConsumer<T> implements Consumer {
    public final FindMyNorveRoPresenter presenter;

    public NotReadyConsumer(FindMyNorveRoPresenter findMyNorveRoPresenter) {
        this.presenter = findMyNorveRoPresenter;
    }

    @Override
    public void accept(Object o) {
        if (!(Boolean) o) {
            this.presenter.view.setMapVisible(this.presenter.permissionModel.isLocationPermissionGranted());
        }
    }
}
