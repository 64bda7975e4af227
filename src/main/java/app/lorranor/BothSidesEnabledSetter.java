/*
 * Sets the enabled state of every hearing aid that the registry returns for HearingAidSide.BOTH to
 * the flag fixed at construction. It then returns Unit so the call fits in a mapping step.
 */
package app.lorranor;

import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import java.util.ArrayList;

import kotlin.Unit;

public final class BothSidesEnabledSetter<T, R> implements e0.b.a0.h<T, R> {
    public final boolean flag;

    public BothSidesEnabledSetter(boolean z) {
        this.flag = z;
    }

    @Override
    public Object apply(Object o) {
        HearingAidManagerService hearingAidManagerService = (HearingAidManagerService) o;
        g0.j.b.g.d(hearingAidManagerService, "it");
        boolean flag = this.flag;
        HearingAidController hearingAidManager = hearingAidManagerService.hearingAidManager;
        // A missing hearingAidManager ends the call with an exception before any hearing aid
        // changes.
        if (hearingAidManager == null) {
            g0.j.b.g.b("hearingAidManager");
            throw null;
        }
        HearingAidSide side = HearingAidSide.BOTH;
        for (HearingAid hearingAid : (ArrayList<HearingAid>) (ArrayList) hearingAidManager.hearingAidRegistry.getNorveRo(side)) {
            hearingAid.setEnabled(flag);
        }
        return Unit.INSTANCE;
    }
}
