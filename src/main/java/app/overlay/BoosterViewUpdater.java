/*
 * Single consumer class shared by the three boolean booster streams: kind 0 forwards to
 * setBoosterAvailable, kind 1 to setBoosterState and kind 2 to setBoosterEnabled on the
 * BoosterView held as target.
 */
package app.overlay;

import e0.b.a0.Consumer;

import g0.j.b.Intrinsics;

public final class BoosterViewUpdater<T> implements Consumer {
    public final int kind;
    public final Object target;

    public BoosterViewUpdater(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // e0.b.a0.Consumer
    public final void accept(Object obj) {
        // Any kind other than 0, 1 or 2 ends in throw null on the first value, and target must be
        // a BoosterView or the cast fails.
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                Boolean bool = (Boolean) obj;
                BoosterView boosterView = (BoosterView) this.target;
                Intrinsics.a(bool, "it");
                boosterView.setBoosterEnabled(bool.booleanValue());
                return;
            }
            Boolean bool = (Boolean) obj;
            BoosterView boosterView = (BoosterView) this.target;
            Intrinsics.a(bool, "boosterState");
            boosterView.setBoosterState(bool);
            return;
        }
        Boolean bool = (Boolean) obj;
        BoosterView boosterView2 = (BoosterView) this.target;
        Intrinsics.a(bool, "available");
        boosterView2.setBoosterAvailable(bool);
    }
}
