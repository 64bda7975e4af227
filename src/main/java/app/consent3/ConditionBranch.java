package app.consent3;

import e0.b.a0.h;
import e0.b.t;

import g0.j.b.g;

/**
 * Picks the single for a met or a not met condition.
 */
public final class ConditionBranch<T, R> implements h {

    @Override
    public final t apply(Object o) {
        Boolean isConditionMet = (Boolean) o;
        g.d(isConditionMet, "isConditionMet");
        // true returns conditionMet, false returns conditionNotMet; the Boolean is unboxed for the
        // comparison.
        return isConditionMet == true ? this.conditionMet : this.conditionNotMet;
    }

    public ConditionBranch(t conditionMet, t conditionNotMet) {
        super();
        this.conditionMet = conditionMet;
        this.conditionNotMet = conditionNotMet;
    }

    public final t conditionMet;
    public final t conditionNotMet;
}
