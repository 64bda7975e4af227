/*
 * Error consumer shared through INSTANCE: builds a message from the failure and passes it to
 * Kotlin's non-null check.
 */
package app.startup;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsErrorLogger<T> implements Consumer<Throwable> {
	public static final AnalyticsErrorLogger INSTANCE = new AnalyticsErrorLogger();

	@Override
	public final void accept(Throwable th) {
		Intrinsics.checkParameterIsNotNull("Error sending analytics event: " + th + " ", "error");
	}
}
