/*
 * Casts the input to TileEntity and returns e0.b.b0.i.b.c of it. All four shared instances have
 * identical branches, so FIRST to FOURTH give the same result for the same entity.
 */
package unnamed;

import app.dashboard.tile.TileEntity;

public final class ResultMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ResultMapper FIRST = new ResultMapper<>(0);
    public static final ResultMapper SECOND = new ResultMapper<>(1);
    public static final ResultMapper THIRD = new ResultMapper<>(2);
    public static final ResultMapper FOURTH = new ResultMapper<>(3);

    /**
     * Set once at construction. The public constructor accepts any int, and a value outside 0 to 3
     * only fails when apply is first called.
     */
    public final int variant;

    public ResultMapper(int variant) {
        this.variant = variant;
    }

    @Override // e0.b.a0.h
    public final Object apply(Object it) {
        int variant = this.variant;
        if (variant != 0) {
            if (variant != 1) {
                if (variant != 2) {
                    if (variant != 3) {
                        // Variants other than 0 to 3 throw a NullPointerException; for example,
                        // new ResultMapper(4).apply(entity) reaches this line.
                        throw null;
                    }
                    TileEntity entity = (TileEntity) it;
                    g0.j.b.g.d(entity, "it");
                    return e0.b.b0.i.b.c(entity);
                }
                TileEntity entity = (TileEntity) it;
                g0.j.b.g.d(entity, "it");
                return e0.b.b0.i.b.c(entity);
            }
            TileEntity entity = (TileEntity) it;
            g0.j.b.g.d(entity, "it");
            return e0.b.b0.i.b.c(entity);
        }
        TileEntity entity = (TileEntity) it;
        g0.j.b.g.d(entity, "it");
        return e0.b.b0.i.b.c(entity);
    }
}
