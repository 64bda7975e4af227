/*
 * Ignores the incoming Boolean and, for each value, resolves the controller's service again and
 * maps it with SideModulationMapper for the side fixed at construction, returning that Single
 * unsubscribed.
 */
package app.lorranor;

import com.ixtatix.domain.Side;

public final class SideStateMapper<T, R> implements e0.b.a0.h {
    public final LorranorController lorranorManager;
    public final Side $side;

    public SideStateMapper(LorranorController lorranorController, Side side) {
        this.lorranorManager = lorranorController;
        this.$side = side;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        io.reactivex.Single e = this.lorranorManager.getService().map(new SideModulationMapper<>(this.$side));
        g0.j.b.g.a(e, "service.map { service ->\u2026tion() ?: false\n        }");
        return e;
    }
}
