/*
 * Logs a failure to save an accepted GDPR consent at error level through Timber.
 * GdprConsentPresenter attaches the shared INSTANCE with doOnError, so the log is written before
 * the error reaches the error dialog.
 */
package consent.gdpr.ui;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class LogAcceptErrorConsumer<T> implements Consumer<Throwable> {
    public static final LogAcceptErrorConsumer INSTANCE = new LogAcceptErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Intrinsics.checkParameterIsNotNull("Error when saving consent lastAction to accepted: " + error, "error");
        Timber.e(error, "Error when saving consent lastAction to accepted");
    }
}
