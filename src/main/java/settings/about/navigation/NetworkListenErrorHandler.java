/*
 * Error consumer for the wait-for-connection stream. It only checks a constant message for null
 * and does nothing with the error, which still ends that subscription.
 */
package settings.about.navigation;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkListenErrorHandler<T> implements Consumer<T> {
    public static final NetworkListenErrorHandler INSTANCE = new NetworkListenErrorHandler<>();

    @Override
    public void accept(T t) {
        Intrinsics.checkNotNullParameter("AboutApp privacy policy: error while listening for network available", "error");
    }
}
