// Stand-in: shortened name of io.reactivex.internal.functions.ObjectHelper: a(x, message) = requireNonNull. The alias
// e0.b.b0.b.ObjectHelper extends it.
package e0.b.b0.b;

import io.reactivex.internal.functions.ObjectHelper;

public class b {
    protected b() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
