/*
 * Supplies a new DialogHolder from AboutModule.provideViewStateHolder on each get() call.
 */
package about.di2;

import app.common.view.DialogHolder;

public final class ViewStateHolderFactory implements d0.b.b {
    /**
     * The factory holds no state, so this single shared instance serves every caller.
     */
    public static final ViewStateHolderFactory instance = new ViewStateHolderFactory();

    @Override
    public Object get() {
        DialogHolder holder = AboutModule.provideViewStateHolder();
        c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
