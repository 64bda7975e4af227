/*
 * Gate that runs before any storage or network work: it passes a pair of permitted types and
 * permitted priorities only when both lists are non-empty.
 */
package app.sync;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PermittedListsFilter<T> implements e0.b.a0.j {
    public static final PermittedListsFilter INSTANCE = new PermittedListsFilter<>();

    @Override
    public final boolean test(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        List list = (List) pair.component1();
        List list2 = (List) pair.component2();
        Intrinsics.checkNotNullExpressionValue(list, "permittedTypes");
        // Example: ([ANONYMOUS], []) skips the inner return and yields false, while ([ANONYMOUS],
        // [BULK]) yields true. The priorities list is never read when the types list is empty.
        boolean empty = list.isEmpty();
        boolean permitted = true;
        if (!empty) {
            Intrinsics.checkNotNullExpressionValue(list2, "permittedPriorities");
            if (!list2.isEmpty()) {
                return permitted;
            }
        }
        permitted = false;
        return permitted;
    }
}
