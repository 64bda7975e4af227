/*
 * Error consumer for the connectivity check. It checks only a constant message for null, so a
 * failed check shows nothing and starts no download.
 */
package settings.about.navigation;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateErrorHandler<T> implements Consumer<T> {
    public static final NetworkStateErrorHandler INSTANCE = new NetworkStateErrorHandler<>();

    @Override
    public void accept(T t) {
        Intrinsics.checkNotNullParameter("AboutApp privacy policy: error while checking network state", "error");
    }
}
