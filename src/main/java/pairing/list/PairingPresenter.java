package pairing.list;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.location.state.LocationStateController;
import app.pairing.HearingAidPairViewStateCallable;
import app.pairing.PairingController;
import app.pairing.PairingErrorConsumer;
import app.pairing.ui.nav.PairingNavigator;
import app.ui.base.LifecycleHelper;

import com.ixtatix.domain.HearingAidPair;
import com.ixtatix.remotecontrol.presentation.pairing.PairingViewState;
import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;
import com.weldefen.remotecontrol.R;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;

import kotlin.Pair;

/**
 * Drives the pairing list: sends the user to the no-Bluetooth or location permission screen when
 * scanning can't run, scans while started, shows the discovered pairs and connects the chosen one.
 */
public final class PairingPresenter extends LifecycleHelper {

    public static final String PAIRING_VIEW_STATE_KEY = "pairing_view_state_key";
    public static final String HEARING_AID_NAME_KEY = "hearing_aid_name_key";

    public final PairingListFragment view;
    public final PairingController model;
    public final LocationStateController permissionModel;
    public final PairingNavigator navigator;

    public PairingPresenter(PairingListFragment view, PairingController model,
                            LocationStateController permissionModel, PairingNavigator navigator) {
        this.view = view;
        this.model = model;
        this.permissionModel = permissionModel;
        this.navigator = navigator;
    }

    @Override
    public void onStart() {
        register(permissionModel.observeBluetoothEnabled()
                .filter(enabled -> !enabled)
                .subscribe(off -> navigate(R.id.action_pairingListFragment_to_noBluetoothFragment, null)));
        // Scanning needs both the location permission and the location service.
        Flowable<Pair<Boolean, Boolean>> locationState = Flowable.combineLatest(
                permissionModel.observeLocationPermission(),
                permissionModel.observeUnresolvableLocation(() -> kotlin.Unit.INSTANCE),
                (BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>>) Pair::new);
        register(locationState.subscribe(this::onLocationStateChanged));
        register(model.observeHearingAidPairs()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showHearingAidPairs, new PairingErrorConsumer(model)));
        permissionModel.refreshLocationState();
    }

    @Override
    public void hide() {
        super.hide();
        // Scanning runs only while the list is on screen.
        register(model.resetPairing().onErrorComplete().subscribe());
    }

    private void onLocationStateChanged(Pair<Boolean, Boolean> state) {
        if (state.getFirst() && state.getSecond()) {
            register(model.startScanning().subscribe(() -> { }, new PairingErrorConsumer(model)));
        } else {
            navigate(R.id.action_pairingListFragment_to_locationPermissionFragment, null);
        }
    }

    /**
     * Selects the pair for use and opens the connection screen with its view state and name.
     */
    public final void connect(HearingAidPair pair) {
        register(model.selectHearingAidPair(pair)
                .andThen(Single.fromCallable(new HearingAidPairViewStateCallable<PairingViewState>(pair)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    Bundle arguments = new Bundle();
                    arguments.putParcelable(PAIRING_VIEW_STATE_KEY, (PairingViewState) state);
                    arguments.putString(HEARING_AID_NAME_KEY, pair.name);
                    navigate(R.id.action_pairingListFragment_to_pairingConnectionFragment, arguments);
                }, new PairingErrorConsumer(model)));
    }

    private void navigate(int actionId, Bundle arguments) {
        NavController navController = navigator.navigableView.getNavController();
        // A second emission after the screen was left finds no such action on the new destination.
        if (navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getAction(actionId) != null) {
            navController.navigate(actionId, arguments);
        }
    }
}
