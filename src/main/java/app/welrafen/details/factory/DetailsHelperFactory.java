/*
 * Dagger factory that returns a new DialogHolder on every get call.
 */
package app.welrafen.details.factory;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class DetailsHelperFactory implements Factory {
    /**
     * The factory has no injected dependencies, so this one shared instance serves every caller.
     */
    public static final DetailsHelperFactory INSTANCE = new DetailsHelperFactory();

    @Override
    public Object get() {
        DialogHolder dialogHolder = new DialogHolder();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}
