/*
 * Builds a ConnectedHearingAidPair from a service's hearingAidManager. Each side's device is
 * converted with CommonHelpers.toConnectedHearingAid, and a side with no device stays null.
 */
package app.hearing.control;

import com.ixtatix.ble.HearingAidManagerService;

import app.pairing3.HearingAidController;

import app.hearingaid2.ConnectedHearingAidPair;
import app.hearingaid2.HearingAid;
import app.util.helpers.CommonHelpers;

import g0.j.b.g;

public final class HearingAidSetMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final HearingAidSetMapper INSTANCE = new HearingAidSetMapper<>();

    public HearingAidSetMapper() {
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        g.d(it, "it");
        HearingAidController hearingAidManager = it.hearingAidManager;
        HearingAid noHearingAid = null;
        // The manager field is read once per side, and each read ends in throw null if the field
        // is unset.
        if (hearingAidManager == null) {
            g.b("hearingAidManager");
            throw null;
        }
        app.ble.hearingaid.HearingAid leftHearingAid = hearingAidManager.hearingAidPair.leftDevice;
        // A missing left device gives a null left entry rather than an error; the right side
        // follows the same rule through noHearingAid, which stays null.
        HearingAid leftModel = leftHearingAid != null ? CommonHelpers.toConnectedHearingAid(leftHearingAid) : null;
        HearingAidController rightManager = it.hearingAidManager;
        if (rightManager == null) {
            g.b("hearingAidManager");
            throw null;
        }
        app.ble.hearingaid.HearingAid rightHearingAid = rightManager.hearingAidPair.rightDevice;
        HearingAid rightModel = rightHearingAid != null ? CommonHelpers.toConnectedHearingAid(rightHearingAid) : noHearingAid;
        return new ConnectedHearingAidPair(leftModel, rightModel);
    }
}
