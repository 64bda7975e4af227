package app.consent3;

import com.ixtatix.entrycondition.Destination;

import e0.b.t;

import g0.j.b.g;

/**
 * Checks a condition and returns a redirection
 * based on whenever the condition is met.
 */
public abstract class EntryCondition {
    public abstract t<Boolean> isMet();

    /**
     * Both singles are built by the caller up front; ConditionBranch hands back only one of them
     * per isMet result.
     */
    public final t<Destination> applyCondition(t<Destination> conditionMet, t<Destination> conditionNotMet) {
        g.d(conditionMet, "conditionMet");
        g.d(conditionNotMet, "conditionNotMet");
        t branched = this.isMet().a(new ConditionBranch(conditionMet, conditionNotMet));
        g.a(branched, "isMet.flatMap { isCondit\u2026t\n            }\n        }");
        return branched;
    }

    public EntryCondition() {
    }
}
