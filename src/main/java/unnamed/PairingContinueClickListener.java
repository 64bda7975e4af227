/*
 * Handles the two buttons of PairingConnectionFragment. Kind 0 logs a CONTINUE UI action for the
 * PAIRING_CONNECTION screen, then calls c.h.a.b.e.m.m.a.a with the fragment's activity and
 * MainActivity. Kind 1 hides the continue button and navigates to the pairing list.
 */
package unnamed;

import android.view.View;

import app.hearing.logging.LoggingActionsKt;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.events.UiActionEvent;
import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

// Groups the pairing connection click handlers; the kind selects the handler.
public final class PairingContinueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public PairingContinueClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            LoggingActionsKt.logUiAction(UiActionEvent.TriggerSource.CONTINUE, ScreenIdentifier.PAIRING_CONNECTION);
            // requireActivity throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            c.h.a.b.e.m.m.a.a(((PairingConnectionFragment) this.fragment).requireActivity(), MainActivity.class);
        } else if (i == 1) {
            app.util.helpers.CommonHelpers.setVisibilityOrDefault(((PairingConnectionFragment) this.fragment).continueButton, false);
            // "Connect to other": back to the pairing list to choose another pair
            ((PairingConnectionFragment) this.fragment).getNavController().navigate(com.weldefen.remotecontrol.R.id.action_pairingConnectionFragment_to_pairingListFragment);
        } else {
            // Other kinds throw NullPointerException.
            throw null;
        }
    }
}
