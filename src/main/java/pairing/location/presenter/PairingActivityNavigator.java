/*
 * Holds only the pairing activity, for code that navigates through the activity's own nav
 * controller.
 */
package pairing.location.presenter;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

public final class PairingActivityNavigator {

    public final PairingActivity activity;

    public PairingActivityNavigator(PairingActivity activity) {
        this.activity = activity;
    }
}
