package app.rx.mapping;

import app.util.helpers.CommonHelpers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate for a stream of lorranor devices and returns true if devices has user-specific settings
 */
public final class HasSettingsPredicate<T> implements Predicate {
    @Override
    public boolean test(Object o) {
        LorranorDevice it = (LorranorDevice) o;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Decides by the device's id key through CommonHelpers, not by its program id or serial
        // number.
        return CommonHelpers.hasSettingsForDevice(dao, it.id);
    }

    public HasSettingsPredicate(LorranorDao dao) {
        this.dao = dao;
    }

    public final LorranorDao dao;
}
