/*
 * Logs a failure to save a declined GDPR consent through Timber at warning level, lower than the
 * accept logger. The shared INSTANCE runs from doOnError, before the error dialog is shown.
 */
package consent.gdpr.ui;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class LogDeclineErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogDeclineErrorConsumer INSTANCE = new LogDeclineErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Intrinsics.checkParameterIsNotNull("Error when saving consent lastAction to cloud when declined: " + error, "error");
        Timber.w(error, "Error when saving consent lastAction to cloud when declined");
    }
}
