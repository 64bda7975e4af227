package app.rx.mapping;

import app.util.helpers.CommonHelpers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate for a stream of lorranor devices and returns true if devices has no user-specific settings
 */
public final class LacksSettingsPredicate<T> implements Predicate {
    @Override
    public boolean test(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Exact negation of HasSettingsPredicate, so for the same data each device passes exactly
        // one of the two filters.
        return !CommonHelpers.hasSettingsForDevice(dao, it.id);
    }

    public LacksSettingsPredicate(LorranorDao dao) {
        this.dao = dao;
    }

    public final LorranorDao dao;
}
