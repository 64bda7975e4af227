/*
 * Chooses between two prebuilt Singles from a Boolean flag. EntryCondition.applyCondition passes
 * it to flatMap, so the condition's result decides which of the two Singles is subscribed next.
 */
package app.consent3;

import e0.b.a0.h;
import io.reactivex.Single;

import g0.j.b.g;

/**
 * Picks the single for a met or a not met condition.
 */
public final class ConditionBranch<T, R> implements h {

    @Override
    public final Single apply(Object o) {
        Boolean isConditionMet = (Boolean) o;
        g.d(isConditionMet, "isConditionMet");
        // Only a true flag picks conditionMet and false picks conditionNotMet. Both Singles are
        // built up front, but flatMap subscribes only the one returned here.
        return isConditionMet == true ? this.conditionMet : this.conditionNotMet;
    }

    public ConditionBranch(Single conditionMet, Single conditionNotMet) {
        super();
        this.conditionMet = conditionMet;
        this.conditionNotMet = conditionNotMet;
    }

    public final Single conditionMet;
    public final Single conditionNotMet;
}
