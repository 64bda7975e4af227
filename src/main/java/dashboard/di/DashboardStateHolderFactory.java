/*
 * Supplies a new DialogHolder on each get() call, as AboutModule.provideViewStateHolder does for
 * the About screen.
 */
package dashboard.di;

import app.common.view.DialogHolder;

import d0.b.b;

public final class DashboardStateHolderFactory implements b {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final DashboardStateHolderFactory instance = new DashboardStateHolderFactory();
    
    @Override
    public Object get() {
        DialogHolder holder = new DialogHolder();
        c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
