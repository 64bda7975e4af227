/*
 * Stateless mapper, shared through INSTANCE, that turns a (side state, battery event, Boolean)
 * triple into a BatteryStatusViewEntity.
 */
package app.hearingaid.details;

import app.dashboard.battery.BatteryStatusViewEntity;
import app.hearingaid2.BatteryEvent;
import app.hearingaid2.SideState;

import e0.b.a0.h;

import kotlin.Triple;

import g0.j.b.g;

public final class BatteryStateMapper<T, R> implements h<T, R> {
    public final static BatteryStateMapper INSTANCE;

    static {
        INSTANCE = new BatteryStateMapper<>();
    }

    @Override
    public Object apply(Object o) {
        Triple it = (Triple) o;
        g.d(it, "<name for destructuring parameter 0>");
        SideState component1 = (SideState) it.component1();
        BatteryEvent component2 = (BatteryEvent) it.component2();
        boolean component3 = (Boolean) it.component3();
        // Level, side and warning are copied from the battery event. The connected flag is true
        // only for SideState.Connected, and the last argument is always true.
        return new BatteryStatusViewEntity(component2.level, component2.side, component2.warning, component1 instanceof SideState.Connected, component3, true);
    }
}
