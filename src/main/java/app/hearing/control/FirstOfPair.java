/*
 * Takes a kotlin Pair and returns its first component cast to HearingAidPairListChangedEvent,
 * dropping the second; a first component of any other type fails with ClassCastException.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent.HearingAidPairListChangedEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FirstOfPair<T, R> implements e0.b.a0.h<T, R> {
    public static final FirstOfPair INSTANCE = new FirstOfPair<>();

    @Override
    public Object apply(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return (HearingAidPairListChangedEvent) pair.component1();
    }
}
