// Stand-in: shortened name of io.reactivex.internal.functions.ObjectHelper: a(x, message) = requireNonNull; the
// field a = the equality BiPredicate (equalsPredicate()). The alias e0.b.b0.b.ObjectHelper extends it.
package e0.b.b0.b;

import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.functions.ObjectHelper;

public class b {
    public static final BiPredicate a = ObjectHelper.equalsPredicate();

    protected b() {
    }

    public static <T> T a(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }

    public static <T> T requireNonNull(T object, String message) {
        return ObjectHelper.requireNonNull(object, message);
    }
}
