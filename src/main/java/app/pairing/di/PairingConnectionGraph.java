package app.pairing.di;

import app.pairing.connection.factory.PairingConnectionModule;
import app.pairing.ui.di.NoBluetoothModule;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;
import com.ixtatix.remotecontrol.presentation.pairing.bluetooth.NoBluetoothFragment;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

/**
 * The pairing screens that lead on to the main screen (connection of the chosen pair, Bluetooth
 * off): registered with the rest of the pairing graph once the main screen is in the build.
 */
public final class PairingConnectionGraph {

    private final PairingGraph graph;

    public PairingConnectionGraph(PairingGraph graph) {
        this.graph = graph;
    }

    public void register() {
        graph.graph().bind(NoBluetoothFragment.class, fragment -> {
            PairingActivity activity = (PairingActivity) fragment.requireActivity();
            fragment.presenter = NoBluetoothModule.providePresenter(graph.pairingController(), graph.graph().ble().bluetoothStateRepository(),
                    graph.permissionModel(activity), NoBluetoothModule.provideNavigator(fragment, activity));
        });
        graph.graph().bind(PairingConnectionFragment.class, fragment -> {
            PairingActivity activity = (PairingActivity) fragment.requireActivity();
            fragment.presenter = PairingConnectionModule.providePairingConnectionPresenter(fragment, graph.pairingController(),
                    graph.permissionModel(activity), PairingConnectionModule.providePairingConnectionNavigator(fragment, activity),
                    graph.graph().schedulers());
        });
    }
}
