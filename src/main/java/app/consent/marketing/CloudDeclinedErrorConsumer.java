/*
 * Logs a Timber warning, with the throwable attached, when saving a declined marketing consent
 * fails; the presenter attaches the shared INSTANCE to the decline chain through doOnError.
 */
package app.consent.marketing;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class CloudDeclinedErrorConsumer<T> implements Consumer<Throwable> {

    public static final CloudDeclinedErrorConsumer INSTANCE = new CloudDeclinedErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        Intrinsics.checkParameterIsNotNull("Error when saving marketing consent lastAction to cloud when declined: " + error, "error");
        Timber.w(error, "Error when saving marketing consent lastAction to cloud when declined");
    }
}
