/*
 * Presenter for the pairing connection step. It keeps the fragment, the pairing and location state
 * controllers, the navigator and the schedulers, and the consumer and function classes in this
 * package read them through it. onStart subscribes to the Bluetooth enabled stream so that each
 * emission reporting Bluetooth off reaches ShowNoBluetoothConsumer on the main thread. hide() ends
 * both the inherited lifecycle subscriptions and the separate connection subscriptions.
 */
package app.pairing.ui.connection;

import app.location.state.LocationStateController;
import app.pairing.PairingController;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

import io.reactivex.disposables.Disposable;

import g0.j.b.Intrinsics;

public final class PairingConnectionPresenter extends LifecycleHelper {

    public final PairingConnectionFragment view;
    public final PairingController pairingModel;
    public final LocationStateController permissionModel;
    public final PairingConnectionNavigator navigator;
    public final SchedulersProvider schedulersProvider;
    public final io.reactivex.disposables.CompositeDisposable connectionDisposables;
    /** The same screen as view, under the name the success consumer reads. */
    public final PairingConnectionFragment fragment;
    /** The timeout race, disposed by the success consumer once all hearing aids are connected. */
    public final io.reactivex.disposables.CompositeDisposable disposable;

    public PairingConnectionPresenter(PairingConnectionFragment view,
                                      PairingController pairingModel,
                                      LocationStateController permissionModel,
                                      PairingConnectionNavigator pairingConnectionNavigator,
                                      SchedulersProvider schedulersProvider) {
        super();
        Intrinsics.d(view, "view");
        Intrinsics.d(pairingModel, "pairingModel");
        Intrinsics.d(permissionModel, "permissionModel");
        Intrinsics.d(pairingConnectionNavigator, "pairingConnectionNavigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.pairingModel = pairingModel;
        this.permissionModel = permissionModel;
        this.navigator = pairingConnectionNavigator;
        this.schedulersProvider = schedulersProvider;
        // Created once per presenter. After hide() disposes it, RxJava disposes at once any
        // Disposable added to it later.
        this.connectionDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.fragment = view;
        this.disposable = this.connectionDisposables;
    }

    @Override
    public void onStart() {
        // Only emissions reporting Bluetooth off pass the filter. observeOn then delivers them on
        // the main thread before the consumer reads the navigator.
        Disposable showNoBluetoothDisposable = this.permissionModel.observeBluetoothEnabled()
                .filter(BluetoothDisabledPredicate.instance)
                .observeOn(this.schedulersProvider.mainThread())
                .subscribe(new ShowNoBluetoothConsumer(this));
        Intrinsics.a(showNoBluetoothDisposable, "permissionModel.bluetoot…ator.showBluetoothOff() }");
        // Registered with the base helper, whose disposables hide() clears.
        register(showNoBluetoothDisposable);
    }

    @Override
    public void hide() {
        // clear() leaves the inherited container usable for a later onStart. dispose() on
        // connectionDisposables is permanent.
        this.disposables.clear();
        this.connectionDisposables.dispose();
    }
}
