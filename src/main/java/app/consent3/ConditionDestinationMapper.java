/*
 * Maps a condition's Boolean result straight to one of two fixed destinations. It is used with map
 * rather than flatMap, so no further work follows the check.
 */
package app.consent3;

import com.ixtatix.entrycondition.Destination;

import e0.b.a0.h;

import g0.j.b.g;

public final class ConditionDestinationMapper<T, R> implements h<T, R> {

    @Override
    public Object apply(Object o) {
        Boolean isConditionMet = (Boolean) o;
        g.d(isConditionMet, "isConditionMet");
        // True gives met and false gives notMet. In EntryConditionResolver this is Feature versus
        // Intro for the consent check.
        return isConditionMet == true ? this.met
                : this.notMet;
    }

    public ConditionDestinationMapper(Destination met, Destination notMet) {
        super();
        this.met = met;
        this.notMet = notMet;
    }

    public final Destination met;

    public final Destination notMet;
}
