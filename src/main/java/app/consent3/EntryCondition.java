package app.consent3;

import com.ixtatix.entrycondition.Destination;

import io.reactivex.Single;

import g0.j.b.g;

/**
 * Checks a condition and returns a redirection
 * based on whenever the condition is met.
 */
public abstract class EntryCondition {
    public abstract Single<Boolean> isMet();

    /**
     * Both singles are built by the caller up front; ConditionBranch hands back only one of them
     * per isMet result.
     */
    public final Single<Destination> applyCondition(Single<Destination> conditionMet, Single<Destination> conditionNotMet) {
        g.d(conditionMet, "conditionMet");
        g.d(conditionNotMet, "conditionNotMet");
        Single branched = this.isMet().flatMap(new ConditionBranch(conditionMet, conditionNotMet));
        g.a(branched, "isMet.flatMap { isCondit\u2026t\n            }\n        }");
        return branched;
    }

    public EntryCondition() {
    }
}
