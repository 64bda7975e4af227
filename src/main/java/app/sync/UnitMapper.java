/*
 * Last step of the sync chain: it casts the synced list, checks it is non-null and returns Unit,
 * dropping how many events the list held.
 */
package app.sync;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UnitMapper<T, R> implements e0.b.a0.h {
    public static final UnitMapper INSTANCE = new UnitMapper<>();

    @Override
    public Object apply(Object list) {
        Intrinsics.checkNotNullParameter((List) list, "it");
        return Unit.INSTANCE;
    }
}
