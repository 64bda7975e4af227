/*
 * Takes a pair and emits only its second component, cast to SideState, such as the state half of
 * the pairs built by PairStatusWithState.
 */
package app.hearing.control;

import app.hearingaid2.SideState;

import kotlin.Pair;

import g0.j.b.g;

public final class SecondConnectionStateExtractor<T, R> implements e0.b.a0.h<T, R> {
    public static final SecondConnectionStateExtractor INSTANCE = new SecondConnectionStateExtractor<>();

    public SecondConnectionStateExtractor() {
    }

    @Override
    public Object apply(Object o) {
        Pair a = (Pair) o;
        g.d(a, "<name for destructuring parameter 0>");
        SideState component2 = (SideState) a.component2();
        return component2;
    }
}
