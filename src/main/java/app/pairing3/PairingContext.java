package app.pairing3;

import app.ble.hearingaid.HearingAid;
import app.connection.receiver.BondStateHandler;

/**
 * Holds the controller and two hearing aids for bond-state handling. All fields are fixed at
 * construction.
 */
public class PairingContext implements BondStateHandler {
    public final HearingAid first;
    public final HearingAidController owner;
    public final HearingAid second;

    public PairingContext(HearingAidController owner, HearingAid first, HearingAid second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
