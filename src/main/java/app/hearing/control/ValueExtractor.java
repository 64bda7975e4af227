/*
 * Unwraps a HearingAidPairListChangedEvent to its hearingAidPairList field and returns that field
 * as it is; a null event is rejected by the Kotlin check.
 */
package app.hearing.control;

import app.hearingaid.events.HearingAidEvent.HearingAidPairListChangedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ValueExtractor<T, R> implements e0.b.a0.h<T, R> {
    public static final ValueExtractor INSTANCE = new ValueExtractor<>();

    @Override
    public Object apply(Object o) {
        HearingAidPairListChangedEvent hearingAidPairListChangedEvent = (HearingAidPairListChangedEvent) o;
        Intrinsics.checkNotNullParameter(hearingAidPairListChangedEvent, "it");
        return hearingAidPairListChangedEvent.hearingAidPairList;
    }
}
