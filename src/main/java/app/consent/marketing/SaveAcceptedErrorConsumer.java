/*
 * The presenter attaches this consumer through doOnError when an agreed consent fails to save; it
 * passes a message built from the throwable to a Kotlin non-null parameter check.
 */
package app.consent.marketing;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAcceptedErrorConsumer<T> implements Consumer<Throwable> {

    public static final SaveAcceptedErrorConsumer INSTANCE = new SaveAcceptedErrorConsumer();

    @Override
    public final void accept(Throwable error) {
        Intrinsics.checkParameterIsNotNull("Error when saving marketing consent lastAction to accepted: " + error, "error");
    }
}
