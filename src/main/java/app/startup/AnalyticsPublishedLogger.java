/*
 * Success consumer, shared through INSTANCE, for each event the merged analytics stream publishes:
 * formats the event into a message and null-checks that message.
 */
package app.startup;

import app.events.model.BaseAnalyticsEvent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsPublishedLogger<T> implements Consumer<BaseAnalyticsEvent> {
	public static final AnalyticsPublishedLogger INSTANCE = new AnalyticsPublishedLogger();

	@Override
	public final void accept(BaseAnalyticsEvent it) {
		String str = "successfully published analyticsEvent " + it;
		Intrinsics.checkParameterIsNotNull(str, "message");
	}
}
