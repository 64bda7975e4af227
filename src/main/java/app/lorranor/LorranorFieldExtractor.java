/*
 * Maps each LorranorDevice to its id field through one shared INSTANCE, so later steps work with
 * ids instead of whole devices.
 */
package app.lorranor;

import app.rx.mapping.LorranorDevice;

/**
 * Keeps only the id of each lorranor device.
 */
public final class LorranorFieldExtractor<T, R> implements e0.b.a0.h<T, R> {
    public static final LorranorFieldExtractor INSTANCE = new LorranorFieldExtractor<>();

    @Override
    public Object apply(Object o) {
        LorranorDevice lorranorDevice = (LorranorDevice) o;
        g0.j.b.g.d(lorranorDevice, "it");
        return lorranorDevice.id;
    }
}
