/*
 * Handles a Boolean from the pairing flow for the receiver PairingConnectionPresenter, whatever
 * the Boolean's value. Variant 0 disposes the presenter's disposable. Variant 1 moves the
 * presenter's fragment to its ready state: it sets the status text and title, then enables the
 * continue and connect-to-other buttons and attaches a PairingContinueClickListener to each. Each
 * fragment view field is checked before use. A null field is passed by name to g0.j.b.g.b, then a
 * NullPointerException is thrown.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import app.pairing.ui.connection.PairingConnectionPresenter;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

public final class PairingSuccessConsumer<T> implements e0.b.a0.e {
    public final int variant;
    public final Object receiver;

    public PairingSuccessConsumer(int variant, Object receiver) {
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override // e0.b.a0.e
    public final void accept(Object obj) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant == 1) {
                Boolean success = (Boolean) obj;
                // The fragment's view fields are read at this moment, so they must already be set
                // before variant 1 runs.
                PairingConnectionFragment pairingConnectionFragment = ((PairingConnectionPresenter) this.receiver).fragment;
                TextView textView = pairingConnectionFragment.pairingStatusText;
                if (textView != null) {
                    // Steps run in a fixed order with no rollback: if a later field is null, the
                    // text, title and buttons already updated keep their new values.
                    textView.setText(R.string.pair_your_hearing_aids_body_label_successfully);
                    TextView textView2 = pairingConnectionFragment.pairingTitle;
                    if (textView2 != null) {
                        textView2.setText(R.string.pair_your_hearing_aids_header_label_ready);
                        Button button = pairingConnectionFragment.continueButton;
                        if (button != null) {
                            button.setEnabled(true);
                            // continueButton is read a second time and checked again, separately
                            // from the check before setEnabled.
                            Button button2 = pairingConnectionFragment.continueButton;
                            if (button2 != null) {
                                // Listener variant 0 goes on the continue button and variant 1 on
                                // the connect-to-other button; both get this fragment.
                                button2.setOnClickListener(new PairingContinueClickListener(0, pairingConnectionFragment));
                                Button button3 = pairingConnectionFragment.connectToOtherButton;
                                if (button3 != null) {
                                    button3.setEnabled(true);
                                    Button button4 = pairingConnectionFragment.connectToOtherButton;
                                    if (button4 != null) {
                                        button4.setOnClickListener(new PairingContinueClickListener(1, pairingConnectionFragment));
                                        return;
                                    }
                                    g0.j.b.g.b("connectToOtherButton");
                                    throw null;
                                }
                                g0.j.b.g.b("connectToOtherButton");
                                throw null;
                            }
                            g0.j.b.g.b("continueButton");
                            throw null;
                        }
                        g0.j.b.g.b("continueButton");
                        throw null;
                    }
                    g0.j.b.g.b("pairingTitle");
                    throw null;
                }
                g0.j.b.g.b("pairingStatusText");
                throw null;
            }
            // Variants other than 0 and 1 throw a NullPointerException.
            throw null;
        }
        // Variant 0 never reads the Boolean; every value triggers dispose.
        Boolean result = (Boolean) obj;
        ((PairingConnectionPresenter) this.receiver).disposable.dispose();
    }
}
