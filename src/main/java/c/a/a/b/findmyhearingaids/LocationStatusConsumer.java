/*
 * Decides the screen state from each combined location and network Triple and opens or closes the
 * two presenter gates. The checks run in order, so the first false among the three Booleans
 * decides the branch. Only the final branch waits for the view's showMap callback before pushing
 * true into both processors.
 */
package c.a.a.b.findmyhearingaids;


import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

import kotlin.Triple;

public final class LocationStatusConsumer<T> implements Consumer {
    public final FindMyNorveRoPresenter presenter;

    @Override
    public void accept(Object o) {
        Triple triple = (Triple) o;
        boolean locationEnabled = (Boolean) triple.component1();
        boolean locationServiceEnabled = (Boolean) triple.component2();
        boolean networkConnected = (Boolean) triple.component3();
        FindMyNorveRoPresenter presenter = this.presenter;
        if (presenter == null) {
            throw null;
        }
        Intrinsics.d("showViewBasedOnLocation() locationEnabled=" + locationEnabled + ", locationServiceEnabled="
                + locationServiceEnabled, "verbose");
        // With permission missing, map visibility follows the current grant, permission is
        // requested, and both gates get false. Since the filters drop false, this stops no chain
        // that is already running.
        if (!locationEnabled) {
            presenter.view.setMapVisible(presenter.permissionModel.isLocationPermissionGranted());
            presenter.permissionModel.requestLocationPermission();
            presenter.initStatusProcessor.onNext(false);
            presenter.initMapProcessor.onNext(false);
        } else if (!locationServiceEnabled) {
            presenter.view.showLocationServicesDisabled();
            presenter.initStatusProcessor.onNext(false);
            presenter.initMapProcessor.onNext(false);
        } else if (!networkConnected) {
            presenter.view.showNetworkUnavailable();
            presenter.initStatusProcessor.onNext(true);
            presenter.initMapProcessor.onNext(false);
        } else {
            Intrinsics.d("showViewBasedOnLocation() map is ready to be shown.", "verbose");
            // Nothing is pushed here; true reaches both gates only when the view invokes this
            // callback.
            presenter.view.showMap(() -> {
                // The map is ready: the per-side status and the map locations start.
                presenter.initStatusProcessor.onNext(true);
                presenter.initMapProcessor.onNext(true);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public LocationStatusConsumer(FindMyNorveRoPresenter findMyNorveRoPresenter) {
        this.presenter = findMyNorveRoPresenter;
    }
}
