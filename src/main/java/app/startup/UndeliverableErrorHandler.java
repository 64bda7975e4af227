/*
 * Error consumer shared through INSTANCE. An UndeliverableException is logged as a warning through
 * Timber, and any other error goes to the uncaught-exception handler of the current thread.
 */
package app.startup;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UndeliverableErrorHandler<T> implements Consumer<Throwable> {
	public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

	@Override
	public final void accept(Throwable error) {
		if (error instanceof UndeliverableException) {
			Intrinsics.checkParameterIsNotNull("Undeliverable exception received, not sure what to do", "error");
			Intrinsics.checkParameterIsNotNull(error, "error");
			Timber.w(error, "Undeliverable exception received, not sure what to do");
		} else {
			Thread currentThread = Thread.currentThread();
			Intrinsics.checkExpressionValueIsNotNull(currentThread, "Thread.currentThread()");
			// getUncaughtExceptionHandler returns the thread's own handler or, when none is set,
			// its thread group; the error is passed on unchanged.
			currentThread.getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);
		}
	}
}
