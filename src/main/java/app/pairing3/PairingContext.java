/*
 * Carries the controller and the left and right hearing aids as a BondStateHandler.HandlerOwner;
 * it holds state only and has no behaviour of its own.
 */
package app.pairing3;

import app.ble.hearingaid.HearingAid;
import app.connection.receiver.BondStateHandler;

public class PairingContext implements BondStateHandler.HandlerOwner {
    public final HearingAid leftAid;
    public final HearingAidController controller;
    public final HearingAid rightAid;

    public PairingContext(HearingAidController controller, HearingAid leftAid, HearingAid rightAid) {
        this.controller = controller;
        this.leftAid = leftAid;
        this.rightAid = rightAid;

    }
}
